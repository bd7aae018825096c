/*
 * Gives the order screens one place to read and change orders: order lists and counts stream from
 * the Room DAO, while receipts, logs, split-payment approvals and shop request times come through
 * the Retrofit API. Each network method returns a cold flow that makes its single request on
 * Dispatchers.IO when collected and emits one ResultApi value. Local updates are suspend calls
 * that write straight through the DAO.
 */
package norsaria.shopuser.mobileapp.ui.main.fragment.order

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import norsaria.shopuser.mobileapp.datastore.PreferencesService
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.model.OrderCardPayApprovalList
import norsaria.shopuser.mobileapp.model.OrderCount
import norsaria.shopuser.mobileapp.model.OrderLogList
import norsaria.shopuser.mobileapp.model.OrderReceiptList
import norsaria.shopuser.mobileapp.model.ProcedureResult
import norsaria.shopuser.mobileapp.model.ShopRequestTimeInfo
import norsaria.shopuser.mobileapp.retrofit.ResultApi
import norsaria.shopuser.mobileapp.retrofit.RetrofitRepository
import norsaria.shopuser.mobileapp.room.dao.OrderDao

class OrderRepository(private val orderDao: OrderDao, private val preferencesService : PreferencesService, private val retrofitRepository: RetrofitRepository) {

    /**
     * Re-emits every list the DAO flow produces; on an upstream error the catch only logs it, so
     * the collector sees the flow complete normally instead of receiving the exception.
     */
    fun getOrders(): Flow<List<Order>> = flow {
        orderDao.getOrders().collect {
            emit(it)
        }
    }.catch {
        Log.d("devlog","OrderRepository getOrders error!")
        Log.d("devlog", it.toString())
    }

    /**
     * Follows the same pattern as getOrders: DAO errors are logged and end the stream without
     * reaching the collector.
     */
    fun getOrderCount(): Flow<List<OrderCount>> = flow {
        orderDao.getOrderCount().collect {
            emit(it)
        }
    }.catch {
        Log.d("devlog","OrderRepository getOrderCount error!")
        Log.d("devlog", it.toString())
    }

    /**
     * Each new collection sends a new request; there is no catch here, so exceptions from the call
     * reach the collector.
     */
    fun getShopRequestTimeInfo(loginKey: String): Flow<ResultApi<ShopRequestTimeInfo>> = flow {
        retrofitRepository.getRetroApi().getShopRequestTimeInfo(lk = loginKey)!!.let {
            emit(it)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * flowOn moves only the upstream request onto Dispatchers.IO, while the collector keeps its
     * own context.
     */
    fun getOrderReceiptList(loginKey: String, orderId: Long): Flow<ResultApi<OrderReceiptList>> = flow {
        retrofitRepository.getRetroApi().getOrderReceiptList(lk = loginKey, orderId = orderId)!!.let {
            emit(it)
        }
    }.flowOn(Dispatchers.IO)

    fun getOrderLogList(loginKey: String, orderId: Long): Flow<ResultApi<OrderLogList>> = flow {
        retrofitRepository.getRetroApi().getOrderLogList(lk = loginKey, orderId = orderId)!!.let {
            emit(it)
        }
    }.flowOn(Dispatchers.IO)

    fun getOrderDivisionPayApprovalList(loginKey: String, orderId: Long): Flow<ResultApi<OrderCardPayApprovalList>> = flow {
        retrofitRepository.getRetroApi().getOrderDivisionPayList(lk = loginKey, orderId = orderId)!!.let {
            emit(it)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Changes only the locally stored state code; no server call is made here.
     */
    suspend fun updateOrderShopStateChange(orderId: Long, stateCd: Int) {
        orderDao.updateOrderStateCd(orderId, stateCd)
    }

    /**
     * Uses the three-argument DAO overload, so the state code and the shop request time are
     * written together in one call.
     */
    suspend fun updateOrderShopRequestTime(orderId: Long, stateCd: Int, shopRequestTime: Int) {
        orderDao.updateOrderStateCd(orderId, stateCd, shopRequestTime)
    }

    suspend fun updateOrderTypeCd(orderId: Long, typeCd: Int) {
        orderDao.updateOrderTypeCd(orderId, typeCd)
    }

    /**
     * Sends a split-payment result to the server and emits the returned ProcedureResult once for
     * each collection.
     */
    fun setOrderDivisionPayResult(loginKey: String, orderId: Long, payNo: Long, resultCd: Int, payCd: Int) : Flow<ResultApi<ProcedureResult>> = flow {
        retrofitRepository.getRetroApi().setOrderDivisionPayResult(lk = loginKey, nid = orderId, orderId = payNo, stateCd = resultCd, payAmount = payCd)!!.let {
            emit(it)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Passes the whole list to the DAO in a single call.
     */
    suspend fun insertAll(orders: List<Order>) {
        orderDao.insertAll(orders)
    }

    /**
     * Stores the extra flag on the local order only, without notifying the server.
     */
    suspend fun updateOrderExtra(orderId: Long, orderExtraFlag: Int) {
        orderDao.updateOrderExtraFlag(orderId, orderExtraFlag)
    }


}
