/*
 * Gathers the app's analytics calls into one shared YCAnalysisManager. Each track method turns its
 * arguments into a key/value map and hands it to StcVelvelix. When the caller gives no page_id or
 * pfrom_id, they are filled from the referrer values stored in the ba_track.d preferences.
 * Identifiers such as fromId, linkId and the umeng and oa ids are mutable statics in the
 * companion: the setters write them, and a dynamic super-properties provider registered through
 * initSuperProperties reads them each time it runs. List screens report item exposure either for a
 * visible range of a StaggeredGridLayoutManager or per bound item, picking module labels and an
 * extension string from buildInfoJson by each item's mItemType.
 */
package com.lorvalix.app.util

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.PageConditionModel
import com.velvelix.stc.StcVelvelix
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.base_cyderix.BaseApplication
import com.umeng.commonsdk.UMConfigure
import app.util4.DeviceUtils
import org.json.JSONObject
import app.prefs.PrefsStore
import app.util3.BuyCarCity
import app.util3.ChannelHelper
import app.util3.JsonUtils

/**
 * 埋点管理类
 */


private const val PREFS_NAME = "ba_track.d"

/**
 * Holds no instance state of its own. Every method either reads the shared companion fields and
 * the preference file, or forwards its arguments to StcVelvelix, so all the aliases below reach
 * the same data.
 */
class YCAnalysisManager {

    /**
     * All instance accessors in the companion return the one lazily created object. A caller may
     * use any of them, and the fields below are shared no matter which one it used.
     */
    companion object {
        @get:JvmName("instanceValue")
        val instance: YCAnalysisManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            YCAnalysisManager()
        }

        /**
         * These seven identifiers are process-wide statics. They start as null, are written by the
         * setters, the umeng init or the oaid callback, and are read by the dynamic
         * super-properties lambda, which reports each null as "".
         */
        private var fromId: String? = null
        private var innerFromId: String? = null
        /**
         * Stays null until initUmengIds runs. It is then "" if UMConfigure returns no id, and it
         * is replaced by the oaid when the oaid callback finds it still empty.
         */
        private var umengId: String? = null
        private var oaId: String? = null
        private var linkId: String? = null
        private var promotionId: String? = null
        private var shareRecId: String? = null

        /**
         * Exposes the lazy instance as a static method so that Java code can call
         * YCAnalysisManager.getInstance() without going through Companion.
         */
        @JvmStatic
        fun getInstance(): YCAnalysisManager = instance

        /** Other names callers use for the one instance and for the companion. */
        @JvmStatic
        fun getDefault(): YCAnalysisManager = instance
        fun getInstanceLazy(): YCAnalysisManager = instance
        /**
         * Renamed for the same reason as instanceValue: the default getter would be
         * getInstanceLazy and clash with the function above it.
         */
        @get:JvmName("instanceLazyValue")
        val instanceLazy: YCAnalysisManager get() = instance
        @JvmField
        val companion = this

        /** Bit i of mask set: parameter i takes its declared default, as in Kotlin's $default form. */
        private fun <T> arg(mask: Int, i: Int, given: T, default: T): T = if (mask and (1 shl i) != 0) default else given

        /** Java callers' trackClick with defaults: the instance, the ten parameters, the mask, an unused marker. */
        @JvmStatic
        fun trackClickWithDefaults(m: YCAnalysisManager, view: View?, clickId: String, cpos: Int?, elmcntt: String?, tcExtendValue1: String?, ucarId: String?, pageId: Int?, pfromId: String?, picMode: Int?, dealerId: String?, mask: Int, marker: Any?) =
            m.trackClick(view, clickId, arg(mask, 2, cpos, null), arg(mask, 3, elmcntt, null), arg(mask, 4, tcExtendValue1, null), arg(mask, 5, ucarId, null),
                arg(mask, 6, pageId, null), arg(mask, 7, pfromId, null), arg(mask, 8, picMode, null), arg(mask, 9, dealerId, null))

        /**
         * Forwards unchanged to trackClickWithDefaults, so the mask rules are the same: bit 0 is
         * the view and bit 1 is clickId, and neither is ever replaced. The marker argument is
         * ignored.
         */
        @JvmStatic
        fun trackClick(m: YCAnalysisManager, view: View?, clickId: String, cpos: Int?, elmcntt: String?, tcExtendValue1: String?, ucarId: String?, pageId: Int?, pfromId: String?, picMode: Int?, dealerId: String?, mask: Int, marker: Any?) =
            trackClickWithDefaults(m, view, clickId, cpos, elmcntt, tcExtendValue1, ucarId, pageId, pfromId, picMode, dealerId, mask, marker)

