/*
 * Holds an order's detail data as one Serializable object: a companion of Int status codes,
 * nullable fields for car, price, payment, contract, delivery and gift data, and nested data
 * classes for labels, payments, buttons, contracts and rules. Nearly every property has a private
 * setter, so outside code can only read it. orderStatusCode, orderStatusText, insureInfo,
 * orderStoreInfo, giftInfo, ruleTips, giftAddressInfo and showAddGiftAddressUrl can also be
 * assigned from outside. Every nested type except SellContract implements Serializable.
 */
package com.lorvalix.app.bean

import app.util4.CipherUtils.decryptBase64
import com.lorvalix.app.R
import java.io.Serializable

class OrderDetailInfo : Serializable {
    /**
     * The status codes are plain Ints and all of them are distinct. orderStatusCode is a String,
     * so a caller must convert it before comparing, for example "4104".toInt() == ALL_PAYED.
     */
    companion object {
        /**
         * The 1xx codes form a range apart from the 3xxx and 4xxx codes below, and the declaration
         * order is not numeric: PAYED_DEPOSIT_1 (4101) comes after PAYING_ALL (4103).
         */
        const val SELL_WAIT_PAYING_0 = 103

        const val SELL_WAIT_PAYING_1 = 106

        const val SELL_WAIT_PAYING_2 = 107

        const val SELL_COMPLETE = 110

        const val SELL_CANCEL = 199
        //预约支付阶段
        const val PAYING_DEPOSIT = 3101
        //已支付定金阶段
        const val PAYED_DEPOSIT = 3102
        //已支付淘约价阶段
        const val PAYED_DEPOSIT_TAOYUEJIA=3103
        //待支付尾款阶段
        const val PAYING_ALL_1 = 4102
        const val PAYING_ALL =4103
        //已全款支付阶段
        const val PAYED_DEPOSIT_1 = 4101
        const val ALL_PAYED = 4104
        //订单无效
        const val ORDER_INVALID = 4003

        const val PAYED_DEPOSIT_REFUND = 4005
        // 定金退款
        const val PAYED_DEPOSIT_CANCEL1 = 4006
        const val DEPOSIT_REFUNDING_1 = 4004

        const val PAYED_DEPOSIT_2 = 4300
        const val REFUNDING_ALL_2 = 4301
        const val REFUNDING_ALL_3 = 4302


        const val REFUND_ALL = 4303
        //定金已经退款成功
        const val REFUNDED_DEPOSIT = 4312
        const val DEPOSIT_REFUNDING = 4311
        //签订合同阶段
        const val SIGNED_AGREEMENT = 4400
        //已提车
        const val HAD_CAR = 4700
        //已还车
        const val HAD_RETURN_CAR = 4802
        const val REFUND_REJECT = 4002
    }

    /**
     * Every property from here on defaults to null. Prices, amounts and times are kept as Strings,
     * and carPrice, payPrice and paymentAmount each have a separate ...Str field beside them.
     */
    var uCarId: String? = null
        private set
    var saleId: String? = null
        private set
    var carTitle: String? = null
        private set
    var carImgUrl: String? = null
        private set
    var carPrice: String? = null
        private set
    var carPriceStr: String? = null
        private set
    var orderId: String? = null
        private set
    var createTime: String? = null
        private set
    var payTime: String? = null
        private set
    var payPrice: String? = null
        private set
    var payPriceStr: String? = null
        private set
    var contractTime: String? = null
        private set

    var orderType: String? = null
        private set
    /**
     * Unlike the neighbouring fields, this one and orderStatusText have public setters, so the
     * status can be changed on an existing instance.
     */
    var orderStatusCode: String? = null

    var orderStatusText: String? = null

    var transportation: String? = null
        private set
    var licenseDate: String? = null
        private set
    var locationArea: String? = null
        private set
    var mobile: String? = null
        private set
    var mileage: String? = null
        private set
    var paymentChannel: String? = null
        private set
    var paymentAmount: String? = null
        private set
    var paymentAmountStr: String? = null
        private set
    var paymentTime: String? = null
        private set
    var successTime: String? = null
        private set
    var countDown: String? = null
        private set
    var confirmOrderUrl: String? = null

        private set
    var auditStatus: String? = null
        private set
    var orderShareUrl: String? = null
        private set
    /**
     * Each entry is an OrderLabel, whose string flags decide the layout through showLine, isCenter
     * and the two hint getters.
     */
    var prices: List<OrderLabel>? = null
        private set

    var insureInfo: InsureInfo? = null

    var addServices: List<OrderLabel>? = null
        private set

    var paymentList: List<PaymentItem>? = null
        private set

    var deliveryProgressList: List<DeliveryProgressItem>? = null
        private set

    var refundRule: String? = null
        private set

    var buyWayText: String? = null
        private set

    var saleName: String? = null
        private set

    var addressInfo: AddressInfo? = null
        private set

    var orderStoreInfo: AddressInfo? = null

    var protocolName: String? = null
        private set

    var ruleLimitTime: String? = null
        private set

    var contractList: List<ContractListItem>? = null
        private set

    var giftInfo: List<GiftInfo>?=null
    var addedService: String? = null
        private set

    var buttons: OrderButtons? = null
        private set

    var dataFrom: String? = null
        private set

    var oilCard: OrderOilCard? = null
        private set

    var ruleTips: List<Rule>? = null
    var ruleModel: RuleTip? = null
        private set

