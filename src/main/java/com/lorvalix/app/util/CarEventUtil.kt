/*
 * Converts car selections between three shapes: single CarEvent records, a FooterPrintBean whose
 * brand and serial fields hold comma-joined values, with each serial entry prefixed by its brand
 * id and a colon, and MasterBrandDataItem lists that nest serials under their brand. The readers
 * pair the brand-id list with the brand-name list by index, and the serial-id list with the
 * serial-name list by index, so the writers must keep those lists aligned. The join helpers
 * flatten brand lists back into comma-separated strings, and isSameFooterPrint compares two beans.
 */
package com.lorvalix.app.util

import com.ralvadex.netlib.model.MasterBrandDataItem
import com.ralvadex.netlib.model.MasterSerialItem
import com.lorvalix.app.bean.CarEvent
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import java.io.IOException
import kotlin.jvm.JvmStatic

/**
 * CarEvent 与 FooterPrintBean 相关聚合工具。
 */
object CarEventUtil {
    /**
     * Returns only the first event that toCarEvents builds, with the bean's car id, type name and
     * year added. A null bean gives null, and so does a bean holding brands but no usable serial.
     */
    fun toCarEvent(footerPrintBean: FooterPrintBean?): CarEvent? {
        val carEvents = toCarEvents(footerPrintBean)
        return if (carEvents.isNotEmpty()) {
            carEvents[0].apply {
                carId = footerPrintBean?.carId
                CarName = footerPrintBean?.carTypeName
                carYear = footerPrintBean?.carYear
            }
            carEvents[0]
        } else {
            null
        }
    }

    /**
     * sid and serialsName are written in the brandId:value form that toCarEvents splits apart.
     * Each becomes an empty string when the event has no serial id or name.
     */
    fun toFooterPrintBean(carEvent: CarEvent?, brandType: Int): FooterPrintBean? {
        if (carEvent == null) return null
        return FooterPrintBean().apply {
            bid = carEvent.brandId
            brandName = carEvent.brandName
            sid = carEvent.serialId?.let { carEvent.brandId + ":" + it } ?: ""
            serialsName = carEvent.serialName?.let { carEvent.brandId + ":" + it } ?: ""
            carId = carEvent.carId
            carTypeName = carEvent.CarName
            carYear = carEvent.carYear
            this.brandType = brandType
        }
    }

    fun toCarEvents(footerPrintBean: FooterPrintBean?): MutableList<CarEvent> {
        val out = ArrayList<CarEvent>()
        if (footerPrintBean == null) return out

        val brandIds = footerPrintBean.bidList
        val brandNames = footerPrintBean.brandNameList
        // Pairs ids with names by index, up to the shorter list. Blank pairs are skipped, and the
        // first name wins for a repeated id: ids [1,1] with names [A,B] map 1 to A.
        val bidToBrandName = buildMap {
            for (i in 0 until minOf(brandIds.size, brandNames.size)) {
                val bid = brandIds[i].trim()
                val bname = brandNames[i].trim()
                if (bid.isNotEmpty() && bname.isNotEmpty() && !containsKey(bid)) {
                    put(bid, bname)
                }
            }
        }

        val sidList = footerPrintBean.sidList
        val serialNameList = footerPrintBean.serialsNameList
        // With no serial entries no event is built, so a bean holding only brands yields an empty
        // list.
        if (sidList.isEmpty() && serialNameList.isEmpty()) return out

        // Walks to the longer list so that an id entry without a matching name entry, or the
        // reverse, is still read; getOrNull gives null for the missing side.
        val max = maxOf(sidList.size, serialNameList.size)
        for (i in 0 until max) {
            val sidRaw = sidList.getOrNull(i)
            val serialNameRaw = serialNameList.getOrNull(i)

            val bid: String?
            val serialId: String?
            if (!sidRaw.isNullOrBlank()) {
                // limit = 2 splits only at the first colon. "12:345" gives brand 12 and serial
                // 345, "12:a:b" keeps "a:b" as the serial, and "12" alone gives a brand with no
                // serial id.
                val parts = sidRaw.split(":", limit = 2)
                bid = parts.getOrNull(0)?.trim()?.takeIf { it.isNotEmpty() }
                serialId = parts.getOrNull(1)?.trim()?.takeIf { it.isNotEmpty() }
            } else {
                bid = null
                serialId = null
            }

            val bidFromName: String?
            val serialName: String?
            if (!serialNameRaw.isNullOrBlank()) {
                val parts = serialNameRaw.split(":", limit = 2)
                bidFromName = parts.getOrNull(0)?.trim()?.takeIf { it.isNotEmpty() }
                serialName = parts.getOrNull(1)?.trim()?.takeIf { it.isNotEmpty() }
            } else {
                bidFromName = null
                serialName = null
            }

            // The brand taken from the id entry wins over the one from the name entry. An entry is
            // dropped when it has no brand, or when it has neither a serial id nor a serial name.
            val finalBid = bid ?: bidFromName
            if (finalBid.isNullOrEmpty()) continue
            if (serialId.isNullOrEmpty() && serialName.isNullOrEmpty()) continue

            val event = CarEvent().apply {
                brandId = finalBid
                // The brand name comes only from the index-paired map. For example, ids [12] with
                // names [X], sid 12:345 and name 12:Foo give brand 12 named X, with serial 345
                // named Foo.
                brandName = bidToBrandName[finalBid]
                this.serialId = serialId
                this.serialName = serialName
                selectType = "2"
            }
            out.add(event)
        }
        return out
    }