        /**
         * A second static name for the same masked click call. For example, mask 0b1000000 (64)
         * replaces only pageId with null, so page_id then falls back to getReferrer().
         */
        @JvmStatic
        fun trackViewClick(m: YCAnalysisManager, view: View?, clickId: String, cpos: Int?, elmcntt: String?, tcExtendValue1: String?, ucarId: String?, pageId: Int?, pfromId: String?, picMode: Int?, dealerId: String?, mask: Int, marker: Any?) =
            trackClickWithDefaults(m, view, clickId, cpos, elmcntt, tcExtendValue1, ucarId, pageId, pfromId, picMode, dealerId, mask, marker)

        /** Java callers' trackExposure with defaults, in the same form. */
        @JvmStatic
        fun trackExposureWithDefaults(m: YCAnalysisManager, view: View?, pageId: Int?, pfromId: String?, cpos: String?, event: String?, index: Int?, extInfo: String?, dealerId: String?, pushId: String?, mask: Int, marker: Any?) =
            m.trackExposure(view, arg(mask, 1, pageId, null), arg(mask, 2, pfromId, null), arg(mask, 3, cpos, null), arg(mask, 4, event, null),
                arg(mask, 5, index, null), arg(mask, 6, extInfo, null), arg(mask, 7, dealerId, null), arg(mask, 8, pushId, null))

        /** Java callers' buildInfoJson with defaults, in the same form. */
        @JvmStatic
        fun buildInfoJsonWithDefaults(m: YCAnalysisManager, title: String?, action: String?, ucarId: String?, serialId: String?, special: String?, round: String?, price: String?, label: String?, filterBrand: String?, topicId: String?, topicUrl: String?, pushId: String?, mask: Int, marker: Any?) =
            m.buildInfoJson(arg(mask, 0, title, ""), arg(mask, 1, action, ""), arg(mask, 2, ucarId, null), arg(mask, 3, serialId, null), arg(mask, 4, special, null), arg(mask, 5, round, ""),
                arg(mask, 6, price, null), arg(mask, 7, label, null), arg(mask, 8, filterBrand, null), arg(mask, 9, topicId, null), arg(mask, 10, topicUrl, null), arg(mask, 11, pushId, null))

        /**
         * Setters write the shared statics read by the provider in initUmengIds. A value set here
         * appears in the next evaluation of that lambda, and passing null makes that key report
         * "".
         */
        fun setFromId(value: String?) {
            fromId = value
        }
        fun setInnerFromId(value: String?) {
            innerFromId = value
        }
        fun setLinkId(value: String?) {
            linkId = value
        }
        fun setPromotionId(value: String?) {
            promotionId = value
        }
        fun setShareRecId(value: String?) {
            shareRecId = value
        }


