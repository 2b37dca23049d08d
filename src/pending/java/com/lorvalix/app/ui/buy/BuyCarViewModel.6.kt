package com.lorvalix.app.ui.buy

import com.ralvadex.netlib.model.MasterBrandDataItem
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.CarPriceModel
import com.lorvalix.app.bean.CarYearMileModel
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.lorvalix.app.util.CarEventUtil
import com.lorvalix.app.util.YCAnalysisManager
import app.data.CarDataRepository
import app.util3.BuyCarCity

class BuyCarViewModel : TaoToolbarViewModel() {
    private var isFirst = false
    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null
    private var carListParameters: CarListByAnyParametersModel? = null
    private var mCarPriceModel: CarPriceModel? = null
    private var mCarYearMileModel: CarYearMileModel? = null
    private var isClickSeriesOrSort = false

    // Request codes matched in parseOtherExp
    private val COLLECT_REQUEST_CODE: Int
    private val SERIAL_REQUEST_CODE: Int
    private val CAR_YEAR_REQUEST_CODE: Int
    private val BRAND_REQUEST_CODE: Int
    private val REC_FLOOR_REQUEST_CODE: Int

    /**
     * Recommended series are fetched only on a brand-only screen with exactly one master brand
     * that has no series picked. Every other case posts null so observers hide the section.
     */
    fun getRecBrand() {
        val bean = mBuyCarCommonParamsModel
        if (!(bean != null && bean.isOnlyBrandScreen)) {
            recBrandEvent.value = null
            return
        }
        val bean2 = mBuyCarCommonParamsModel
        // A null brand list counts as not exactly one brand.
        if (!((bean2?.masterBrands?.size == 1) ?: false)) {
            recBrandEvent.value = null
            return
        }
        val bean3 = mBuyCarCommonParamsModel
        val list = bean3?.masterBrands
        val series = list?.get(0)?.serials
        if (series != null && !series.isEmpty()) {
            recBrandEvent.value = null
            return
        }
        addHasDataRequest(
            (model as CarDataRepository).getBrandRecCarSerials(
                mapOf(
                    "cid" to BuyCarCity.getBuyCarCityId(),
                    "mbid" to mBuyCarCommonParamsModel?.bid
                )
            ),
            false,
            BRAND_REQUEST_CODE
        ) { recBrands ->
            recBrandEvent.value = recBrands
        }
    }

    fun getWeChatInfo(
        kfType: String,
        ucarId: Int?,
        eventId: String,
        deliverStoreId: String?
    ) {
        // A null ucarId or deliverStoreId is sent as an empty string rather than left out.
        addHasDataRequest((model as CarDataRepository).getWeChatInfo(mapOf(
            "type" to 10,
            "ucarId" to (ucarId ?: ""),
            "page" to "372",
            "parentPage" to YCAnalysisManager.getInstance().referrerEnd,
            "eventId" to eventId,
            "kfType" to kfType,
            "leadsSourceId" to 1401,
            "categoryId" to 1012,
            "deliverStoreId" to (deliverStoreId ?: "")
        ))) { info ->
            weChatEvent.value = info
        }
    }

    fun getYearSerial() {
        val bean = mBuyCarCommonParamsModel
        if (!(bean != null && bean.canShowCarYearSeries())) {
            carYearEvent.value = null
        } else if (!isClickSeriesOrSort) {
            addHasDataRequest(
                (model as CarDataRepository).getCarSeriesYearStat(
                    mapOf(
                        "seriesId" to mBuyCarCommonParamsModel?.sid
                    )
                ),
                false,
                CAR_YEAR_REQUEST_CODE
            ) { list ->
                carYearEvent.value = list
            }
        }
    }