    @Throws(IOException::class)
    fun masterBrandsToFooterPrintBean(
        brands: List<MasterBrandDataItem>?,
        bean: FooterPrintBean?,
        brandType: Int
    ): FooterPrintBean? {
        // Returns null and leaves the bean untouched when there are no brands or no bean.
        // Otherwise it overwrites the bean's brand, serial and type fields and returns that same
        // instance.
        if (brands.isNullOrEmpty() || bean == null) return null
        // Brands with a name come first so that ids and names pair up by index.
        val ordered = brands.filter { !it.masterBrandId.isNullOrBlank() }.sortedBy { it.masterBrandName.isNullOrBlank() }
        // sortedBy on a Boolean is stable and puts false first. So A(1,"X"), B(2,unnamed),
        // C(3,"Z") give bid "1,3,2" and brandName "X,Z", and readers pairing up to the shorter
        // list leave brand 2 nameless.
        bean.bid = ordered.asSequence()
            .map { it.masterBrandId?.takeIf { s -> s.isNotBlank() } }
            .filterNotNull()
            .joinToString(",")

        bean.brandName = ordered.asSequence()
            .map { it.masterBrandName?.takeIf { s -> s.isNotBlank() } }
            .filterNotNull()
            .joinToString(",")

        // Serial entries follow the unsorted input order as brandId:serialId. A brand with a blank
        // id contributes no serials.
        val sid = brands.asSequence().flatMap { brand ->
            val brandId = brand.masterBrandId?.takeIf { it.isNotBlank() } ?: return@flatMap emptySequence<String>()
            (brand.serials ?: emptyList()).asSequence()
                .map { s -> s.serialId?.takeIf { it.isNotBlank() }?.let { sid -> "$brandId:$sid" } }
        }.filterNotNull().joinToString(",")
        bean.sid = sid

        // Serial names are filtered separately from ids, so this list lines up with sid index by
        // index only when every kept serial has both an id and a name.
        val serialsName = brands.asSequence().flatMap { brand ->
            val brandId = brand.masterBrandId?.takeIf { it.isNotBlank() } ?: return@flatMap emptySequence<String>()
            (brand.serials ?: emptyList()).asSequence()
                .map { s -> s.serialName?.takeIf { it.isNotBlank() }?.let { name -> "$brandId:$name" } }
        }.filterNotNull().joinToString(",")
        bean.serialsName = serialsName
        bean.brandType = brandType
        return bean
    }

