/*
 * Room DAO for tbOrder: Flows for the full list, one order and per-state counts, plus suspend
 * calls that insert or replace, delete, and update single columns by order_id.
 */
package norsaria.shopuser.mobileapp.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import norsaria.shopuser.mobileapp.model.Order;
import norsaria.shopuser.mobileapp.model.OrderCount;

@Dao
public interface OrderDao {

    @NotNull
    @Query("SELECT * FROM tbOrder")
    Flow<List<Order>> getOrders();

    @NotNull
    @Query("SELECT * FROM tbOrder WHERE order_id = :orderId")
    Flow<Order> getOrder(long orderId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertReplace(@NotNull Order order, @NotNull Continuation<? super Long> $completion);

    /**
     * Replaces every order whose primary key already exists, all in one call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertAll(@NotNull List<Order> orders, @NotNull Continuation<? super Unit> $completion);

    @Query("DELETE FROM tbOrder")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> $completion);

    @Query("DELETE FROM tbOrder WHERE order_id = :orderId")
    @Nullable
    Object deleteOrder(long orderId, @NotNull Continuation<? super Unit> $completion);

    /**
     * Matches by primary key and resolves to the number of rows changed, which is 0 if the order
     * is absent.
     */
    @Update
    @Nullable
    Object update(@NotNull Order order, @NotNull Continuation<? super Integer> $completion);

    @Nullable
    @Query("UPDATE tbOrder SET state_cd = :stateCd WHERE order_id = :orderId")
    Object updateOrderStateCd(long orderId, int stateCd, @NotNull Continuation<? super Unit> $completion);

    /**
     * Overload that also sets shop_request_time; the number of parameters decides which query
     * runs.
     */
    @Nullable
    @Query("UPDATE tbOrder SET state_cd = :stateCd , shop_request_time = :requestTime WHERE order_id = :orderId")
    Object updateOrderStateCd(long orderId, int stateCd, int requestTime, @NotNull Continuation<? super Unit> $completion);

    /**
     * Each of these updates changes only the named column, and a missing order_id changes nothing.
     */
    @Nullable
    @Query("UPDATE tbOrder SET order_type_cd = :typeCd WHERE order_id = :orderId")
    Object updateOrderTypeCd(long orderId, int typeCd, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    @Query("UPDATE tbOrder SET extra_flag = :extraFlag WHERE order_id = :orderId")
    Object updateOrderExtraFlag(long orderId, int extraFlag, @NotNull Continuation<? super Unit> $completion);

    /**
     * Returns one row per state_cd that has orders; states with no orders are absent rather than
     * counted as 0.
     */
    @NotNull
    @Query("SELECT state_cd, count(*) as count FROM tbOrder GROUP BY state_cd")
    Flow<List<OrderCount>> getOrderCount();
}