        /**
         * Returns whatever initUmengIds or the oaid callback last stored. That is null before
         * initSuperProperties has run, and possibly "" until the oaid callback fills it.
         */
        fun getUmengId(): String? = umengId
    }

    //region 用户/会话

    /** 埋点 - 点击登录 */
    fun trackLogin(context: Context?, fromId: String?) {
        // page_id is fixed at 55000. The fromId parameter shadows the companion field, so pfrom_id
        // comes from the argument and falls back to the stored referrer_end only when the argument
        // is null or empty.
        StcVelvelix.track(context, "login", mapOf(
            "page_id" to 55000,
            "pfrom_id" to if (TextUtils.isEmpty(fromId)) getReferrerEnd() else fromId
        ))
    }

    //endregion

    //region SDK基础

    /** 注册公共属性 */
    fun initSuperProperties(context: Context) {
        // 静态属性在 registerSuperProperties 中注册
        StcVelvelix.registerSuperProperties(context, mapOf(
            "tc_device_id" to DeviceUtils.getDeviceId(context),
            "channel" to ChannelHelper.getChannel(context)
        ))

        // 动态属性所需的 oaid/umengId 需异步获取，通过 initUmengIds() 单独初始化
        initUmengIds(context)
    }

    /**
     * 这2个id需要异步获取，在应用启动早期调用。
     */
    private fun initUmengIds(context: Context) {
        // The elvis turns a missing id into "", which the oaid callback below treats as empty and
        // overwrites.
        umengId = UMConfigure.getUMIDString(context) ?: ""
        // The lambda writes oaId whenever UMConfigure calls it back. Until then the provider
        // reports oa_id as "", and it reports umeng_id from whatever umengId holds at that moment.
        UMConfigure.getOaid(context) { oaid ->
            oaId = oaid
            // 未取到友盟id时以 oaid 代替
            if (umengId.isNullOrEmpty()) {
                // Replaces umengId only when it is null or empty, so a real umeng id read earlier
                // is never overwritten by the oaid.
                umengId = oaid
            }
        }
        // The provider builds a fresh map every time it is invoked, reading city, user id and the
        // companion statics at that moment rather than when it was registered. Each nullable
        // static is reported as "".
        StcVelvelix.registerDynamicSuperProperties {
            // city_id and cityId come from two different BuyCarCity calls and are sent as separate
            // keys, side by side.
            mapOf(
                "city_id" to BuyCarCity.getEffectiveCityId(),
                "cityId" to BuyCarCity.getCurrentCityCode(),
                "user_id" to PrefsStore.getUserId(),
                "fromid" to (fromId ?: ""),
                "innerfromid" to (innerFromId ?: ""),
                "promotionId" to (promotionId ?: ""),
                "shareRecId" to (shareRecId ?: ""),
                "umeng_id" to (umengId ?: ""),
                "oa_id" to (oaId ?: ""),
                "linkId" to (linkId ?: "")
            )
        }
    }

    /** 点击事件 */
    @JvmOverloads
    fun trackClick(
        view: View?,
        clickId: String,
        cpos: Int? = null,
        elmcntt: String? = null,
        tcExtendValue1: String? = null,
        ucarId: String? = null,
        pageId: Int? = null,
        pfromId: String? = null,
        picMode: Int? = null,
        dealerId: String? = null
    ) {
        // With a null view nothing is recorded, and currClickEventId keeps its previous value.
        if (view == null) return

        // Records the click id on the application object before the event is built, for every
        // click that has a view.
        CyderixApplicationLike.currClickEventId = clickId

        // Optional keys are added only when present, so the map sent varies per call. For example,
        // with cpos 3, clickId "btn" and everything else null, it holds cpos, page_id from
        // getReferrer(), pfrom_id from getReferrerEnd() and elmid.
        val substitute: MutableMap<String, Any> = HashMap()
        // A cpos of 0 is kept, because only null skips the key. picMode below is different: 0 is
        // dropped.
        cpos?.let {
            substitute["cpos"] = it
        }

        if (!tcExtendValue1.isNullOrEmpty()) {
            substitute["tc_extendvalue1"] = tcExtendValue1
        }

        if (!elmcntt.isNullOrEmpty()) {
            substitute["elmcntt"] = elmcntt
        }

        if (!ucarId.isNullOrEmpty()) {
            substitute["ucar_id"] = ucarId
        }

        // A given pageId is stored as an Int. The fallback from getReferrer() is a String, so the
        // type of the page_id value depends on which branch ran.
        if (pageId != null) {
            substitute["page_id"] = pageId
        } else {
            substitute["page_id"] = getReferrer()
        }

        // Both null and "" fall back to referrer_end. trackExposure differs here, falling back
        // only on null.
        if (!pfromId.isNullOrEmpty()) {
            substitute["pfrom_id"] = pfromId
        } else {
            substitute["pfrom_id"] = getReferrerEnd()
        }

        // Both null and 0 leave picMode out of the map.
        if (picMode != null && picMode != 0) {
            substitute["picMode"] = picMode
        }

        if (!dealerId.isNullOrEmpty()) {
            substitute["dealer_id"]= dealerId
        }

        // elmid is always written last, so it always carries clickId.
        substitute["elmid"] = clickId

        substitute.toString()

        // The map goes to StcVelvelix.viewClick together with the view's own context, the view,
        // and an empty string as the third argument.
        StcVelvelix.viewClick(view.context, view, "", substitute)
    }

    /** trackClick under the names its other callers use. */
    fun trackClickWithDefaults(view: View?, clickId: String, cpos: Int? = null, elmcntt: String? = null, tcExtendValue1: String? = null, ucarId: String? = null,
                               pageId: Int? = null, pfromId: String? = null, picMode: Int? = null, dealerId: String? = null) =
        trackClick(view, clickId, cpos, elmcntt, tcExtendValue1, ucarId, pageId, pfromId, picMode, dealerId)
    /**
     * The short click aliases here and below pass their leading arguments in order. Every
     * parameter they leave out takes trackClick's default of null.
     */
    fun trackClickId(view: View?, clickId: String) = trackClick(view, clickId)
    /**
     * Passes cpos and elmcntt only. page_id and pfrom_id then come from the stored referrer
     * values.
     */
    fun trackClickPosition(view: View?, clickId: String, cpos: Int?, elmcntt: String?) = trackClick(view, clickId, cpos, elmcntt)
    fun trackClickExtra(view: View?, clickId: String, cpos: Int?, elmcntt: String?, tcExtendValue1: String?, ucarId: String?) =
        trackClick(view, clickId, cpos, elmcntt, tcExtendValue1, ucarId)
    /**
     * Passing pageId here stops the getReferrer() fallback, while pfrom_id still comes from
     * referrer_end.
     */
    fun trackClickWithIndex(view: View?, clickId: String, cpos: Int?, elmcntt: String?, tcExtendValue1: String?, ucarId: String?, pageId: Int?) =
        trackClick(view, clickId, cpos, elmcntt, tcExtendValue1, ucarId, pageId)
    fun trackClickFull(view: View?, clickId: String, cpos: Int?, elmcntt: String?, tcExtendValue1: String?, ucarId: String?, pageId: Int?, pfromId: String?) =
        trackClick(view, clickId, cpos, elmcntt, tcExtendValue1, ucarId, pageId, pfromId)

    /**
     * 由键值对构建 Json
     */
    fun buildJson(vararg params: Pair<String, Any>): String {
        // Builds a fresh JSONObject each call. If a key repeats, the later pair overwrites the
        // earlier one, and with no pairs the result is "{}".
        val json = JSONObject()
        // JSONObject.put throws a JSONException for a NaN or infinite number, and that exception
        // reaches the caller.
        params.forEach { (key, value) -> json.put(key, value) }
        return json.toString()
    }

    /**
     * Reads the "referrer" preference from BaseApplication.mContext, so mContext must be set
     * before the first call. A stored value containing "com" is reported as "", the same as a
     * missing one.
     */
    fun getReferrer(): String {
        // Each call opens the preferences again instead of caching them, so the latest stored
        // referrer is always the one read.
        val sharedPref = BaseApplication.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPref.getString("referrer", "")?.let {
            if (it.isNotEmpty() && !it.contains("com")) it else ""
        } ?: ""
    }

    /**
     * The time is stored as a String and parsed here, with "0" as the default. For example, a
     * stored "1700" gives 1700L.
     */
    fun getLastOpTime(): Long {
        val sharedPref = BaseApplication.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPref.getString("last_op_time", "0")?.toLong() ?: 0L
    }

    /** Kotlin pages read the three values above and below as properties. */
    val referrer: String
        /**
         * The JVM getter is renamed because its default name, getReferrer, would clash with the
         * getReferrer() function. The same applies to lastOpTime and referrerEnd.
         */
        @JvmName("referrerValue") get() = getReferrer()

    val lastOpTime: Long
        @JvmName("lastOpTimeValue") get() = getLastOpTime()

    val referrerEnd: String
        @JvmName("referrerEndValue") get() = getReferrerEnd()

    /** The same values under the names other callers use: the current page, its parent page, the time. */
    val currentPageId: String get() = getReferrer()
    /**
     * lastPageId and referrerPageId both read referrer_end, whereas currentPageId reads referrer.
     */
    val lastPageId: String get() = getReferrerEnd()
    val referrerPageId: String get() = getReferrerEnd()
    /**
     * Each alias from here down to getTimestamp recomputes its value on every call. None of them
     * caches a result.
     */
    fun getCurrentPid(): String = getReferrer()
    fun getCurrentPage(): String = getReferrer()
    fun getCurrentPageName(): String = getReferrer()
    fun currentPageType(): String = getReferrer()
    fun getSourcePage(): String = getReferrer()
    fun getSourceParentPage(): String = getReferrerEnd()
    fun getPageFromId(): String = getReferrerEnd()
    fun getEndReferrer(): String = getReferrerEnd()
    fun getCurrentPidTime(): Long = getLastOpTime()
    fun getTimestamp(): Long = getLastOpTime()
    /**
     * A plain alias: it records the same "login" event with page_id 55000, not a separate success
     * event.
     */
    fun trackLoginSuccess(context: Context?, fromId: String?) = trackLogin(context, fromId)

    /**
     * Applies the same "com" filter and empty default as getReferrer, but to the "referrer_end"
     * key. Most pfrom_id fallbacks in this class come from here.
     */
    fun getReferrerEnd(): String {
        val sharedPref = BaseApplication.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPref.getString("referrer_end", "")?.let {
            if (it.isNotEmpty() && !it.contains("com")) it else ""
        } ?: ""
    }

    //endregion

    //region 列表曝光

    /**
     * 埋点事件：Item曝光事件
     *
     * @param view     曝光事件所在View
     * @param pageId   当前页面ID
     * @param pfromId  来源页面ID，为空时取 referrer_end
     * @param cpos     模块名
     * @param event    车源ID
     * @param index    曝光事件所在列表位置
     * @param extInfo  曝光事件扩展参数
     * @param dealerId 商家ID
     * @param pushId   推送ID
     */
    fun trackExposure(
        view: View?,
        pageId: Int? = null,
        pfromId: String? = null,
        cpos: String? = null,
        event: String? = null,
        index: Int? = null,
        extInfo: String? = null,
        dealerId: String? = null,
        pushId: String? = null

    ) {
        // Unlike trackClick, this always sends tc_extendvalue1, ucar_id, module and push_id, using
        // "" when absent. city_id comes from BuyCarCity at the time of the call, and a null view
        // is passed straight through.
        val substitute: MutableMap<String, Any> = HashMap()
        substitute["tc_extendvalue1"] = extInfo ?: ""
        substitute["ucar_id"] = event ?: ""
        substitute["city_id"] = BuyCarCity.getEffectiveCityId()
        substitute["module"] = cpos ?: ""
        // A null pageId leaves page_id out entirely, with no referrer fallback.
        if (pageId != null) {
            substitute["page_id"] = pageId
        }
        // Only null falls back to referrer_end. An empty string is sent as an empty pfrom_id.
        if (pfromId != null) {
            substitute["pfrom_id"] = pfromId
        } else {
            substitute["pfrom_id"] = getReferrerEnd()
        }
        // An index of 0 is kept, because only null omits the key.
        if (index != null) substitute["index"] = index
        if (!dealerId.isNullOrEmpty()) {
            substitute["dealer_id"] = dealerId
        }

        substitute["push_id"] = pushId ?: ""

        substitute.toString()

        // The map is handed to StcVelvelix.trackViewImpression under event name "exp", with the
        // literal arguments 0.8f and 0L passed as given.
        StcVelvelix.trackViewImpression(view, "exp", substitute, 0.8f, 0L)
    }

    /** trackExposure under the names its other callers use. */
    fun trackExposureWithDefaults(view: View?, pageId: Int? = null, pfromId: String? = null, cpos: String? = null, event: String? = null, index: Int? = null,
                                  extInfo: String? = null, dealerId: String? = null, pushId: String? = null) =
        trackExposure(view, pageId, pfromId, cpos, event, index, extInfo, dealerId, pushId)
    /**
     * Maps its own argument names onto trackExposure: title becomes the module, buCarId becomes
     * ucar_id, and pfrom_id falls back to referrer_end.
     */
    fun exposeEventWithTrace(view: View?, pageId: Int?, title: String?, buCarId: String?, dealerId: String?) =
        trackExposure(view, pageId, cpos = title, event = buCarId, dealerId = dealerId)
    /**
     * Passes arguments by position: parent_page_id becomes pfromId, page_name becomes the module,
     * and carid becomes ucar_id.
     */
    fun trackPageShow(view: View?, page_id: Int?, parent_page_id: String?, page_name: String?, carid: String?) =
        trackExposure(view, page_id, parent_page_id, page_name, carid)

    /** trackRecExp under the names its other callers use. */
    fun trackExposure(layoutManager: StaggeredGridLayoutManager, headerCount: Int, list: List<CarListModel>) = trackRecExp(layoutManager, headerCount, list)
    /**
     * Same range-based list exposure as trackRecExp under another name, as is reportExposure
     * below.
     */
    fun trackVisibleItems(manager: StaggeredGridLayoutManager, headerCount: Int, list: List<CarListModel>) = trackRecExp(manager, headerCount, list)
    fun reportExposure(layoutManager: StaggeredGridLayoutManager, headerCount: Int, list: List<CarListModel>) = trackRecExp(layoutManager, headerCount, list)

    /**
     * 列表曝光
     */
    fun trackRecExp(
        layoutManager: StaggeredGridLayoutManager,
        headerCount: Int,
        list: List<CarListModel>
    ) {
        // Both calls return one position per span. The code reads span 0 for the first visible
        // item and span 1 for the last.
        val firstVisiblePos = layoutManager.findFirstVisibleItemPositions(null)
        val lastVisiblePos = layoutManager.findLastVisibleItemPositions(null)

        // Converts an adapter position to a list index by subtracting the header rows, and clamps
        // at 0 when the first visible row is a header.
        val firstPos = (firstVisiblePos[0] - headerCount).let { if (it < 0) 0 else it }
        // Stops when the last visible row is still a header, or when it maps past the end of the
        // list.
        if (lastVisiblePos[1] < headerCount || lastVisiblePos[1] - headerCount >= list.size){
            return
        }

        // For example, headerCount 1, first positions [3,4] and last positions [9,10] give list
        // indices 2 through 9 and views at adapter positions 3 through 10.
        val lastPos = lastVisiblePos[1] - headerCount
        for (index in firstPos..lastPos) {
            // The view may be null if the layout manager has no view at that position, and the
            // exposure is still sent with that null.
            val view = layoutManager.findViewByPosition(index + headerCount)
            val bean = list[index]
            // Only types 0, 2, 16, 5, 4 and 9 are reported. Items of any other type in the range
            // send nothing.
            when (bean.mItemType) {
                // Car items carry their source label as title and the pool label as special. Every
                // other info key comes out as "null", or "" for action and round.
                0 -> {
                    trackExposure(
                        view = view,
                        pageId = bean.local_pid,
                        cpos = bean.local_module,
                        event = bean.ucarID.toString(),
                        index = bean.local_index,
                        extInfo = buildInfoJson(title = getSourceLabel(bean.source), special = getRecPoolLabel(bean.recCarPool)),
                        dealerId = bean.storeId
                    )
                }

                // Preference items report their series ids as a comma list in serialId. This
                // item's own ucarID is sent as ucar_id.
                2 -> {
                    // Joins every series id with commas, for example SerialId values 10 and 20
                    // give "10,20". A null list becomes "" through the elvis below.
                    val serialIds = bean.recSerialBeans?.joinToString(",") { it.SerialId }
                    trackExposure(
                        view = view,
                        pageId = bean.local_pid,
                        cpos = bean.local_module,
                        event = bean.ucarID.toString(),
                        index = bean.local_index,
                        extInfo = buildInfoJson(title="偏好", serialId = serialIds ?: ""),
                    )
                }
                // Live items send a fixed module label and index only, so ucar_id, tc_extendvalue1
                // and push_id go out as "".
                16 ->{
                    trackExposure(
                        view = view,
                        pageId = bean.local_pid,
                        cpos = "直播",
                        index = bean.local_index,
                    )
                }
                // Video items are labelled by videoType and channelType. videoType "1" with
                // channelType "1" is a review, any other channel of videoType "1" gets the second
                // label, and everything else counts as a car source.
                5 ->{
                    val type = when {
                        // The combined check must come first. Otherwise the plain videoType "1"
                        // branch would catch reviews too.
                        bean.videoInfo?.videoType == "1" && bean.videoInfo?.channelType == "1" -> {
                            "车评"
                        }

                        bean.videoInfo?.videoType == "1" -> {
                           "百科"
                        }
                        else -> "车源"
                    }
                    // The title joins videoId, the type label, the carId (or serialId when carId
                    // is empty) and the source label with "、". A null videoInfo turns each id into
                    // "null", for example "null、车源、null、普通".
                    trackExposure(
                        view = view,
                        pageId = bean.local_pid,
                        cpos = "为您推荐视频",
                        index = bean.local_index,
                        dealerId = bean.storeId,
                        extInfo = buildInfoJson(
                            title = bean.videoInfo?.videoId.toString() + "、" + type + "、" + (if (bean.videoInfo?.carId.isNullOrEmpty()) bean.videoInfo?.serialId else bean.videoInfo?.carId).toString() + "、" + getSourceLabel(
                                bean.videoInfo?.source
                            )
                        )
                    )
                }

                // Type 4 sends no ucar_id and no extension string, only module, dealer and index.
                4 -> {
                    trackExposure(
                        view = view,
                        pageId = bean.local_pid,
                        cpos = bean.local_module,
                        dealerId = bean.storeId,
                        index = bean.local_index,
                    )
                }
                // Type 9 uses the fixed page id 249 instead of local_pid, and sends no module, so
                // module goes out as "".
                9 -> {
                    trackExposure(
                        view = view,
                        pageId = 249,
                        event = bean.ucarID.toString(),
                        dealerId = bean.storeId,
                        index = bean.local_index,
                    )
                }
            }
        }
    }

    /**
     * An alias that runs the per-item bind exposure with the same arguments.
     */
    fun trackBindItem(carListModel: CarListModel, view: View, pfromId: String?, pushId: String?) = trackBindExp(carListModel, view, pfromId, pushId)

    /**
     * 单个 Item 绑定时曝光
     */
    fun trackBindExp(carListModel: CarListModel, view: View, pfromId: String?, pushId: String?) {
        // Any exception thrown while building or sending the exposure is caught and printed, so a
        // malformed item never reaches the adapter's bind path.
        try {
            when (carListModel.mItemType) {
                // Types 0 and 13 share one report. They add ActivityPrice as price, on top of what
                // the list-range version sends for type 0.
                0, 13 -> {
                    trackExposure(
                        view = view,
                        pageId = carListModel.local_pid,
                        pfromId = pfromId,
                        cpos = carListModel.local_module,
                        event = carListModel.ucarID.toString(),
                        index = carListModel.local_index,
                        extInfo = buildInfoJson(
                            title = getSourceLabel(carListModel.source),
                            special = getRecPoolLabel(carListModel.recCarPool),
                            price = carListModel.ActivityPrice
                        ),
                        dealerId = carListModel.storeId
                    )
                }

                // Same series-id handling as the range version. The bind path also passes the
                // caller's pfromId.
                2 -> {
                    val serialIds = carListModel.recSerialBeans?.joinToString(",") { it.SerialId }
                    trackExposure(
                        view = view,
                        pageId = carListModel.local_pid,
                        pfromId = pfromId,
                        cpos = carListModel.local_module,
                        event = carListModel.ucarID.toString(),
                        index = carListModel.local_index,
                        extInfo = buildInfoJson(title = "偏好", serialId = serialIds ?: ""),
                    )
                }

                // Keeps the fixed page id 249 and, unlike the range version, also sends the module
                // and ActivityPrice.
                9 -> {
                    trackExposure(
                        view = view,
                        pageId = 249,
                        pfromId = pfromId,
                        cpos = carListModel.local_module,
                        event = carListModel.ucarID.toString(),
                        dealerId = carListModel.storeId,
                        index = carListModel.local_index,
                        extInfo = buildInfoJson(price = carListModel.ActivityPrice),
                    )
                }

                // The live item report is the same as in the range version apart from the explicit
                // pfromId.
                16 -> {
                    trackExposure(
                        view = view,
                        pageId = carListModel.local_pid,
                        pfromId = pfromId,
                        cpos = "直播",
                        index = carListModel.local_index,
                    )
                }

                // Only this case and cases 20 and 21 pass pushId through. Every other type sends
                // push_id as "".
                23 -> {
                    trackExposure(
                        view = view,
                        pageId = carListModel.local_pid,
                        pfromId = pfromId,
                        cpos = "满意度反馈入口",
                        index = carListModel.local_index,
                        pushId = pushId,
                    )
                }

                // topicId and topicUrl go through toString(), so a null imgCars gives the text
                // "null" in both fields.
                26 -> {
                    trackExposure(
                        view = view,
                        pageId = carListModel.local_pid,
                        pfromId = pfromId,
                        cpos = "feed 图+车源广告位",
                        index = carListModel.local_index,
                        extInfo = getInstance().buildInfoJson(
                            topicId = carListModel.imgCars?.topicId.toString(),
                            topicUrl = carListModel.imgCars?.url.toString()
                        ),
                    )
                }

                // This case passes no pfromId, so pfrom_id always falls back to the stored
                // referrer_end here, whatever the caller supplied.
                4 -> {
                    trackExposure(
                        view = view,
                        pageId = carListModel.local_pid,
                        cpos = carListModel.local_module,
                        dealerId = carListModel.storeId,
                        index = carListModel.local_index,
                    )
                }

                // The bind path separates more video kinds than the range version. channelType "4"
                // gets its own label, and the remaining videoType "1" items are labelled as short
                // videos.
                5 -> {
                    val type = when {
                        carListModel.videoInfo?.videoType == "1" && carListModel.videoInfo?.channelType == "1" -> {
                            "车评"
                        }

                        carListModel.videoInfo?.videoType == "1" && carListModel.videoInfo?.channelType == "4" -> {
                            "卖车"
                        }

                        carListModel.videoInfo?.videoType == "1" -> {
                            "小视频"
                        }
                        else -> "车源"
                    }
                    // Builds the same "、"-joined title as the list-range version, with nulls
                    // appearing as "null".
                    trackExposure(
                        view = view,
                        pageId = carListModel.local_pid,
                        pfromId = pfromId,
                        cpos = "为您推荐视频",
                        index = carListModel.local_index,
                        dealerId = carListModel.storeId,
                        extInfo = buildInfoJson(
                            title = carListModel.videoInfo?.videoId.toString() + "、" + type + "、" + (if (carListModel.videoInfo?.carId.isNullOrEmpty()) carListModel.videoInfo?.serialId else carListModel.videoInfo?.carId).toString() + "、" + getSourceLabel(
                                carListModel.videoInfo?.source
                            )
                        )
                    )
                }

                // Items of type 6 are skipped when their title equals that exact string. Every
                // other title is reported with the title inside the extension string.
                6 -> {
                    if (carListModel.title != "百驰小视频") {
                        trackExposure(
                            view = view,
                            pageId = carListModel.local_pid,
                            pfromId = pfromId,
                            cpos = "C1广告位",
                            index = carListModel.local_index,
                            extInfo = getInstance().buildInfoJson(title = carListModel.title),
                        )
                    }
                }

                // Cases 20 and 21 send only a fixed module label, the index and the pushId.
                20 -> {
                    trackExposure(
                        view = view,
                        pageId = carListModel.local_pid,
                        pfromId = pfromId,
                        cpos = "为您推荐焦点图",
                        index = carListModel.local_index,
                        pushId = pushId,
                    )
                }

                21 -> {
                    trackExposure(
                        view = view,
                        pageId = carListModel.local_pid,
                        pfromId = pfromId,
                        cpos = "为您推荐排行榜车系",
                        index = carListModel.local_index,
                        pushId = pushId,
                    )
                }
            }
        } catch (e: Exception) {
            // Swallowing the exception means a failed exposure sends nothing and leaves no other
            // trace.
            e.printStackTrace()
        }
    }

    /**
     * Maps the pool code to a label. Codes "1" to "3" have labels, and null or any other code
     * gives "", which then appears as special:"".
     */
    private fun getRecPoolLabel(recCarPool: String?): String = when (recCarPool) {
        "1" -> "浏览"
        "2" -> "收藏"
        "3" -> "我看过的"
        else -> ""
    }

    /**
     * Returns the label for the opposite action: "1" means the item is already favorited, so the
     * label offers to undo it. Null and any other value give the favorite label.
     */
    fun getFavoriteLabel(isFavorited: String?): String {
        return if (isFavorited == "1") "取消收藏" else "收藏"
    }

    /**
     * Maps source "1" and "2" to labels. Null and every other value fall back to the default
     * label, so this never returns "".
     */
    fun getSourceLabel(source: String?): String = when (source) {
        "1" -> "偏好"
        "2" -> "热门"
        else -> "普通"
    }

    /**
     * A plain alias of getSourceLabel.
     */
    fun formatSource(source: String?): String = getSourceLabel(source)

    @JvmOverloads
    fun buildInfoJson(
        title: String? = "",
        action: String? = "",
        ucarId: String? = null,
        serialId: String? = null,
        special: String? = null,
        round: String? = "",
        price: String? = null,
        label: String? = null,
        filterBrand: String? = null,
        topicId: String? = null,
        topicUrl: String? = null,
        pushId: String? = null
    ): String {
        // Values are interpolated straight into the text (title is escaped), so a null argument appears as the
        // literal "null" (for example special = null gives "special":"null"). Only title, action
        // and round default to "", so every other key reads "null" unless it is passed.
        return "{\"title\":${JSONObject.quote(title.toString())},\"action\":\"$action\",\"special\":\"$special\",\"ucarId\":\"$ucarId\",\"serialId\":\"$serialId\",\"round\":\"$round\",\"price\":\"$price\",\"label\":\"$label\",\"filter_brand\":\"$filterBrand\",\"topicId\":\"$topicId\",\"topicUrl\":\"$topicUrl\",\"pushId\":\"$pushId\"}"
    }




    /** buildInfoJson under the names its other callers use. */
    fun buildInfoJsonWithDefaults(title: String? = "", action: String? = "", ucarId: String? = null, serialId: String? = null, special: String? = null, round: String? = "",
                                  price: String? = null, label: String? = null, filterBrand: String? = null, topicId: String? = null, topicUrl: String? = null, pushId: String? = null) =
        buildInfoJson(title, action, ucarId, serialId, special, round, price, label, filterBrand, topicId, topicUrl, pushId)
    /**
     * These single-argument builders all set only title. action and round stay "" and the rest
     * read "null".
     */
    fun buildTitleInfo(title: String?) = buildInfoJson(title)
    fun buildParams(title: String?) = buildInfoJson(title)
    fun buildLiveInfoJson(title: String?) = buildInfoJson(title)
    /**
     * The second positional argument of buildInfoJson is action, so source is written into the
     * action field as given, not mapped through getSourceLabel.
     */
    fun buildEventContent(title: String?, source: String?) = buildInfoJson(title, source)
    /**
     * Passes four values by position, so ucarId and serialId are filled while special, price and
     * the rest still read "null".
     */
    fun buildSimpleInfo(title: String?, action: String?, ucarId: String?, serialId: String?) = buildInfoJson(title, action, ucarId, serialId)

    //endregion

    //region 播放
    /** 埋点: 视频播放 */
    fun trackPlay(context: Context?, map: Map<String, Any>) {
        // Sends the caller's map under the event name "play_1" without adding or checking any key.
        StcVelvelix.track(context, "play_1", map)
    }

    /**
     * A plain alias of trackPlay.
     */
    fun trackPlayEvent(context: Context?, map: Map<String, Any>) = trackPlay(context, map)

    /** 埋点: 视频播放位置 */
    fun trackPlayPosition(context: Context?, playposition: String, map: Map<String, Any>) {
        // toMutableMap copies the entries into a new map, so the caller's map is not changed. A
        // playposition key already present is overwritten.
        val mutableMap = map.toMutableMap()
        mutableMap["playposition"] = playposition
        // Play-position events use the separate name "play_2".
        StcVelvelix.track(context, "play_2", mutableMap)
    }
    //endregion

    //region 搜索
    /** 埋点: 搜索 */
    fun trackSearch(
        context: Context?,
        keywordType: String,
        keyWord: String,
        pageCondition: PageConditionModel?,
        searchResult: String?,
        pfromId: Int,
        title: String?
    ) {
        // page_id is fixed at 372, and pfrom_id is the caller's Int with no referrer fallback.
        // pageCondition is serialized by JsonUtils.toJson, and a null title becomes "" inside the
        // extension string.
        StcVelvelix.track(context, "search", mapOf(
            "key_word_type" to keywordType,
            "key_word" to keyWord,
            "page_id" to 372,
            "pfrom_id" to pfromId,
            "search_result" to (searchResult ?: ""),
            "key_word_classify" to JsonUtils.toJson(pageCondition),
            "tc_extendvalue1" to buildInfoJson(title = title ?: "")
        ))
    }
    //endregion

}