    /**
     * Each non-blank id in bidList becomes a brand first, in list order. Brands seen only in
     * serial entries are appended after them, because mutableMapOf keeps insertion order.
     */
    fun footerPrintToMasterBrands(bean: FooterPrintBean?): MutableList<MasterBrandDataItem> {
        val out = ArrayList<MasterBrandDataItem>()
        if (bean == null) return out

        val brandIds = bean.bidList
        val brandNames = bean.brandNameList

        val bidToBrandName = buildMap {
            for (i in 0 until minOf(brandIds.size, brandNames.size)) {
                val bid = brandIds[i].trim()
                val bname = brandNames[i].trim()
                if (bid.isNotEmpty() && bname.isNotEmpty() && !containsKey(bid)) {
                    put(bid, bname)
                }
            }
        }

        val brandMap = mutableMapOf<String, MasterBrandDataItem>()
        for (idRaw in brandIds) {
            val bid = idRaw.trim()
            if (bid.isEmpty() || brandMap.containsKey(bid)) continue
            brandMap[bid] = MasterBrandDataItem().apply {
                masterBrandId = bid
                masterBrandName = bidToBrandName[bid]
                serials = mutableListOf()
            }
        }

        val sidList = bean.sidList
        val serialNameList = bean.serialsNameList
        if (sidList.isEmpty() && serialNameList.isEmpty()) {
            out.addAll(brandMap.values)
            return out
        }

        val max = maxOf(sidList.size, serialNameList.size)
        for (i in 0 until max) {
            val sidRaw = sidList.getOrNull(i)
            val serialNameRaw = serialNameList.getOrNull(i)

            var bid: String? = null
            var serialId: String? = null
            if (!sidRaw.isNullOrBlank()) {
                val parts = sidRaw.split(":", limit = 2)
                bid = parts.getOrNull(0)?.trim()?.takeIf { it.isNotEmpty() }
                serialId = parts.getOrNull(1)?.trim()?.takeIf { it.isNotEmpty() }
            }

            var bidFromName: String? = null
            var serialName: String? = null
            if (!serialNameRaw.isNullOrBlank()) {
                val parts = serialNameRaw.split(":", limit = 2)
                bidFromName = parts.getOrNull(0)?.trim()?.takeIf { it.isNotEmpty() }
                serialName = parts.getOrNull(1)?.trim()?.takeIf { it.isNotEmpty() }
            }

            val finalBid = bid ?: bidFromName
            // Uses the same dropping rules as toCarEvents: an entry needs a brand and at least one
            // of a serial id or a serial name.
            if (finalBid.isNullOrEmpty()) continue
            if (serialId.isNullOrEmpty() && serialName.isNullOrEmpty()) continue

            val brandItem = brandMap.getOrPut(finalBid) {
                MasterBrandDataItem().apply {
                    masterBrandId = finalBid
                    masterBrandName = bidToBrandName[finalBid]
                    serials = mutableListOf<MasterSerialItem>()
                }
            }

            // Both creation sites install a MutableList, so this cast succeeds for brands built
            // here.
            val serialList = (brandItem.serials as? MutableList<MasterSerialItem>)
                ?: mutableListOf<MasterSerialItem>().also { brandItem.serials = it }
            if (!serialId.isNullOrEmpty()) {
                // Repeats are matched by serialId only. A repeat fills in a name the earlier entry
                // lacked and adds nothing: 1:10 named A followed by 1:10 without a name leaves one
                // serial 10 named A. Entries with a name but no id are always appended.
                val existing = serialList.firstOrNull { it.serialId == serialId }
                if (existing != null) {
                    if (existing.serialName.isNullOrEmpty() && !serialName.isNullOrEmpty()) {
                        existing.serialName = serialName
                    }
                    continue
                }
            }

            serialList.add(
                MasterSerialItem().apply {
                    this.serialId = serialId
                    this.serialName = serialName
                }
            )
        }

        out.addAll(brandMap.values)
        return out
    }

    fun carEventToMasterBrands(event: CarEvent?): MutableList<MasterBrandDataItem> {
        return groupEventsByBrand(listOfNotNull(event))
    }

