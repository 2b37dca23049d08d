package com.lorvalix.app.bean

data class StoreListEntity(
    val nearStores: List<StoreEntity>?,
    val storeList: List<StoreEntity>?
) {
    // Stores of the same city are placed next to each other, cities in order of first appearance
    fun groupNearStores(): List<StoreEntity> {
        val storeList = mutableListOf<StoreEntity>()
        // Stores with a null cityId form one group of their own; a null nearStores returns an
        // empty list.
        nearStores?.groupBy { it.cityId }?.forEach { (_, stores) ->
            storeList.addAll(stores)
        }
        return storeList
    }

    // Stores of the same city are placed next to each other, cities in order of first appearance
    fun groupStoreList(): List<StoreEntity> {
        val storeList = mutableListOf<StoreEntity>()
        // The local storeList shadows the property, so this. is required to read the property
        // instead.
        this.storeList?.groupBy { it.cityId }?.forEach { (_, stores) ->
            storeList.addAll(stores)
        }
        return storeList
    }
}
