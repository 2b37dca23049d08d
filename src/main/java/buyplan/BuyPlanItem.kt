package buyplan

import com.lorvalix.app.bean.BuyPlanEntity
import com.lorvalix.app.bean.PriceEntity
import model.ListFooterModel

/**
 * What the buy plan page's city and price views show: the plan of the car, its id, the tab
 * (quantity: 1 instalment, else full payment) and the price rows of that tab.
 */
class BuyPlanItem @JvmOverloads constructor(
    val buyPlan: BuyPlanEntity,
    val ucarId: String?,
    val quantity: Int = 0,
    val prices: List<PriceEntity>? = null
) : ListFooterModel()
