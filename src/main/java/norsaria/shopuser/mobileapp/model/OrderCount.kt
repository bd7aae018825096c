package norsaria.shopuser.mobileapp.model

/**
 * Number of local orders in one state (OrderDao.getOrderCount).
 */
data class OrderCount(
    val state_cd: Int = 0,
    val count: Int = 0
)
