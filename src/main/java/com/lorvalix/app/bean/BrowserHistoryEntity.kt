package com.lorvalix.app.bean

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Description: 车源浏览记录实体.
 */
@Entity(tableName = "car_history")
data class BrowserHistoryEntity(

        @PrimaryKey()
        @field:NonNull
        var ucarId: String? = "",

        @ColumnInfo(name = "unifiedNumber")
        var unifiedNumber: String? = "",

        @ColumnInfo(name = "imageURL")
        var imageURL: String? = "",

        @ColumnInfo(name = "carName")
        var carName: String? = "",

        @ColumnInfo(name = "disPlayPrice")
        var disPlayPrice: String? = "",

        @ColumnInfo(name = "drivingMileage")
        var drivingMileage: String? = "",

        @ColumnInfo(name = "buyCarDateString")
        var buyCarDateString: String? = "",

        @ColumnInfo(name = "downPayment")
        var downPayment: String? = "",

        @ColumnInfo(name = "userType")
        var userType: String? = "",

        @ColumnInfo(name = "carStatus")
        var carStatus: String? = "",

        @ColumnInfo(name = "activityPrice")
        var activityPrice: String? = "",

        @ColumnInfo(name = "collectionStatus")
        var collectionStatus: String? = "",

        @ColumnInfo(name = "cityName")
        var cityName: String? = "",

        @ColumnInfo(name = "rank")
        var rank: String? = "",

        @ColumnInfo(name = "labels")
        var labels: String? = "",

        @ColumnInfo(name = "smallLabels")
        var smallLabels: String? = "",

        @ColumnInfo(name = "serialName")
        var serialName: String? = "",

        //里程展示文案
        @ColumnInfo(name = "drivingMileageText")
        var drivingMileageText: String? = "",

        //车源状态展示文案
        @ColumnInfo(name = "carStatusText")
        var carStatusText: String? = "",


        @ColumnInfo(name = "promotionLabels")
        var promotionLabels: String? = ""



): Serializable
