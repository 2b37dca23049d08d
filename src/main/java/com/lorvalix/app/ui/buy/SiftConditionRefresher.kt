/*
 * Updates the fragment's sift-condition view holder from a BuyCarCommonParamsModel. Conditions
 * that are not empty are shown as they are; empty ones are either hidden or shown with the keyword
 * as ext, depending on kwShowType and hideKw.
 */
package com.lorvalix.app.ui.buy

import android.text.TextUtils
import com.ralvadex.netlib.model.PageConditionModel
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel

internal class SiftConditionRefresher(
    private val pageCondition: PageConditionModel,
    private val keyWord: String,
    private val fragment: FragmentBuyCarNew
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // The cast throws ClassCastException for anything other than a BuyCarCommonParamsModel.
        val model = p1 as BuyCarCommonParamsModel
        model.pid = 372
        var emptyContion = model.isEmpty(false)
        if(!emptyContion){
            fragment.mBuyCarSiftConditionViewHolder?.setModelData(model)
        }else{
            // kwShowType "2", "3" or "4" hides the holder even when a keyword exists. For example,
            // kwShowType "3" with keyword "abc" still hides it.
            if(pageCondition.kwShowType == "2" || pageCondition.kwShowType == "3" || pageCondition.kwShowType == "4" ){
                fragment.mBuyCarSiftConditionViewHolder?.hide()
            }else{
                // 条件为空时，用关键词作为 ext 展示
                if(!TextUtils.isEmpty(keyWord)){
                    if(pageCondition.hideKw == 1){
                        fragment.mBuyCarSiftConditionViewHolder?.hide()
                    }else{
                        // Writes into the passed model itself, so the caller's object keeps the
                        // keyword as ext afterwards.
                        model.ext = keyWord
                        fragment.mBuyCarSiftConditionViewHolder?.setModelData(model)
                    }
                }else{
                    fragment.mBuyCarSiftConditionViewHolder?.hide()
                }
            }
        }
    }
}