    /**
     * Returning true means the error is handled here and the base handling is skipped. Branches
     * are tried in order, so codes 1 and 2 win over any request code of the same value.
     */
    override fun parseOtherExp(throwable: ResponseThrowable, errorCode: Int, flag: String): Boolean {
        return when {
            1 == errorCode -> {
                emptyOrErrorEvent.value = 3
                // Only the first code-1 error after isFirst is set is swallowed. The flag is
                // cleared so later ones reach the base handler.
                if (isFirst) {
                    isFirst = false
                    true
                } else {
                    super.parseOtherExp(throwable, errorCode, flag)
                }
            }
            2 == errorCode -> {
                emptyOrErrorEvent.value = 5
                super.parseOtherExp(throwable, errorCode, flag)
            }
            errorCode == COLLECT_REQUEST_CODE -> {
                collectErrorEvent.value = 1
                super.parseOtherExp(throwable, errorCode, flag)
            }
            // Failures of these side requests only clear or reset their own section, and return
            // true so the base error handling does not run for them.
            errorCode == BRAND_REQUEST_CODE -> {
                recBrandEvent.value = null
                true
            }
            errorCode == CAR_YEAR_REQUEST_CODE -> {
                carYearEvent.value = null
                true
            }
            errorCode == SERIAL_REQUEST_CODE -> {
                hotSerialsEvent.value = null
                true
            }
            errorCode == REC_FLOOR_REQUEST_CODE -> {
                dealRecSerial(false)
                true
            }
            else -> {
                super.parseOtherExp(throwable, errorCode, flag)
            }
        }
    }

    /**
     * Clears the keyword and year series before writing the joined brand and series fields.
     */
    fun refreshBrand(mSelectedBrands: List<MasterBrandDataItem>?) {
        mBuyCarCommonParamsModel?.cleanBrand()
        carListParameters?.keyWord = ""
        mBuyCarCommonParamsModel?.keyWord = ""
        mBuyCarCommonParamsModel?.yearSeries = ""
        mBuyCarCommonParamsModel?.bid = CarEventUtil.joinBrandIds(mSelectedBrands)
        mBuyCarCommonParamsModel?.brandName =
            CarEventUtil.joinBrandNames(mSelectedBrands)
        mBuyCarCommonParamsModel?.sid = CarEventUtil.joinSerialIds(mSelectedBrands)
        mBuyCarCommonParamsModel?.serialsName =
            CarEventUtil.joinSerialNames(mSelectedBrands)
        // Runs last so the list parameters are rebuilt from the fields set above.
        setCarListParameters(mBuyCarCommonParamsModel)
    }

    /**
     * Each bound falls back to 0 when the model or range is null. For example, price lp 5 with a
     * null hp gives setPriceLp(5, 0).
     */
    fun refreshCarListParamByCarPrice(priceModel: CarPriceModel?) {
        mCarPriceModel = priceModel
        carListParameters?.keyWord = ""
        carListParameters?.setPriceLp(
            priceModel?.price?.lp ?: 0,
            priceModel?.price?.hp ?: 0
        )
        carListParameters?.setFirstPay(
            priceModel?.firstPay?.lp ?: 0,
            priceModel?.firstPay?.hp ?: 0
        )
        carListParameters?.setMonth(
            priceModel?.monthPay?.lp ?: 0,
            priceModel?.monthPay?.hp ?: 0
        )
        // The same values are mirrored into the common params model so both stay aligned.
        mBuyCarCommonParamsModel?.lpPrice = priceModel?.price?.lp ?: 0
        mBuyCarCommonParamsModel?.hpPrice = priceModel?.price?.hp ?: 0
        mBuyCarCommonParamsModel?.loanFirstPayLower = priceModel?.firstPay?.lp ?: 0
        mBuyCarCommonParamsModel?.loanFirstPayHigh = priceModel?.firstPay?.hp ?: 0
        mBuyCarCommonParamsModel?.lpMonth = priceModel?.monthPay?.lp ?: 0
        mBuyCarCommonParamsModel?.hpMonth = priceModel?.monthPay?.hp ?: 0
    }

    /**
     * Same pattern as the price refresh: null bounds become 0 and are written to both models.
     */
    fun refreshCarListParamByCarYearMile(yearMileModel: CarYearMileModel?) {
        mCarYearMileModel = yearMileModel
        carListParameters?.keyWord = ""
        carListParameters?.setAge(
            yearMileModel?.year?.lp ?: 0,
            yearMileModel?.year?.hp ?: 0
        )
        carListParameters?.setMile(
            yearMileModel?.mile?.lp ?: 0,
            yearMileModel?.mile?.hp ?: 0
        )
        mBuyCarCommonParamsModel?.lpAge = yearMileModel?.year?.lp ?: 0
        mBuyCarCommonParamsModel?.hpAge = yearMileModel?.year?.hp ?: 0
        mBuyCarCommonParamsModel?.lpMile = yearMileModel?.mile?.lp ?: 0
        mBuyCarCommonParamsModel?.hpMile = yearMileModel?.mile?.hp ?: 0
    }

}