    var giftAddressInfo: GiftAddressInfo?=null

    var pendingPaymenInfo: PendingPaymentInfo? = null
        private set
    var showAddGiftAddressUrl: String? = null

    data class GiftAddressInfo(
        var mobileTm: String? = null,
        var consignee: String? = null,
        var address: String? = null
    ) : Serializable
    data class GiftInfo(
        var giftName:String?=null,
        var costText:String?=null,
        var giftQuantity:String?=null
    ) : Serializable
    /**
     * textLeftColor and rightTextColor hold color resource ids, not ARGB values. Both default to
     * text_666666. Every parameter has a default, so Gson builds labels through the no-argument
     * constructor and these defaults hold for labels read from the server.
     */
    data class OrderLabel (
        val name: String? = null,
        var price: String? = null,
        val priceStr: String? = null,
        val isReduce: String? = null,
        val isLine: String? = null,
        var floatRight: String? = null,
        var fontSize: String? = null,
        val color: String? = null,
        var textLeftColor: Int = R.color.text_666666,
        var rightTextColor: Int = R.color.text_666666,
        val showTip: Boolean = false,
        val isBold: Boolean = false,
        val hint: String? = null) : Serializable {
        fun getRightFontSize(): Int {
            // A null or empty fontSize gives 14 and "16" gives 16. toInt throws
            // NumberFormatException for a value that is not an integer, such as "14.5".
            return if (fontSize.isNullOrEmpty()) 14 else fontSize!!.toInt()
        }

        /**
         * Only the exact string "1" gives true, so null, "0" or "true" all give false.
         */
        val showLine: Boolean
            get() = isLine == "1"

        fun isCenter(): Boolean {
            return floatRight == "1"
        }

        /**
         * This getter and isShowLeftHint exclude each other, and both are false when hint is null
         * or empty. With floatRight "1" and hint "x", only the centre hint shows; with floatRight
         * null, only the left one.
         */
        val isShowCenterHint: Boolean
            get() = isCenter() && !hint.isNullOrEmpty()

        val isShowLeftHint: Boolean
            get() = !isCenter() && !hint.isNullOrEmpty()
    }

    data class InsureInfo(
        var productName: String? = null,
        var useLimit: String? = null,
        var isExpire: String? = null,

        var insureNo:String? = null
    ) : Serializable

    data class PaymentItem constructor(
        val paymentId: String? = null,
        val paymentStatus: String? = null,
        val time: String? = null,
        val transactionFormName: String? = null,
        val transactionForm: String? = null,
        val paymentPrice: String? = null,
        val getPayUrlFlag: String? = null,
        val paymentStatusName:String?=null) : Serializable {

    }
    /**
     * Unlike most nested classes here, these parameters have no defaults, so building one in code
     * needs all five flags. Each flag is a nullable Boolean, so a check such as == true treats
     * null as off.
     */
    data class OrderButtons(
        val viewRefundProcess: Boolean?,
        val depositRefund: Boolean?,
        val applayVehicleRefund: Boolean?,
        val applayInsureMaintenance: Boolean?,
        val confirmOrder: Boolean?) :Serializable

    data class DeliveryProgressItem (
        val desc: String? = null,
        val time: String? = null
    ): Serializable{}

    data class ContractListItem (
        val contractId: String? = null,
        val contractTypeName: String? = null,
        val contractSignStatus: String? = null,
        val contractType: String? = null
    ): Serializable {}

    /**
     * ruleDetail and ruleUrl have no defaults, so a Rule built in code must supply both.
     */
    data class Rule (
        val ruleName: String? = null,
        val ruleDetail: String?,
        val ruleUrl: String?,
        val icon: String? = null
    ):Serializable {}

    data class RuleTip (
        val ruleName: String? = null,
        val ruleDetail: List<String>? = null,
        val ruleCode: String? = null,
        val ruleDescription: String? = null,
        val ruleRemark: String? = null,
        val ruleMaxDay: String? = null
    ):Serializable {}

    data class PendingPaymentInfo(
        val paymentPriceNum: String? = null,
        val paymentId: String? = null
    ) : Serializable {}

    /**
     * cdn is private and can only be read through getImageUrl.
     */
    data class ContractImage(private val cdn: String?) : Serializable {
        // Type 1 means the cdn is a plain URL; anything else is encoded
        fun getImageUrl(integer: Int?): String {
            // A null type takes the decode branch just like 0 or 2. Only exactly 1 returns cdn
            // unchanged, and a null cdn then becomes "". For example, getImageUrl(1) with a null
            // cdn returns "", while getImageUrl(null) passes cdn to decryptBase64.
            return if (integer == null || integer != 1) {
                decryptBase64(cdn)
            } else cdn ?: ""
        }
    }

    data class Contract(
        val signType: String?,
        val contractUrl: String?,
        val extraImage: ExtraImage?,
        val images: List<ContractImage>?,
        val contractId: String?,
        val contractType: String?
    ) : Serializable {}

    /**
     * type defaults to 1, the value that ContractImage.getImageUrl treats as a plain URL.
     */
    data class ExtraImage(
        val images: List<String>?, val type: Int = 1
    ) : Serializable

    /**
     * Holds one online signing URL and a list of offline ones, and both default to null.
     */
    data class SellContract(
        val onlineSignUrl: String? = null,
        val offlineSignUrlList: List<String>? = null
    ) {}
}
