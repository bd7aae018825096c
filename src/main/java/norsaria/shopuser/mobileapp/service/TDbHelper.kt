/*
 * Lazily opens one shared database handle and reads a stored order by id.
 */
package norsaria.shopuser.mobileapp.service

import android.content.Context
import kotlinx.coroutines.flow.firstOrNull
import norsaria.shopuser.mobileapp.di.DatabaseModule
import norsaria.shopuser.mobileapp.model.Order
import norsaria.shopuser.mobileapp.room.AppDatabase

/**
 * 서비스에서 로컬 DB (ZenDeliveryShopUser.db) 의 오더를 읽는다.
 */
object TDbHelper {
    @Volatile
    private var database: AppDatabase? = null

    /**
     * 저장된 오더. 없으면 null.
     */
    suspend fun loadOrder(context: Context, orderId: Long): Order? {
        // Double-checked: the volatile read skips the lock once the handle is set, and the second
        // check under the lock stops two racing callers from each building a database.
        val db = database ?: synchronized(this) {
            database ?: DatabaseModule.provideDatabase(context.applicationContext).also { database = it }
        }
        return db.orderDao().getOrder(orderId).firstOrNull()
    }
}
