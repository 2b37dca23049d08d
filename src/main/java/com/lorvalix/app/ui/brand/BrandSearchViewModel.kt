/*
 * Holds the keyword and brand type for the brand search screen and fetches suggestions, publishing
 * each result as a single-delivery event that the fragment observes.
 */
package com.lorvalix.app.ui.brand

import android.app.Application
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.SerialSuggestItem
import com.lorvalix.app.ui.brand.model.BrandType
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import app.data.CarDataRepository

class BrandSearchViewModel(application: Application) :
    TaoToolbarViewModel(application) {
    val brandSuggestListEvent: SingleLiveEvent<List<SerialSuggestItem>> by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<List<SerialSuggestItem>>()
    }

    var keyWord: String? = ""
    var brandType: Int = 200000


    /**
     * Sends the current keyword with the category code derived from brandType. A null suggestList
     * is published as an empty list, which hides the suggestions.
     */
    fun getSuggest() {
        addHasDataRequest(model.brandSerialSuggest(
            mapOf(
                "keyWord" to keyWord,
                "type" to BrandType.Companion.getCategoryCode(brandType)
            )
        ), false) {
            brandSuggestListEvent.value = it.suggestList ?: ArrayList()
        }

    }
}