    /**
     * CarEvent 按品牌聚类。
     *
     * 规则：
     * - brandId 为空则跳过该事件
     * - serialId 与 serialName 均为空白时只保留品牌
     * - 同 brandId 下车系按 serialId 去重，serialId 为空白的车系不加入
     */
    fun groupEventsByBrand(carEvents: List<CarEvent>?): MutableList<MasterBrandDataItem> {
        val out = ArrayList<MasterBrandDataItem>()
        if (carEvents.isNullOrEmpty()) return out

        val brandMap = mutableMapOf<String, MasterBrandDataItem>()
        for (carEvent in carEvents) {
            // Only a null brandId skips the event; an empty or blank id still forms its own brand
            // group.
            val brandId = carEvent.brandId ?: continue

            // The brand's name and logo come from the first event seen for that id.
            val brandItem = brandMap.getOrPut(brandId) {
                MasterBrandDataItem().apply {
                    masterBrandId = carEvent.brandId
                    masterBrandName = carEvent.brandName
                    mbLogo = carEvent.brandPic
                    serials = mutableListOf<MasterSerialItem>()
                }
            }

            val serialId = carEvent.serialId
            val serialName = carEvent.serialName

            // An event with neither a serial id nor a serial name still keeps its brand in the
            // result.
            if (serialId.isNullOrBlank() && serialName.isNullOrBlank()) continue

            val serialList = (brandItem.serials as? MutableList<MasterSerialItem>)
                ?: mutableListOf<MasterSerialItem>().also {
                    brandItem.serials = it
                }
            // A serial known only by name is never added, and a repeated serialId keeps the name
            // from its first event.
            if (serialId.isNullOrBlank()) continue
            if (serialList.any { it.serialId == serialId }) continue

            serialList.add(
                MasterSerialItem().apply {
                    this.serialId = serialId
                    this.serialName = serialName
                }
            )
        }

        out.addAll(brandMap.values)
        return out
    }

    /**
     * Does nothing for an empty list or a null model. Here sid is plain serial ids joined by
     * commas, without the brandId: prefix used in FooterPrintBean.
     */
    fun fillModelFromBrands(
        masterBrands: List<MasterBrandDataItem>?,
        model: BuyCarCommonParamsModel?
    ) {
        if (masterBrands.isNullOrEmpty() || model == null) return
        model.bid = joinBrandIds(masterBrands)
        model.brandName = joinBrandNames(masterBrands)
        model.sid = joinSerialIds(masterBrands)
        model.serialsName = joinSerialNames(masterBrands)
    }

    @JvmStatic
    fun isSameFooterPrint(a: FooterPrintBean?, b: FooterPrintBean?): Boolean {
        // A null bean on either side counts as different. Car ids must be equal, or both null or
        // empty, before any lists are compared.
        if (a == null || b == null) return false
        val carIdA = a.carId
        val carIdB = b.carId
        if ((carIdA.isNullOrEmpty() && carIdB.isNullOrEmpty()) || carIdA == carIdB) {
            val aSidList = a.sidList
            val bSidList = b.sidList
            // When both sidLists are empty, brand ids decide; otherwise serial ids do, and a bean
            // with serials never matches one without because the sizes differ. Order is ignored,
            // and duplicates count only through the size check: [1,1,2] and [1,2,2] compare equal.
            return if (aSidList.isEmpty() && bSidList.isEmpty()) {
                val aBidList = a.bidList
                val bBidList = b.bidList
                if (aBidList.size != bBidList.size) {
                    false
                } else {
                    aBidList.toSet() == bBidList.toSet()
                }
            } else {
                if (aSidList.size != bSidList.size) {
                    false
                } else {
                    aSidList.toSet() == bSidList.toSet()
                }
            }
        } else {
            return false
        }
    }

    fun getBrandIds(masterBrands: List<MasterBrandDataItem>?): MutableList<String> {
        return (masterBrands.orEmpty())
            .mapNotNull { it.masterBrandId?.takeIf { id -> id.isNotBlank() } }
            .toMutableList()
    }

    fun getSerialIds(masterBrands: List<MasterBrandDataItem>?): MutableList<String> {
        val out = ArrayList<String>()
        for (b in masterBrands.orEmpty()) {
            for (s in b.serials.orEmpty()) {
                val sid = s.serialId
                if (!sid.isNullOrBlank()) out.add(sid)
            }
        }
        return out.toMutableList()
    }

    fun joinBrandIds(masterBrands: List<MasterBrandDataItem>?): String {
        val brandIds = (masterBrands.orEmpty())
            .mapNotNull { it.masterBrandId?.takeIf { id -> id.isNotBlank() } }
        return brandIds.joinToString(",")
    }

    fun joinBrandNames(masterBrands: List<MasterBrandDataItem>?): String {
        val names = (masterBrands.orEmpty())
            .mapNotNull { it.masterBrandName?.takeIf { name -> name.isNotBlank() } }
        return names.joinToString(",")
    }

