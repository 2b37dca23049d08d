/*
 * Holds the selected price, first-payment and monthly-payment ranges as LHModel bounds and turns
 * them into request parameters. Companion factories build the fixed option lists of ranges. getMap
 * runs setPrice, setFirstPay and setMonthPay on one new map, and each adds a key only for a bound
 * above zero. clear resets bounds in place rather than dropping the models. Each method first asks
 * PatchProxy, and a supported result replaces the method's own body.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.model.LHModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * @desc 价格、首付与月供区间的持有类
 */
class CarPriceModel {

    /**
     * getPriceList gives price bounds in the 万 units of its labels (3 for 3万), while the monthPay
     * and firstPay lists use plain amounts (1000 for 1千). A null model adds no keys in getMap.
     */
    var price: LHModel? = null
    var firstPay: LHModel? = null
    var monthPay: LHModel? = null

    /**
     * Zeroes both bounds of each model that is present, so a following getMap returns an empty
     * map. Null models stay null, and content and isSelect are kept.
     */
    fun clear(){
        price?.lp = 0
        price?.hp = 0
        firstPay?.lp = 0
        firstPay?.hp = 0
        monthPay?.lp = 0
        monthPay?.hp = 0
    }

    /**
     * True only when all three models are non-null and each reports isEmpty; one null model makes
     * the result false, because null == true is false.
     */
    fun isEmpty(): Boolean {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 343, arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType)
        if(!result.isSupported) {
            return price?.isEmpty() == true && firstPay?.isEmpty() == true && monthPay?.isEmpty() == true
        } else {
            return result.result as Boolean
        }
    }

    /**
     * Example: price 3-5, firstPay 0-20000 and a null monthPay give {lp=3, hp=5,
     * loanFirstPayHigh=20000}.
     */
    fun getMap(): Map<String, String> {

        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 344, arrayOfNulls<Class<*>>(0), Map::class.java)
        if(result.isSupported){
            return result.result as Map<String, String>
        }
        val map = HashMap<String, String>()
        setPrice(map)
        setFirstPay(map)
        setMonthPay(map)
        return map
    }

    private fun setMonthPay(map: HashMap<String, String>) {
        if(PatchProxy.proxy(arrayOf<Any?>(map), this, changeQuickRedirect, false, 347, arrayOf<Class<*>>(HashMap::class.java), Void.TYPE).isSupported){
            return
        }
        // Elvis binds tighter than <=, so this reads (lp ?: 0) <= 0. A null model or a zero bound
        // counts as no lower limit, and the key is left out.
        if (monthPay?.lp ?: 0 <= 0) {
            map.remove("loanMonthPayLower")
        } else {
            map["loanMonthPayLower"] = monthPay?.lp.toString()
        }
        // An hp of 0 marks an open upper end, as in the 1万以上 option (10000, 0), which therefore
        // sends only loanMonthPayLower=10000.
        if (monthPay?.hp ?: 0 <= 0) {
            map.remove("loanMonthPayHigh")
        } else {
            map["loanMonthPayHigh"] = monthPay?.hp.toString()
        }
    }

    private fun setFirstPay(map: HashMap<String, String>) {
        if(PatchProxy.proxy(arrayOf<Any?>(map), this, changeQuickRedirect, false, 346, arrayOf<Class<*>>(HashMap::class.java), Void.TYPE).isSupported){
            return
        }
        if (firstPay?.lp ?: 0 <= 0) {
            map.remove("loanFirstPayLower")
        } else {
            map["loanFirstPayLower"] = firstPay?.lp.toString()
        }
        if (firstPay?.hp ?: 0 <= 0) {
            map.remove("loanFirstPayHigh")
        } else {
            map["loanFirstPayHigh"] = firstPay?.hp.toString()
        }
    }

    /**
     * Price bounds go out under the short keys lp and hp, unlike the loan-prefixed keys used by
     * the other two setters.
     */
    private fun setPrice(map: HashMap<String, String>) {
        if(PatchProxy.proxy(arrayOf<Any?>(map), this, changeQuickRedirect, false, 345, arrayOf<Class<*>>(HashMap::class.java), Void.TYPE).isSupported){
            return
        }
        if (price?.lp ?: 0 <= 0) {
            map.remove("lp")
        } else {
            map["lp"] = price?.lp.toString()
        }
        if (price?.hp ?: 0 <= 0) {
            map.remove("hp")
        } else {
            map["hp"] = price?.hp.toString()
        }
    }

    companion object {
        /**
         * Called with no arguments, it builds the 不限 entry with both bounds 0. Each call creates a
         * new LHModel, so lists from separate calls share no objects and no selection state.
         */
        private fun getPriceModel(content: String = "不限", lp: Int = 0, hp: Int = 0): LHModel {

            val result = PatchProxy.proxy(arrayOf<Any?>(content, Integer.valueOf(lp), Integer.valueOf(hp)), this, changeQuickRedirect, false, 351, arrayOf<Class<*>>(String::class.java, Integer.TYPE, Integer.TYPE), LHModel::class.java)
            if(result.isSupported){
                return result.result as LHModel
            }
            val lhModel = LHModel()
            lhModel.content = content
            lhModel.lp = lp
            lhModel.hp = hp
            // 0-0 区间即"不限"，默认选中
            if (lp == 0 && hp == 0) {
                lhModel.isSelect = true
            }
            return lhModel
        }

        /**
         * Builds nine entries in ascending order, and only the first is preselected. The 3万以下
         * entry has lp 0 and the 30万以上 entry has hp 0, so each of them maps to a single key.
         */
        fun getPriceList(): ArrayList<LHModel> {

            val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 348, arrayOfNulls<Class<*>>(0), ArrayList::class.java)
            if(result.isSupported){
                return result.result as ArrayList<LHModel>
            }
            return arrayListOf(
                getPriceModel(),
                getPriceModel("3万以下", 0, 3),
                getPriceModel("3-5万", 3, 5),
                getPriceModel("5-8万", 5, 8),
                getPriceModel("8-10万", 8, 10),
                getPriceModel("10-15万", 10, 15),
                getPriceModel("15-20万", 15, 20),
                getPriceModel("20-30万", 20, 30),
                getPriceModel("30万以上", 30, 0)
            )
        }

        /**
         * Has the same shape as getPriceList but uses plain amounts; its first entry is the
         * preselected unbounded one.
         */
        fun getMonthPayList(): ArrayList<LHModel> {

            val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 350, arrayOfNulls<Class<*>>(0), ArrayList::class.java)
            if(result.isSupported){
                return result.result as ArrayList<LHModel>
            }
            return arrayListOf(
                getPriceModel(),
                getPriceModel("1千以下", 0, 1000),
                getPriceModel("1-2千", 1000, 2000),
                getPriceModel("2-3千", 2000, 3000),
                getPriceModel("3-5千", 3000, 5000),
                getPriceModel("5-8千", 5000, 8000),
                getPriceModel("8千-1万", 8000, 10000),
                getPriceModel("1万以上", 10000, 0)
            )
        }

        fun getFirstPayList(): ArrayList<LHModel> {

            val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 349, arrayOfNulls<Class<*>>(0), ArrayList::class.java)
            if(result.isSupported){
                return result.result as ArrayList<LHModel>
            }
            return arrayListOf(
                getPriceModel(),
                getPriceModel("2万以下", 0, 20000),
                getPriceModel("2-5万", 20000, 50000),
                getPriceModel("5-8万", 50000, 80000),
                getPriceModel("8-10万", 80000, 100000),
                getPriceModel("10万以上", 100000, 0)
            )
        }
        /**
         * Static hook read by every PatchProxy.proxy call in this class, in both instance and
         * companion methods.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
