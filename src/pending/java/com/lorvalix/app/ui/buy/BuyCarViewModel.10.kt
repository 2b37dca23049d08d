// Set aside from BuyCarViewModel (merged from the pieces .2-.9): members that no caller uses and that
// rest on a request layer this tree does not have (addRequest/RequestCallback/ucarEnqueue, CarCache,
// SlotUtil, HomeMapWrapper, StoreDetailCarListParameters, VehicleDetailsContactParameters, the
// repository's topBanner/getSeriesYearData/autoCycleVideo/getAds...). Kept out of the build, as they
// stood in the class body.
    private var isInitParams = false    //标识是否是刚初始化
    /**
     * Holds the ad list from a second getAds request that is sent only outside release builds; the
     * setter is private, so only this view model posts to it.
     */
    val adDebugEvent: SingleLiveEvent<List<AdBean>> by uiLazy { SingleLiveEvent<List<AdBean>>() }
        private set


    /**
     * 获取所有在售车及展示车
     *
     * @param isClear
     * @param seriesId
     * @param cityId
     */

    fun getStoreDetailHasSameCarList(isClear: Boolean, seriesId: Int, cityId: Int) {
        // The series and city ids go into the parameters as strings; for example, seriesId 12
        // becomes "12".
        val parameters = StoreDetailCarListParameters()
        parameters.seriesId = seriesId.toString()
        parameters.cityId = cityId.toString()
        val observable = model.getStoreDetailHasSameCarList(parameters)
        // Asks for the list with needCache = false. The action then posts the list with isClear
        // and builds the store entry from the current selected store id with a null click entry.
        addHasDataRequest(observable, needCache = false, action = { result ->
            carListEvent.value = OnlineCarListModel(isClear, result)
            storeInfoEvent.value = StoreEntry.buildModel(result.storeDetailDto, mCurrentSelectedStoreId, null)
            if (result.isShowAd == 1L) {
                // Ads for the city are asked for only when the answer's isShowAd is 1L.
                getAds(cityId.toLong())
            }
        })
    }


    /**
     * 获取banner
     */
    fun getBanner() {

        // The top banner's result goes to mainBgEvent as it arrives.
        addRequest(model.topBanner, action = { it: MainBg ->
            mainBgEvent.value = it
        })
    }

    /**
     * 搜索
     *
     * @param page
     */
    fun search(page: Int) {
        carListParameters?.searchKey = carListParameters?.searchKey
        // A search sends the normal list request; the search key travels in carListParameters
        // along with the page.
        getList(page)
    }

    /**
     * 获取登录用户的数量
     */
    fun getUserCount() {
        // userCar is the request for the logged-in user's car count, and its result goes to
        // carCountEvent.
        val observable = model.userCar
        addHasDataRequest(observable, action = { carCountModel ->
            carCountEvent.value = carCountModel
        })

    }
    /**
     * 获取所有的可推车系
     *
     * @param cityId
     */
    fun getRecSerial(cityId: Int) {
        val hotSerialObservable = model.getHotSerial(cityId)
        addRequest(hotSerialObservable, action = { hotSerial ->
            hotSerialsEvent.value = hotSerial
        })
    }
    /**
     * 获取所有的推荐品牌
     *
     * @param cityId
     */
    fun getRecBrand(cityId: Int) {
        //获取所有的推荐品牌车系
        val recBrandObservable = model.getRecBrand(cityId)
        // Only the data field of the recommended brand result is posted, and it is null when the
        // result is null.
        addRequest(recBrandObservable, action = { recSerialList ->
            recBrandEvent.value = recSerialList?.data
        })
    }
    /**
     * 获取此车系在售年款
     *
     * @param seriesId
     */
    fun getSeriesYearData(seriesId: Int) {
        // The series' year models go to carYearEvent. getSeriesWeChatInfo reads that value, so it
        // can only request after this call has delivered a non-empty list.
        model.getSeriesYearData(seriesId).ucarEnqueue(addRequest { result ->
            carYearEvent.value = result
        })
    }
    /**
     * 获取车系微信信息
     *
     * @param seriesId
     */
    fun getSeriesWeChatInfo(seriesId: Int, cityId: Int) {
        // With no year list, or an empty one, no WeChat request is sent.
        carYearEvent.value?.run {
            if (this.isNotEmpty()) {
                val contactParameters = VehicleDetailsContactParameters()
                contactParameters.cityId = cityId.toString()
                contactParameters.serialId = seriesId
                contactParameters.indexOne = 1
                model.getWeChatInfo(contactParameters).ucarEnqueue(addRequest { data01 ->
                    weChatEvent.value = null
                    // Because of the null set just before, observers get null first and then the
                    // new data on each answer.
                    weChatEvent.value = data01
                })
            }
        }

    }

    /**
     * Unlike getSeriesWeChatInfo, this sends the caller's parameters as given and sets no null
     * first.
     */
    fun getWeChatInfo(bean: VehicleDetailsContactParameters) {
        model.getWeChatInfo(bean).ucarEnqueue(addRequest { data ->
            weChatEvent.value = data
        })
    }
    /**
     * 获取排序数据
     */
    fun getSortFields() {
        val observable = model.getSortFields()
        addRequest(observable, action = { sortField ->
            sortFieldEvent.value = sortField
        })
    }
    /**
     * 获取筛选数据
     */
    fun getFilterFields(seriesID: String) {
        val observable = model.getFilterCondition(seriesID)
        addRequest(observable, action = { sortFiled ->
            filterEntityEvent.value = sortFiled
        })
    }
    /**
     * 获取主页面配置
     */
    fun getSellCarSetting() {
        val observable = model.getSellCarSetting()
        addRequest(observable, action = { result -> sellCarEvent.value = result })
    }

    /**
     * 卖车管理员管理
     *
     * @param carServerProvider entry
     */
    fun redirectUcarManager(carServerProvider: StoreEntry?) {
        // A null entry passes a null store id on to the jump.
        ActivityUtils.jumpToUcarManager(carServerProvider?.storeId)
    }
    /**
     * 卖车管理员管理
     *
     * @param carServerProvider entry
     * activityName 入口名称
     */
    fun redirectUcarManager(carServerProvider: StoreEntry?, activityName: String) {
        ActivityUtils.jumpToUcarManagerWithActivityNae(carServerProvider?.storeId, activityName)
    }

    /**
     * 发起在售车收藏
     *
     * @param sourceId
     * @param position
     */
    fun collect(sourceId: String, position: Int?) {
        // The second argument of collect is 0 here and 1 in collectExhibit. On success, the row
        // position goes to collectEvent and the collect is posted to Analyzer; on failure,
        // collectErrorEvent gets 0.
        val observable = model.collect(sourceId, 0)
        addRequest(observable, action = {
            collectEvent.value = position
            Analyzer.postCollect(
                    mBuyCarCommonParamsModel?.getAnalyzerCollectParam(sourceId),
                    position)
        }, errorAction = { collectErrorEvent.value = 0 })
    }

    /**
     * 发起展示车收藏
     *
     * @param exhibitId
     * @param position
     */
    fun collectExhibit(exhibitId: String, position: Int?) {
        val observable = model.collect(exhibitId, 1)
        addRequest(observable, action = {
            collectEvent.value = position
            Analyzer.postCollect(
                    mBuyCarCommonParamsModel?.getAnalyzerCollectParam(exhibitId),
                    position)
        }, errorAction = { collectErrorEvent.value = 0 })
    }
    /**
     * A failed video recommendation request is ignored, and a successful one replaces
     * videoRecEvent.
     */
    fun autoCycleVideo() {
        model.autoCycleVideo
                .ucarEnqueue(addRequest(
                        onSuccess = { videoRec -> videoRecEvent.value = videoRec },
                        onFailed = { }
                ))
    }

    /**
     * The answer to closeVideoRec is not used, whether it succeeds or fails.
     */
    fun closeVideoRec() {
        model.closeVideoRec()
                .ucarEnqueue(addRequest(
                        onSuccess = { },
                        onFailed = { }
                ))
    }
    private fun getList(page: Int) {
        isInitParams = false   //刷新列表取消is刚初始化的标识
        // This elapsed-realtime start is handed to the callback, which reports the response time
        // in the sale car event.
        val startTime = SystemClock.elapsedRealtime()
        pids.run {
            // Inside pids.run, the lambda's pids is the map from getListMap. The this passed to
            // the request is the outer pids.
            getListMap(page).let { pids ->
                carListParameters?.paramsMap = pids
                model.getOnlineCarAndExhibitList(carListParameters, this).ucarEnqueue(listCallback(page, startTime))
            }
        }


    }
    /**
     * 获取map
     */
    private fun getListMap(page: Int): Map<String, Any?> {
        // The map carries only isTaoToolBarVisible, as 1 or 0.
        val map = hashMapOf<String, Any?>()
        map["isTaoToolBarVisible"] = if (isTaoToolbarVisible) 1 else 0
        // The filter event is sent only for page 1, so loading more pages does not repeat it.
        if (page == 1) {
            Analyzer.track("Ucar_Buy_Filtrate", getAnalyzerFilterParams(carListParameters))
        }
        return map
    }
    /**
     * 网络请求回调
     */
    private fun listCallback(page: Int, start_time: Long): RequestCallback<OnlineCarListModel> {
        // On failure, only the page number goes out, through reFreshDate.
        return addRequest(onSuccess = listOnSuccess(start_time, page),
                onFailed = { reFreshDate(page) })
    }

    /**
     * Observers of endRefreshEvent learn which page's request failed.
     */
    private fun reFreshDate(page: Int) {
        endRefreshEvent.value = page
    }

    private fun listOnSuccess(start: Long, page: Int): (OnlineCarListModel) -> Unit {
        return { onlineCarListModel ->
            TDLog.d("buylist", "刷新在售列表数据 " + SystemClock.elapsedRealtime())
            //传递页码，否则在刷新和加载更多时候数据会有混乱
            onlineCarListModel.page = page
            /**
             * 埋点处理
             */
            getMainData()?.run {
                // The response time is the elapsed milliseconds since getList, as a string; for
                // example, a start of 1000 and a now of 1350 gives "350".
                val responseTime = (SystemClock.elapsedRealtime() - start).toString()
                Analyzer.track(
                        "Ucar_Buy_SaleCarClick",
                        getAnalyzerSaleCarParams(this, carListParameters, page, mCurrentArea?.name
                                ?: "", !TextUtils.isEmpty(carListParameters?.searchKey),
                                onlineCarListModel.totalCount, responseTime))

            }

            // A first page with no cars gets its ads replaced by one CarListModel of type 1
            // holding the city-empty text, with the city name filled in twice.
            if (page === 1) {
                //无数据
                if (onlineCarListModel.data.isEmpty()) {
                    //无数据且加载页面第一页的情况下，展示城市无数据地址文案
                    onlineCarListModel.ads = onlineCarListModel.ads.apply {
                        clear()
                        ucarAdd(CarListModel(1, String.format(appContext.getString(R.string.buy_car_city_empty), HomeMapWrapper.cityName, HomeMapWrapper.cityName)))
                    }
                }

            }
            /**
             * 清除广告
             */
            //获取广告
            if (page != 1 || onlineCarListModel.data.isNotEmpty()) {
                // Ads are cleared for any later page and for a first page with cars, so only an
                // empty first page keeps the text entry. For example, page 2 with 20 cars clears
                // it, while page 1 with 0 cars keeps it.
                onlineCarListModel.ads?.clear()
            }
            // Ads for the located city are requested on every list answer, whatever the page.
            getAds(LocationMap.getCityId())
            //tag
            if (carListParameters?.isUcarStoreTagSwitchOpen == 1L) {
                // With the store tag switch at 1, ads becomes a single store tag slot; otherwise
                // the list stays as set above.
                onlineCarListModel.ads = (getStoreAds())
            }
            //设置路由修改广告
            RecommendUtils.setAdLink(onlineCarListModel)

            // The list is posted after its ads are settled, and then the store entry is posted,
            // this time with clickStoreEntry.
            carListEvent.value = onlineCarListModel
            storeInfoEvent.value = StoreEntry.buildModel(onlineCarListModel.storeDetailDto, mCurrentSelectedStoreId, clickStoreEntry)
            if (!isInitParams) {
                selRecTabIndex.value = onlineCarListModel.selTabIndex
            }
            videoRecEvent.value = onlineCarListModel.videoRec
        }
    }
    /**
     * 获取广告
     *
     * @param cityId
     */
    fun getAds(cityId: Long) {
        val cityIdParam = if (cityId == 0L) 0L else cityId
        // Outside release builds, the same ad request is sent twice: once for adDebugEvent and
        // once for adEvent.
        if (AppConstant.ENV_TYPE != AppConstant.ENV_TYPE_RELEASE) {
            model.getAds(cityIdParam).ucarEnqueue(addRequest { adBeens ->
                adDebugEvent.value = adBeens
            })
        }
        model.getAds(cityIdParam).ucarEnqueue(addRequest { adBeens ->
            if (adBeens.size > 0) {
                // An empty ad list leaves adEvent as it was.
                adEvent.value = adBeens
            }
        })
    }
    /**
     * 获取ucar店铺广告位
     */
    private fun getStoreAds(): MutableList<CarListModel>{
        // The store ads list holds one CarListModel for the SlotUtil.SLOT_TAG slot, and it
        // replaces all other ads when the store tag switch is 1.
        return mutableListOf<CarListModel>().apply {
            ucarAdd(CarListModel(SlotUtil.SLOT_TAG))
        }
    }
    /**
     * 获取主数据
     */
    private fun getMainData(): CommonMain? {
        // Searches the cached native config for the tab whose apiName is "ucar", and within it the
        // detail "buy"; the first match is returned.
        if (CarCache.native?.tabs?.isNotEmpty() == true) {
            for (tab in CarCache.native.tabs) {
                if (tab.apiName == "ucar") {
                    for (detail in tab.details) {
                        if (detail.apiName == "buy") {
                            return detail
                        }
                    }
                }
            }
        }
        // If there are no tabs, no ucar tab or no buy detail, the result is null, and
        // listOnSuccess then sends no sale car event.
        return null
    }