    /** 无车系品牌的品牌名在前、其余品牌下的车系名在后，以逗号拼接 */
    fun joinBrandNamesAndSerialNames(masterBrands: List<MasterBrandDataItem>?): String {
        // Two passes keep brand names ahead of serial names whatever the input order. Brand A with
        // serials S1 and S2, followed by serial-less brand B, gives "B,S1,S2".
        if (masterBrands.isNullOrEmpty()) return ""

        val sb = StringBuilder()
        for (b in masterBrands) {
            if (b.serials.isNullOrEmpty()) {
                val name = b.masterBrandName
                if (!name.isNullOrBlank()) {
                    if (sb.isNotEmpty()) sb.append(",")
                    sb.append(name)
                }
            }
        }
        for (b in masterBrands) {
            val serials = b.serials
            if (!serials.isNullOrEmpty()) {
                for (s in serials) {
                    val name = s.serialName
                    if (!name.isNullOrBlank()) {
                        if (sb.isNotEmpty()) sb.append(",")
                        sb.append(name)
                    }
                }
            }
        }
        return sb.toString()
    }

    fun joinSerialIds(masterBrands: List<MasterBrandDataItem>?): String {
        val serialIds = ArrayList<String>()
        for (b in masterBrands.orEmpty()) {
            for (s in b.serials.orEmpty()) {
                val sid = s.serialId
                if (!sid.isNullOrBlank()) serialIds.add(sid)
            }
        }
        return serialIds.joinToString(",")
    }

    fun joinSerialNames(masterBrands: List<MasterBrandDataItem>?): String {
        val serialNames = ArrayList<String>()
        for (b in masterBrands.orEmpty()) {
            for (s in b.serials.orEmpty()) {
                val name = s.serialName
                if (!name.isNullOrBlank()) serialNames.add(name)
            }
        }
        return serialNames.joinToString(",")
    }

    /**
     * A brand stands for itself only when it has no serials; a brand with serials contributes just
     * their ids. Brand 1 without serials plus brand 2 with serials 10 and 11 give "1||10,11".
     */
    fun joinBrandOrSerialIds(masterBrands: List<MasterBrandDataItem>?): String {
        if (masterBrands.isNullOrEmpty()) return ""

        val noSerialBrandIds = ArrayList<String>()
        val serialIds = ArrayList<String>()
        for (b in masterBrands) {
            val serialList = b.serials
            // A brand whose serial list is non-empty but holds only blank ids contributes nothing.
            if (serialList.isNullOrEmpty()) {
                b.masterBrandId
                    ?.takeIf { it.isNotBlank() }
                    ?.let { noSerialBrandIds.add(it) }
                continue
            }
            for (s in serialList) {
                val sid = s.serialId
                if (!sid.isNullOrBlank()) serialIds.add(sid)
            }
        }

        val brandIdPart = noSerialBrandIds.joinToString(",")
        val serialIdPart = serialIds.joinToString(",")
        // The "||" separator appears only when both parts are non-empty.
        return when {
            brandIdPart.isNotEmpty() && serialIdPart.isNotEmpty() -> "$brandIdPart||$serialIdPart"
            brandIdPart.isNotEmpty() -> brandIdPart
            serialIdPart.isNotEmpty() -> serialIdPart
            else -> ""
        }
    }

    /**
     * Follows the same rules as joinBrandOrSerialIds, applied to brand names and serial names.
     */
    fun joinBrandOrSerialNames(masterBrands: List<MasterBrandDataItem>?): String {
        if (masterBrands.isNullOrEmpty()) return ""

        val noSerialBrandNames = ArrayList<String>()
        val serialNames = ArrayList<String>()
        for (b in masterBrands) {
            val serialList = b.serials
            if (serialList.isNullOrEmpty()) {
                b.masterBrandName
                    ?.takeIf { it.isNotBlank() }
                    ?.let { noSerialBrandNames.add(it) }
                continue
            }
            for (s in serialList) {
                val name = s.serialName
                if (!name.isNullOrBlank()) serialNames.add(name)
            }
        }

        val brandNamePart = noSerialBrandNames.joinToString(",")
        val serialNamePart = serialNames.joinToString(",")
        return when {
            brandNamePart.isNotEmpty() && serialNamePart.isNotEmpty() -> "$brandNamePart||$serialNamePart"
            brandNamePart.isNotEmpty() -> brandNamePart
            serialNamePart.isNotEmpty() -> serialNamePart
            else -> ""
        }
    }
}
