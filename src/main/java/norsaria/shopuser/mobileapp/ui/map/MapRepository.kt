/*
 * Passes the order DAO's flow for one id straight through, with no network call or caching. Its
 * values are nullable, so the map screen must handle a null order.
 */
package norsaria.shopuser.mobileapp.ui.map

import kotlinx.coroutines.flow.Flow
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.room.dao.OrderDao

/**
 * The order a route map shows, read from the local order table.
 */
class MapRepository(
    private val orderDao: OrderDao,
    private val preferencesService: PreferencesService,
    private val retrofitRepository: RetrofitRepository,
) {
    fun getOrder(orderId: Long): Flow<Order?> = orderDao.getOrder(orderId)
}
