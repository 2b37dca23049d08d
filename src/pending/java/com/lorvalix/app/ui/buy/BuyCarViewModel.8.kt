package com.lorvalix.app.ui.buy

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.LHModel
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel
import com.google.android.material.appbar.AppBarLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.CarPriceModel
import com.lorvalix.app.bean.CarYearMileModel
import com.lorvalix.app.bean.SortField
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.mine.subcribe.LabelInfo
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import com.drarono.ssp.ad.bean.AdBean
import app.data.CarDataRepository
import text.StringUtils
import app.util3.FilterCounter

@StabilityInferred(parameters = 0)
class BuyCarViewModel : TaoToolbarViewModel() {
    private var carListParameters: CarListByAnyParametersModel? = null
    private var mCarPriceModel: CarPriceModel? = null
    private var mCarYearMileModel: CarYearMileModel? = null
    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null
    var allCarList: List<CarListModel> = ArrayList()
        private set
    var adEvent: SingleLiveEvent<List<AdBean>> = SingleLiveEvent<List<AdBean>>()
        private set
    var appBarOffsetChange: AppBarLayout.OnOffsetChangedListener? = null
        private set
    private var screenCount = 0
    fun setViewByParameters(model: BuyCarCommonParamsModel?) {
        // When Robust reports the call as handled by a patch, the body below is skipped entirely.
        if (PatchProxy.proxy(
                arrayOf<Any?>(model),
                this,
                changeQuickRedirect,
                false,
                4197,
                arrayOf<Class<*>>(BuyCarCommonParamsModel::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Does nothing until both a model and carListParameters exist, so the cached price and
        // year/mile models stay as they were.
        if (model == null || carListParameters == null) {
            return
        }
        // The year is cleared before the car id is set, so an earlier year filter does not carry
        // over to the new car.
        carListParameters?.setYear(null)
        carListParameters?.setCarId(model.getCarId())
        mBuyCarCommonParamsModel = model
        // Each range holder starts with empty LHModel parts; without them the null-safe lp/hp
        // writes below would be silently skipped.
        if (mCarPriceModel == null) {
            mCarPriceModel = CarPriceModel().apply {
                setPrice(LHModel())
                setFirstPay(LHModel())
                setMonthPay(LHModel())
            }
        }
        if (mCarYearMileModel == null) {
            mCarYearMileModel = CarYearMileModel().apply {
                setMile(LHModel())
                setYear(LHModel())
            }
        }
        mCarPriceModel?.getPrice()?.lp = model.getLpPrice()
        mCarPriceModel?.getPrice()?.hp = model.getHpPrice()
        mCarPriceModel?.getFirstPay()?.lp = model.getLoanFirstPayLower()
        mCarPriceModel?.getFirstPay()?.hp = model.getLoanFirstPayHigh()
        mCarPriceModel?.getMonthPay()?.lp = model.getLpMonth()
        mCarPriceModel?.getMonthPay()?.hp = model.getHpMonth()
        mCarYearMileModel?.getYear()?.lp = model.getLpAge()
        mCarYearMileModel?.getYear()?.hp = model.getHpAge()
        mCarYearMileModel?.getMile()?.lp = model.getLpMile()
        mCarYearMileModel?.getMile()?.hp = model.getHpMile()
        // Counted after mBuyCarCommonParamsModel is replaced, so the count reflects this model.
        screenCount = FilterCounter.getInstance().countActiveFilters(mBuyCarCommonParamsModel)
    }

    fun sortField() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4207, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The entries are copied into a fresh LinkedHashMap, which keeps insertion order; the map
        // stays empty when carListParameters is null.
        val map: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        carListParameters?.let {
            map.putAll(it.getMap())
        }
        addHasDataRequest(
            (model as CarDataRepository).sortField(map),
            false
        ) { sortField: SortField? ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(sortField),
                    this@BuyCarViewModel,
                    changeQuickRedirect,
                    false,
                    4251,
                    arrayOf<Class<*>>(SortField::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@addHasDataRequest
            }
            // The fetched sort fields reach observers only through sortFieldEvent.
            sortFieldEvent.setValue(sortField)
        }
    }

    fun setCarListParameters(model: BuyCarCommonParamsModel?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(model),
                this,
                changeQuickRedirect,
                false,
                4198,
                arrayOf<Class<*>>(BuyCarCommonParamsModel::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (model == null || carListParameters == null) {
            return
        }
        carListParameters?.setCountry(model.getCountryId())
        carListParameters?.setColorId(model.getCarColor())
        carListParameters?.setCarType(model.getCarType())
        carListParameters?.setLicenseCityId(model.getLicenseCityId())
        carListParameters?.setCarSourceId(model.getPurchaseCityId())
        // A priceId of 0 or less means no preset bracket, so the explicit low/high bounds are sent
        // instead; age and mile below follow the same rule.
        if (model.getPriceId() <= 0) {
            carListParameters?.setPriceLp(model.getLpPrice(), model.getHpPrice())
        } else {
            carListParameters?.setTaoYueJiaPrice(model.getPriceId())
        }
        // A null year series is sent as an empty string.
        carListParameters?.setYs(if (model.getYearSeries() == null) "" else model.getYearSeries())
        carListParameters?.setFirstPayLow(model.getLoanFirstPayLower())
        carListParameters?.setFirstPayHigh(model.getLoanFirstPayHigh())
        carListParameters?.setMonth(model.getLpMonth(), model.getHpMonth())
        if (model.getAgeId() <= 0) {
            carListParameters?.setAge(model.getLpAge(), model.getHpAge())
        } else {
            carListParameters?.setCarAge(model.getAgeId())
        }
        if (model.getMileId() <= 0) {
            carListParameters?.setMile(model.getLpMile(), model.getHpMile())
        } else {
            carListParameters?.setCarMile(model.getMileId())
        }
        carListParameters?.setCARLEVELID(model.getCarLevelId())
        carListParameters?.setExhaust(model.getExhaustId())
        carListParameters?.setGbx(model.getGbxId())
        carListParameters?.setPic(model.getIsHavePic())
        carListParameters?.setBm(model.getBm())
        carListParameters?.setVideo(model.getIsHaveVideo())
        carListParameters?.setSerialIds(model.getSid())
        carListParameters?.setMbid(model.getBid())
        carListParameters?.setNflag(model.getNflag())
        carListParameters?.setEnvir(model.getEmissionsId())
        carListParameters?.setDrive(model.getDriverId())
        carListParameters?.setBody(model.getCarbodyId())
        carListParameters?.setOil(model.getFuelId())
        carListParameters?.setCarConf(model.getCarFeature())
        carListParameters?.setCarId(model.getCarId())
        carListParameters?.setCarIds(model.getCarIds())
        carListParameters?.setYear(model.getCarYear())
        // Referrer is always 1 for requests built here.
        carListParameters?.setReferrer(1)
        carListParameters?.setUserType(model.getUserType())
        carListParameters?.setActivityTypes(model.getActivityTypes())
        carListParameters?.setTopUcarIds(model.getTopUcarIds())
        carListParameters?.setKeyWord(model.getKeyWord())
        carListParameters?.setSeatCount(model.getSeatCount())
        carListParameters?.setMade(model.getMadeId())
        carListParameters?.setEngine(model.getEngineId())
        carListParameters?.setBaoZhen(model.getBaozhen())
        carListParameters?.setFinancialPrice(model.getHasFinancialPrice())
        carListParameters?.setLicenseSearchType(model.getCarPlateId())
        carListParameters?.setTransferredCount(model.getTransferCount())
        carListParameters?.setOrderId(model.getOrderId())
        carListParameters?.setOrderType(model.getOrderType())
        // Earlier label parameters are cleared first so that deselected labels are not kept in the
        // next request.
        carListParameters?.clearLabelParams()
        for (labelInfo: LabelInfo in model.selectedLabels) {
            // Electric range labels are applied separately below.
            if (labelInfo.itemId != null && StringUtils.matches(labelInfo.itemId, "electricityEndurance")) {
                continue
            }
            carListParameters?.setLabelParams(labelInfo.labelFieldMap)
        }
        // Applied after the loop from getElectric(), whether or not an electric-range label was
        // selected.
        carListParameters?.setElectricityEndurance(model.getElectric())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
