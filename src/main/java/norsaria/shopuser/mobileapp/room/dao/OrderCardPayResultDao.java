/*
 * Room DAO for tbPaymentResult that offers the rows both as an observed Flow and as a blocking
 * list, plus suspend insert, delete and count.
 */
package norsaria.shopuser.mobileapp.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import norsaria.shopuser.mobileapp.model.PaymentResult;

@Dao
public interface OrderCardPayResultDao {

    @NotNull
    @Query("SELECT * FROM tbPaymentResult")
    Flow<List<PaymentResult>> getPaymentResults();

    /**
     * Blocking query; Room rejects it on the main thread unless main-thread queries are allowed,
     * so call it from a background thread.
     */
    @NotNull
    @Query("SELECT * FROM tbPaymentResult")
    List<PaymentResult> getPaymentResultList();

    /**
     * REPLACE deletes any row with the same primary key and inserts this one, returning its row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertReplace(@NotNull PaymentResult paymentResult, @NotNull Continuation<? super Long> $completion);

    @Query("DELETE FROM tbPaymentResult WHERE nid = :nid")
    @Nullable
    Object deletePaymentResult(long nid, @NotNull Continuation<? super Unit> $completion);

    @NotNull
    @Query("SELECT * FROM tbPaymentResult WHERE nid = :nid")
    PaymentResult getPaymentResult(long nid);

    @Query("SELECT count(*) FROM tbPaymentResult")
    @Nullable
    Object getPaymentCount(@NotNull Continuation<? super Integer> $completion);
}
