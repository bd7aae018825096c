/*
 * Keeps Order rows in the SQLite table tbOrder through a Room database and serves them behind the
 * OrderDao interface. Writes (bulk and single insert-or-replace, full-row update, single-column
 * updates, deletes) take a Kotlin Continuation and hand a Callable to CoroutinesRoom.execute,
 * which runs it in a database transaction and resumes the caller with the Callable's result. Reads
 * return cold Kotlin Flows built by CoroutinesRoom.createFlow; each flow reruns its SELECT and
 * emits again whenever Room's invalidation tracking reports a change to tbOrder, so any committed
 * write to that table pushes fresh values to every active collector. All adapters and reusable
 * statements are created once in the constructor against the single RoomDatabase in __db and
 * shared by every call. The column list, placeholder positions and Order constructor argument
 * order are repeated in the insert, the update and both row readers, and must be kept in step by
 * hand.
 */
package norsaria.shopuser.mobileapp.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import norsaria.shopuser.mobileapp.model.Order;
import norsaria.shopuser.mobileapp.model.OrderCount;

/**
 * Implements OrderDao with fixed SQL over tbOrder. Every field is final and set once in the
 * constructor, so the class adds no state of its own that could drift between calls; coordination
 * between concurrent calls is left to the RoomDatabase transactions and to the adapter and
 * statement objects it delegates to.
 */
@SuppressWarnings("unchecked")
public final class OrderDao_Impl implements OrderDao {
  /**
   * Database that every adapter, shared statement, transaction and query here runs against; its
   * invalidation tracking is also what makes the read flows re-emit after a write to tbOrder.
   */
  private final RoomDatabase __db;

  /**
   * Insert-or-replace adapter for whole Order rows, used by insertAll for lists and by
   * insertReplace for one row with its row id.
   */
  private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

  /**
   * Full-row update adapter that finds its row by order_id; only the update method uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

  /**
   * Reusable compiled DELETE of one row by order_id; deleteOrder binds the id, runs it, and
   * returns it for reuse on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrder;

  /**
   * Reusable statement that rewrites extra_flag alone, leaving every other column as stored; backs
   * updateOrderExtraFlag.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderExtraFlag;

  /**
   * Sets state_cd only; backs the two-argument updateOrderStateCd overload, the one without
   * shop_request_time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderStateCd;

  /**
   * Sets state_cd and shop_request_time together; in spite of the _1 suffix this is the one the
   * three-argument updateOrderStateCd overload uses, so check the suffix before swapping either
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderStateCd_1;

  /**
   * Sets order_type_cd alone for one order; backs updateOrderTypeCd.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderTypeCd;

  /**
   * Deletes every row in tbOrder with no filter; backs deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds each adapter and shared statement exactly once. Each one only supplies its SQL text
   * through createQuery, so no SQL is compiled here; compiling happens when a statement is first
   * acquired, and this constructor does no database work and cannot fail on a schema mismatch.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter over all 53 columns of tbOrder; insertAll and insertReplace both go through
    // it, so a change here changes both.
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that collides with an existing one on a uniqueness
        // constraint, such as a matching key, makes SQLite delete the old row and write the new
        // one instead of failing, so writing an already stored order overwrites every column of
        // it. The statement names 53 columns and has 53 placeholders; the n-th placeholder takes
        // the value bind puts at position n.
        return "INSERT OR REPLACE INTO `tbOrder` (`order_id`,`order_num`,`order_type_cd`,`state_cd`,`bind_order_id`,`shop_name`,`customer_name`,`shop_request_time`,`shop_request_memo`,`shop_cost`,`shop_cost_tax_amount`,`shop_cost_memo`,`shop_cost_in_additional_amount`,`shop_cost_in_additional_memo`,`customer_cost`,`customer_cost_tax_free_object_amount`,`original_customer_pay_type_cd`,`customer_pay_type_cd`,`customer_pay_remain_amount`,`customer_pay_step`,`customer_pay_step_memo`,`dpt_locate_crypt_x`,`dpt_locate_crypt_y`,`dpt_person_tel_num`,`dpt_locate_pre`,`arv_locate_wellknown_text`,`arv_locate_name`,`arv_locate_address`,`arv_locate_alternative_address`,`arv_locate_crypt_x`,`arv_locate_crypt_y`,`arv_locate_memo`,`arv_person_tel_num`,`date_1_ticks_sec`,`date_2_ticks_sec`,`date_6_ticks_sec`,`order_distance`,`locate_ratio_distance`,`extra_flag`,`driver_order_flag`,`req_time`,`van_setup_flag`,`driver_id`,`driver_num`,`driver_tel`,`driver_name`,`locate_route_count`,`shop_cost_fast_amount`,`shop_cost_fast_time`,`shop_cost_fast_flag`,`pick_up_plan_time_tick`,`shop_product_memo`,`timePassed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 53 placeholders of the insert by position from one Order. Position n must name
      // the same column as the n-th entry in createQuery; adding, removing or reordering a column
      // means changing the query, this method, the update adapter and both row readers together,
      // or values land in the wrong columns without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // order_id has no null branch and is always bound as a number; it is the value the
        // update's WHERE clause and the single-row queries use to find the row.
        stmt.bindLong(1, value.getOrder_id());
        // Every text field follows this shape: a null String becomes SQL NULL via bindNull,
        // anything else is bound as text, so the readers can hand the same null back.
        if (value.getOrder_num() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrder_num());
        }
        // Int-valued fields go through bindLong because SupportSQLiteStatement offers only a long
        // binder for integers; the value is widened, never narrowed, on the way in.
        stmt.bindLong(3, value.getOrder_type_cd());
        stmt.bindLong(4, value.getState_cd());
        stmt.bindLong(5, value.getBind_order_id());
        if (value.getShop_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShop_name());
        }
        if (value.getCustomer_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomer_name());
        }
        stmt.bindLong(8, value.getShop_request_time());
        if (value.getShop_request_memo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShop_request_memo());
        }
        // Money amounts such as this one are plain integers with no null branch, so an Order
        // cannot store an absent amount; at most a zero.
        stmt.bindLong(10, value.getShop_cost());
        stmt.bindLong(11, value.getShop_cost_tax_amount());
        if (value.getShop_cost_memo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShop_cost_memo());
        }
        stmt.bindLong(13, value.getShop_cost_in_additional_amount());
        if (value.getShop_cost_in_additional_memo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShop_cost_in_additional_memo());
        }
        stmt.bindLong(15, value.getCustomer_cost());
        stmt.bindLong(16, value.getCustomer_cost_tax_free_object_amount());
        stmt.bindLong(17, value.getOriginal_customer_pay_type_cd());
        stmt.bindLong(18, value.getCustomer_pay_type_cd());
        stmt.bindLong(19, value.getCustomer_pay_remain_amount());
        stmt.bindLong(20, value.getCustomer_pay_step());
        if (value.getCustomer_pay_step_memo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCustomer_pay_step_memo());
        }
        // Coordinates are stored as SQL REAL through bindDouble and come back through getDouble in
        // the readers, so no integer rounding happens on them.
        stmt.bindDouble(22, value.getDpt_locate_crypt_x());
        stmt.bindDouble(23, value.getDpt_locate_crypt_y());
        if (value.getDpt_person_tel_num() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDpt_person_tel_num());
        }
        if (value.getDpt_locate_pre() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDpt_locate_pre());
        }
        if (value.getArv_locate_wellknown_text() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getArv_locate_wellknown_text());
        }
        if (value.getArv_locate_name() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getArv_locate_name());
        }
        if (value.getArv_locate_address() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getArv_locate_address());
        }
        if (value.getArv_locate_alternative_address() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getArv_locate_alternative_address());
        }
        stmt.bindDouble(30, value.getArv_locate_crypt_x());
        stmt.bindDouble(31, value.getArv_locate_crypt_y());
        if (value.getArv_locate_memo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getArv_locate_memo());
        }
        if (value.getArv_person_tel_num() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getArv_person_tel_num());
        }
        // The three date values, like the other numeric fields, are bound with no null branch and
        // so are always stored as numbers.
        stmt.bindLong(34, value.getDate_1_ticks_sec());
        stmt.bindLong(35, value.getDate_2_ticks_sec());
        stmt.bindLong(36, value.getDate_6_ticks_sec());
        stmt.bindLong(37, value.getOrder_distance());
        stmt.bindLong(38, value.getLocate_ratio_distance());
        // Flag fields are stored as plain integers; these methods attach no meaning to their
        // values, they only copy them.
        stmt.bindLong(39, value.getExtra_flag());
        stmt.bindLong(40, value.getDriver_order_flag());
        if (value.getReq_time() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getReq_time());
        }
        stmt.bindLong(42, value.getVan_setup_flag());
        stmt.bindLong(43, value.getDriver_id());
        if (value.getDriver_num() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDriver_num());
        }
        if (value.getDriver_tel() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getDriver_tel());
        }
        if (value.getDriver_name() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDriver_name());
        }
        // From here to position 51 the remaining numeric fields are bound in the same order as
        // their columns appear in the INSERT.
        stmt.bindLong(47, value.getLocate_route_count());
        stmt.bindLong(48, value.getShop_cost_fast_amount());
        stmt.bindLong(49, value.getShop_cost_fast_time());
        stmt.bindLong(50, value.getShop_cost_fast_flag());
        stmt.bindLong(51, value.getPick_up_plan_time_tick());
        if (value.getShop_product_memo() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getShop_product_memo());
        }
        // Position 53 is the last placeholder; that it equals the column count is a quick check
        // that the column list and the binds still line up.
        stmt.bindLong(53, value.getTimePassed());
      }
    };
    // Update adapter for whole rows. Unlike the insert adapter it never creates a row: an Order
    // whose order_id is not in the table changes zero rows and the call still succeeds.
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation stop this statement with an exception;
        // inside update's transaction that exception skips setTransactionSuccessful, so
        // endTransaction rolls back. The SET list has the same 53 columns as the insert, and a
        // 54th placeholder in the WHERE clause picks the row by order_id.
        return "UPDATE OR ABORT `tbOrder` SET `order_id` = ?,`order_num` = ?,`order_type_cd` = ?,`state_cd` = ?,`bind_order_id` = ?,`shop_name` = ?,`customer_name` = ?,`shop_request_time` = ?,`shop_request_memo` = ?,`shop_cost` = ?,`shop_cost_tax_amount` = ?,`shop_cost_memo` = ?,`shop_cost_in_additional_amount` = ?,`shop_cost_in_additional_memo` = ?,`customer_cost` = ?,`customer_cost_tax_free_object_amount` = ?,`original_customer_pay_type_cd` = ?,`customer_pay_type_cd` = ?,`customer_pay_remain_amount` = ?,`customer_pay_step` = ?,`customer_pay_step_memo` = ?,`dpt_locate_crypt_x` = ?,`dpt_locate_crypt_y` = ?,`dpt_person_tel_num` = ?,`dpt_locate_pre` = ?,`arv_locate_wellknown_text` = ?,`arv_locate_name` = ?,`arv_locate_address` = ?,`arv_locate_alternative_address` = ?,`arv_locate_crypt_x` = ?,`arv_locate_crypt_y` = ?,`arv_locate_memo` = ?,`arv_person_tel_num` = ?,`date_1_ticks_sec` = ?,`date_2_ticks_sec` = ?,`date_6_ticks_sec` = ?,`order_distance` = ?,`locate_ratio_distance` = ?,`extra_flag` = ?,`driver_order_flag` = ?,`req_time` = ?,`van_setup_flag` = ?,`driver_id` = ?,`driver_num` = ?,`driver_tel` = ?,`driver_name` = ?,`locate_route_count` = ?,`shop_cost_fast_amount` = ?,`shop_cost_fast_time` = ?,`shop_cost_fast_flag` = ?,`pick_up_plan_time_tick` = ?,`shop_product_memo` = ?,`timePassed` = ? WHERE `order_id` = ?";
      }

      // Binds the same 53 SET values in the same positions as the insert adapter's bind, then one
      // extra value for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // order_id is written back over itself: position 1 sets it and position 54 selects the
        // row, both from the same getter, so the row keeps its key.
        stmt.bindLong(1, value.getOrder_id());
        if (value.getOrder_num() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrder_num());
        }
        stmt.bindLong(3, value.getOrder_type_cd());
        stmt.bindLong(4, value.getState_cd());
        stmt.bindLong(5, value.getBind_order_id());
        if (value.getShop_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShop_name());
        }
        if (value.getCustomer_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomer_name());
        }
        stmt.bindLong(8, value.getShop_request_time());
        if (value.getShop_request_memo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getShop_request_memo());
        }
        stmt.bindLong(10, value.getShop_cost());
        stmt.bindLong(11, value.getShop_cost_tax_amount());
        if (value.getShop_cost_memo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShop_cost_memo());
        }
        stmt.bindLong(13, value.getShop_cost_in_additional_amount());
        if (value.getShop_cost_in_additional_memo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShop_cost_in_additional_memo());
        }
        stmt.bindLong(15, value.getCustomer_cost());
        stmt.bindLong(16, value.getCustomer_cost_tax_free_object_amount());
        stmt.bindLong(17, value.getOriginal_customer_pay_type_cd());
        stmt.bindLong(18, value.getCustomer_pay_type_cd());
        stmt.bindLong(19, value.getCustomer_pay_remain_amount());
        stmt.bindLong(20, value.getCustomer_pay_step());
        if (value.getCustomer_pay_step_memo() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCustomer_pay_step_memo());
        }
        stmt.bindDouble(22, value.getDpt_locate_crypt_x());
        stmt.bindDouble(23, value.getDpt_locate_crypt_y());
        if (value.getDpt_person_tel_num() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDpt_person_tel_num());
        }
        if (value.getDpt_locate_pre() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDpt_locate_pre());
        }
        if (value.getArv_locate_wellknown_text() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getArv_locate_wellknown_text());
        }
        if (value.getArv_locate_name() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getArv_locate_name());
        }
        if (value.getArv_locate_address() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getArv_locate_address());
        }
        if (value.getArv_locate_alternative_address() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getArv_locate_alternative_address());
        }
        stmt.bindDouble(30, value.getArv_locate_crypt_x());
        stmt.bindDouble(31, value.getArv_locate_crypt_y());
        if (value.getArv_locate_memo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getArv_locate_memo());
        }
        if (value.getArv_person_tel_num() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getArv_person_tel_num());
        }
        stmt.bindLong(34, value.getDate_1_ticks_sec());
        stmt.bindLong(35, value.getDate_2_ticks_sec());
        stmt.bindLong(36, value.getDate_6_ticks_sec());
        stmt.bindLong(37, value.getOrder_distance());
        stmt.bindLong(38, value.getLocate_ratio_distance());
        stmt.bindLong(39, value.getExtra_flag());
        stmt.bindLong(40, value.getDriver_order_flag());
        if (value.getReq_time() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getReq_time());
        }
        stmt.bindLong(42, value.getVan_setup_flag());
        stmt.bindLong(43, value.getDriver_id());
        if (value.getDriver_num() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDriver_num());
        }
        if (value.getDriver_tel() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getDriver_tel());
        }
        if (value.getDriver_name() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDriver_name());
        }
        stmt.bindLong(47, value.getLocate_route_count());
        stmt.bindLong(48, value.getShop_cost_fast_amount());
        stmt.bindLong(49, value.getShop_cost_fast_time());
        stmt.bindLong(50, value.getShop_cost_fast_flag());
        stmt.bindLong(51, value.getPick_up_plan_time_tick());
        if (value.getShop_product_memo() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getShop_product_memo());
        }
        stmt.bindLong(53, value.getTimePassed());
        // Position 54 feeds WHERE order_id = ?. For example an Order with order_id 42 rewrites
        // only the row whose order_id is 42; if no such row exists, handle reports 0 and nothing
        // changes.
        stmt.bindLong(54, value.getOrder_id());
      }
    };
    // Single-row delete; deleteOrder binds the one order_id placeholder on every call before
    // running it.
    this.__preparedStmtOfDeleteOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbOrder WHERE order_id = ?";
        return _query;
      }
    };
    // Two placeholders: the new extra_flag first, then the order_id that selects the row.
    this.__preparedStmtOfUpdateOrderExtraFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbOrder SET extra_flag = ? WHERE order_id = ?";
        return _query;
      }
    };
    // Same shape as the extra_flag statement: new value first, key second.
    this.__preparedStmtOfUpdateOrderStateCd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbOrder SET state_cd = ? WHERE order_id = ?";
        return _query;
      }
    };
    // Both columns change in one statement, so state_cd and shop_request_time are updated together
    // or not at all. Placeholders: state_cd, shop_request_time, then order_id.
    this.__preparedStmtOfUpdateOrderStateCd_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbOrder SET state_cd = ? , shop_request_time = ? WHERE order_id = ?";
        return _query;
      }
    };
    // New order_type_cd first, order_id second, as updateOrderTypeCd binds them.
    this.__preparedStmtOfUpdateOrderTypeCd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbOrder SET order_type_cd = ? WHERE order_id = ?";
        return _query;
      }
    };
    // No WHERE clause, so running it empties the whole table; deleteAll is the only caller.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbOrder";
        return _query;
      }
    };
  }

  /**
   * Writes every Order in the list inside one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch, so none of
   * the list is kept. Two elements that collide on a uniqueness constraint are settled by REPLACE
   * in list order, so the later one is what remains. An empty list opens and commits a transaction
   * that writes nothing.
   */
  @Override
  public Object insertAll(final List<Order> orders, Continuation<? super Unit> continuation) {
    // CoroutinesRoom.execute runs the Callable off the caller's thread and resumes the
    // continuation with what call returns; the true argument marks the work as transactional, so
    // Room runs it on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This begin, try, setTransactionSuccessful, finally endTransaction shape is repeated in
        // every write method: endTransaction commits only when setTransactionSuccessful ran first,
        // and rolls back otherwise.
        __db.beginTransaction();
        try {
          // Binds and runs the insert statement once for each Order in the list, in list order.
          __insertionAdapterOfOrder.insert(orders);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the Kotlin caller receives for a suspending method that
          // returns nothing.
          return Unit.INSTANCE;
        } finally {
          // Runs whether the insert succeeded or threw, so the transaction is always closed; when
          // an exception is propagating, this rolls the batch back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes or replaces one Order and resumes the caller with the SQLite row id of the written row;
   * when REPLACE removed an older row, the id belongs to the new one.
   */
  @Override
  public Object insertReplace(final Order order, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the Order, runs the insert and returns the rowid SQLite
          // reports for it as a long.
          long _result = __insertionAdapterOfOrder.insertAndReturnId(order);
          __db.setTransactionSuccessful();
          // The id is read before the commit, but it reaches the caller only if the commit in
          // finally succeeds; a failure there throws instead of returning.
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites every column of the row whose order_id matches the given Order and resumes with the
   * number of rows changed, 0 when no row has that order_id; in that case nothing is inserted, so
   * callers that need the row to exist should use insertReplace.
   */
  @Override
  public Object update(final Order order, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Starts at 0 and adds the adapter's count, so the result is exactly the number of rows
          // the UPDATE touched.
          int _total = 0;
          // handle binds all 54 placeholders from the Order and runs the UPDATE, returning how
          // many rows it changed.
          _total += __updateAdapterOfOrder.handle(order);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // Closes the transaction on every path; if the UPDATE aborted on a constraint, this
          // rolls back and the exception reaches the caller.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow that emits the order with this id, or null when there is none. The SELECT
   * reruns on every change to tbOrder, not only to this order, so collectors can receive repeated,
   * equal values after unrelated writes and should compare if that matters.
   */
  @Override
  public Flow<Order> getOrder(final long order_id) {
    final String _sql = "SELECT * FROM tbOrder WHERE order_id = ?";
    // Borrows a pooled query object sized for one argument. It is bound once here rather than
    // inside call, so every rerun of the flow asks for the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, order_id);
    // The false argument runs each read outside a transaction; the array names tbOrder as the only
    // table whose changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbOrder"}, new Callable<Order>() {
      @Override
      public Order call() throws Exception {
        // Runs once per emission; the cursor is closed in finally even if a column lookup or a
        // conversion throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the physical column order in the table does not
          // matter here; a column missing from the result makes getColumnIndexOrThrow throw, which
          // fails the flow for its collector.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
          final int _cursorIndexOfOrderTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_cd");
          final int _cursorIndexOfStateCd = CursorUtil.getColumnIndexOrThrow(_cursor, "state_cd");
          final int _cursorIndexOfBindOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_order_id");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfShopRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_request_time");
          final int _cursorIndexOfShopRequestMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_request_memo");
          final int _cursorIndexOfShopCost = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost");
          final int _cursorIndexOfShopCostTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost_tax_amount");
          final int _cursorIndexOfShopCostMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost_memo");
          final int _cursorIndexOfShopCostInAdditionalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost_in_additional_amount");
          final int _cursorIndexOfShopCostInAdditionalMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost_in_additional_memo");
          final int _cursorIndexOfCustomerCost = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_cost");
          final int _cursorIndexOfCustomerCostTaxFreeObjectAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_cost_tax_free_object_amount");
          final int _cursorIndexOfOriginalCustomerPayTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "original_customer_pay_type_cd");
          final int _cursorIndexOfCustomerPayTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_pay_type_cd");
          final int _cursorIndexOfCustomerPayRemainAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_pay_remain_amount");
          final int _cursorIndexOfCustomerPayStep = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_pay_step");
          final int _cursorIndexOfCustomerPayStepMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_pay_step_memo");
          final int _cursorIndexOfDptLocateCryptX = CursorUtil.getColumnIndexOrThrow(_cursor, "dpt_locate_crypt_x");
          final int _cursorIndexOfDptLocateCryptY = CursorUtil.getColumnIndexOrThrow(_cursor, "dpt_locate_crypt_y");
          final int _cursorIndexOfDptPersonTelNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dpt_person_tel_num");
          final int _cursorIndexOfDptLocatePre = CursorUtil.getColumnIndexOrThrow(_cursor, "dpt_locate_pre");
          final int _cursorIndexOfArvLocateWellknownText = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_locate_wellknown_text");
          final int _cursorIndexOfArvLocateName = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_locate_name");
          final int _cursorIndexOfArvLocateAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_locate_address");
          final int _cursorIndexOfArvLocateAlternativeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_locate_alternative_address");
          final int _cursorIndexOfArvLocateCryptX = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_locate_crypt_x");
          final int _cursorIndexOfArvLocateCryptY = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_locate_crypt_y");
          final int _cursorIndexOfArvLocateMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_locate_memo");
          final int _cursorIndexOfArvPersonTelNum = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_person_tel_num");
          final int _cursorIndexOfDate1TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_1_ticks_sec");
          final int _cursorIndexOfDate2TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_2_ticks_sec");
          final int _cursorIndexOfDate6TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_6_ticks_sec");
          final int _cursorIndexOfOrderDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "order_distance");
          final int _cursorIndexOfLocateRatioDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "locate_ratio_distance");
          final int _cursorIndexOfExtraFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_flag");
          final int _cursorIndexOfDriverOrderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_order_flag");
          final int _cursorIndexOfReqTime = CursorUtil.getColumnIndexOrThrow(_cursor, "req_time");
          final int _cursorIndexOfVanSetupFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "van_setup_flag");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
          final int _cursorIndexOfDriverNum = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_num");
          final int _cursorIndexOfDriverTel = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_tel");
          final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
          final int _cursorIndexOfLocateRouteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "locate_route_count");
          final int _cursorIndexOfShopCostFastAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost_fast_amount");
          final int _cursorIndexOfShopCostFastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost_fast_time");
          final int _cursorIndexOfShopCostFastFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost_fast_flag");
          final int _cursorIndexOfPickUpPlanTimeTick = CursorUtil.getColumnIndexOrThrow(_cursor, "pick_up_plan_time_tick");
          final int _cursorIndexOfShopProductMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_product_memo");
          final int _cursorIndexOfTimePassed = CursorUtil.getColumnIndexOrThrow(_cursor, "timePassed");
          // Declared final and assigned in exactly one branch, so each path through the if either
          // builds one Order or sets null.
          final Order _result;
          // moveToFirst is false when no row matched, which leads to the null branch; if more than
          // one row matched, only the first one is mapped.
          if (_cursor.moveToFirst()) {
            final long _tmpOrder_id;
            // Numeric values are read with no null check because Android's SQLite cursor hands
            // back 0 for a NULL in getInt, getLong and getDouble; only text fields check isNull so
            // that a stored NULL stays null.
            _tmpOrder_id = _cursor.getLong(_cursorIndexOfOrderId);
            final String _tmpOrder_num;
            // Text columns take this shape: isNull first, so a stored NULL becomes null instead of
            // going through getString.
            if (_cursor.isNull(_cursorIndexOfOrderNum)) {
              _tmpOrder_num = null;
            } else {
              _tmpOrder_num = _cursor.getString(_cursorIndexOfOrderNum);
            }
            final int _tmpOrder_type_cd;
            _tmpOrder_type_cd = _cursor.getInt(_cursorIndexOfOrderTypeCd);
            final int _tmpState_cd;
            _tmpState_cd = _cursor.getInt(_cursorIndexOfStateCd);
            final long _tmpBind_order_id;
            _tmpBind_order_id = _cursor.getLong(_cursorIndexOfBindOrderId);
            final String _tmpShop_name;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShop_name = null;
            } else {
              _tmpShop_name = _cursor.getString(_cursorIndexOfShopName);
            }
            final String _tmpCustomer_name;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomer_name = null;
            } else {
              _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final int _tmpShop_request_time;
            _tmpShop_request_time = _cursor.getInt(_cursorIndexOfShopRequestTime);
            final String _tmpShop_request_memo;
            if (_cursor.isNull(_cursorIndexOfShopRequestMemo)) {
              _tmpShop_request_memo = null;
            } else {
              _tmpShop_request_memo = _cursor.getString(_cursorIndexOfShopRequestMemo);
            }
            final int _tmpShop_cost;
            _tmpShop_cost = _cursor.getInt(_cursorIndexOfShopCost);
            final int _tmpShop_cost_tax_amount;
            _tmpShop_cost_tax_amount = _cursor.getInt(_cursorIndexOfShopCostTaxAmount);
            final String _tmpShop_cost_memo;
            if (_cursor.isNull(_cursorIndexOfShopCostMemo)) {
              _tmpShop_cost_memo = null;
            } else {
              _tmpShop_cost_memo = _cursor.getString(_cursorIndexOfShopCostMemo);
            }
            final int _tmpShop_cost_in_additional_amount;
            _tmpShop_cost_in_additional_amount = _cursor.getInt(_cursorIndexOfShopCostInAdditionalAmount);
            final String _tmpShop_cost_in_additional_memo;
            if (_cursor.isNull(_cursorIndexOfShopCostInAdditionalMemo)) {
              _tmpShop_cost_in_additional_memo = null;
            } else {
              _tmpShop_cost_in_additional_memo = _cursor.getString(_cursorIndexOfShopCostInAdditionalMemo);
            }
            final int _tmpCustomer_cost;
            _tmpCustomer_cost = _cursor.getInt(_cursorIndexOfCustomerCost);
            final int _tmpCustomer_cost_tax_free_object_amount;
            _tmpCustomer_cost_tax_free_object_amount = _cursor.getInt(_cursorIndexOfCustomerCostTaxFreeObjectAmount);
            final int _tmpOriginal_customer_pay_type_cd;
            _tmpOriginal_customer_pay_type_cd = _cursor.getInt(_cursorIndexOfOriginalCustomerPayTypeCd);
            final int _tmpCustomer_pay_type_cd;
            _tmpCustomer_pay_type_cd = _cursor.getInt(_cursorIndexOfCustomerPayTypeCd);
            final int _tmpCustomer_pay_remain_amount;
            _tmpCustomer_pay_remain_amount = _cursor.getInt(_cursorIndexOfCustomerPayRemainAmount);
            final int _tmpCustomer_pay_step;
            _tmpCustomer_pay_step = _cursor.getInt(_cursorIndexOfCustomerPayStep);
            final String _tmpCustomer_pay_step_memo;
            if (_cursor.isNull(_cursorIndexOfCustomerPayStepMemo)) {
              _tmpCustomer_pay_step_memo = null;
            } else {
              _tmpCustomer_pay_step_memo = _cursor.getString(_cursorIndexOfCustomerPayStepMemo);
            }
            // Coordinates come back as doubles, matching the bindDouble calls in both adapters.
            final double _tmpDpt_locate_crypt_x;
            _tmpDpt_locate_crypt_x = _cursor.getDouble(_cursorIndexOfDptLocateCryptX);
            final double _tmpDpt_locate_crypt_y;
            _tmpDpt_locate_crypt_y = _cursor.getDouble(_cursorIndexOfDptLocateCryptY);
            final String _tmpDpt_person_tel_num;
            if (_cursor.isNull(_cursorIndexOfDptPersonTelNum)) {
              _tmpDpt_person_tel_num = null;
            } else {
              _tmpDpt_person_tel_num = _cursor.getString(_cursorIndexOfDptPersonTelNum);
            }
            final String _tmpDpt_locate_pre;
            if (_cursor.isNull(_cursorIndexOfDptLocatePre)) {
              _tmpDpt_locate_pre = null;
            } else {
              _tmpDpt_locate_pre = _cursor.getString(_cursorIndexOfDptLocatePre);
            }
            final String _tmpArv_locate_wellknown_text;
            if (_cursor.isNull(_cursorIndexOfArvLocateWellknownText)) {
              _tmpArv_locate_wellknown_text = null;
            } else {
              _tmpArv_locate_wellknown_text = _cursor.getString(_cursorIndexOfArvLocateWellknownText);
            }
            final String _tmpArv_locate_name;
            if (_cursor.isNull(_cursorIndexOfArvLocateName)) {
              _tmpArv_locate_name = null;
            } else {
              _tmpArv_locate_name = _cursor.getString(_cursorIndexOfArvLocateName);
            }
            final String _tmpArv_locate_address;
            if (_cursor.isNull(_cursorIndexOfArvLocateAddress)) {
              _tmpArv_locate_address = null;
            } else {
              _tmpArv_locate_address = _cursor.getString(_cursorIndexOfArvLocateAddress);
            }
            final String _tmpArv_locate_alternative_address;
            if (_cursor.isNull(_cursorIndexOfArvLocateAlternativeAddress)) {
              _tmpArv_locate_alternative_address = null;
            } else {
              _tmpArv_locate_alternative_address = _cursor.getString(_cursorIndexOfArvLocateAlternativeAddress);
            }
            final double _tmpArv_locate_crypt_x;
            _tmpArv_locate_crypt_x = _cursor.getDouble(_cursorIndexOfArvLocateCryptX);
            final double _tmpArv_locate_crypt_y;
            _tmpArv_locate_crypt_y = _cursor.getDouble(_cursorIndexOfArvLocateCryptY);
            final String _tmpArv_locate_memo;
            if (_cursor.isNull(_cursorIndexOfArvLocateMemo)) {
              _tmpArv_locate_memo = null;
            } else {
              _tmpArv_locate_memo = _cursor.getString(_cursorIndexOfArvLocateMemo);
            }
            final String _tmpArv_person_tel_num;
            if (_cursor.isNull(_cursorIndexOfArvPersonTelNum)) {
              _tmpArv_person_tel_num = null;
            } else {
              _tmpArv_person_tel_num = _cursor.getString(_cursorIndexOfArvPersonTelNum);
            }
            final int _tmpDate_1_ticks_sec;
            _tmpDate_1_ticks_sec = _cursor.getInt(_cursorIndexOfDate1TicksSec);
            final int _tmpDate_2_ticks_sec;
            _tmpDate_2_ticks_sec = _cursor.getInt(_cursorIndexOfDate2TicksSec);
            final int _tmpDate_6_ticks_sec;
            _tmpDate_6_ticks_sec = _cursor.getInt(_cursorIndexOfDate6TicksSec);
            final int _tmpOrder_distance;
            _tmpOrder_distance = _cursor.getInt(_cursorIndexOfOrderDistance);
            final int _tmpLocate_ratio_distance;
            _tmpLocate_ratio_distance = _cursor.getInt(_cursorIndexOfLocateRatioDistance);
            final int _tmpExtra_flag;
            _tmpExtra_flag = _cursor.getInt(_cursorIndexOfExtraFlag);
            final int _tmpDriver_order_flag;
            _tmpDriver_order_flag = _cursor.getInt(_cursorIndexOfDriverOrderFlag);
            final String _tmpReq_time;
            if (_cursor.isNull(_cursorIndexOfReqTime)) {
              _tmpReq_time = null;
            } else {
              _tmpReq_time = _cursor.getString(_cursorIndexOfReqTime);
            }
            final int _tmpVan_setup_flag;
            _tmpVan_setup_flag = _cursor.getInt(_cursorIndexOfVanSetupFlag);
            final int _tmpDriver_id;
            _tmpDriver_id = _cursor.getInt(_cursorIndexOfDriverId);
            final String _tmpDriver_num;
            if (_cursor.isNull(_cursorIndexOfDriverNum)) {
              _tmpDriver_num = null;
            } else {
              _tmpDriver_num = _cursor.getString(_cursorIndexOfDriverNum);
            }
            final String _tmpDriver_tel;
            if (_cursor.isNull(_cursorIndexOfDriverTel)) {
              _tmpDriver_tel = null;
            } else {
              _tmpDriver_tel = _cursor.getString(_cursorIndexOfDriverTel);
            }
            final String _tmpDriver_name;
            if (_cursor.isNull(_cursorIndexOfDriverName)) {
              _tmpDriver_name = null;
            } else {
              _tmpDriver_name = _cursor.getString(_cursorIndexOfDriverName);
            }
            final int _tmpLocate_route_count;
            _tmpLocate_route_count = _cursor.getInt(_cursorIndexOfLocateRouteCount);
            final int _tmpShop_cost_fast_amount;
            _tmpShop_cost_fast_amount = _cursor.getInt(_cursorIndexOfShopCostFastAmount);
            final int _tmpShop_cost_fast_time;
            _tmpShop_cost_fast_time = _cursor.getInt(_cursorIndexOfShopCostFastTime);
            final int _tmpShop_cost_fast_flag;
            _tmpShop_cost_fast_flag = _cursor.getInt(_cursorIndexOfShopCostFastFlag);
            final int _tmpPick_up_plan_time_tick;
            _tmpPick_up_plan_time_tick = _cursor.getInt(_cursorIndexOfPickUpPlanTimeTick);
            final String _tmpShop_product_memo;
            if (_cursor.isNull(_cursorIndexOfShopProductMemo)) {
              _tmpShop_product_memo = null;
            } else {
              _tmpShop_product_memo = _cursor.getString(_cursorIndexOfShopProductMemo);
            }
            final int _tmpTimePassed;
            _tmpTimePassed = _cursor.getInt(_cursorIndexOfTimePassed);
            // Arguments go to the Order constructor in column order and must match its parameter
            // order exactly; many neighbouring parameters share a type such as int or String, so a
            // swapped pair would still compile and silently mix fields up.
            _result = new Order(_tmpOrder_id,_tmpOrder_num,_tmpOrder_type_cd,_tmpState_cd,_tmpBind_order_id,_tmpShop_name,_tmpCustomer_name,_tmpShop_request_time,_tmpShop_request_memo,_tmpShop_cost,_tmpShop_cost_tax_amount,_tmpShop_cost_memo,_tmpShop_cost_in_additional_amount,_tmpShop_cost_in_additional_memo,_tmpCustomer_cost,_tmpCustomer_cost_tax_free_object_amount,_tmpOriginal_customer_pay_type_cd,_tmpCustomer_pay_type_cd,_tmpCustomer_pay_remain_amount,_tmpCustomer_pay_step,_tmpCustomer_pay_step_memo,_tmpDpt_locate_crypt_x,_tmpDpt_locate_crypt_y,_tmpDpt_person_tel_num,_tmpDpt_locate_pre,_tmpArv_locate_wellknown_text,_tmpArv_locate_name,_tmpArv_locate_address,_tmpArv_locate_alternative_address,_tmpArv_locate_crypt_x,_tmpArv_locate_crypt_y,_tmpArv_locate_memo,_tmpArv_person_tel_num,_tmpDate_1_ticks_sec,_tmpDate_2_ticks_sec,_tmpDate_6_ticks_sec,_tmpOrder_distance,_tmpLocate_ratio_distance,_tmpExtra_flag,_tmpDriver_order_flag,_tmpReq_time,_tmpVan_setup_flag,_tmpDriver_id,_tmpDriver_num,_tmpDriver_tel,_tmpDriver_name,_tmpLocate_route_count,_tmpShop_cost_fast_amount,_tmpShop_cost_fast_time,_tmpShop_cost_fast_flag,_tmpPick_up_plan_time_tick,_tmpShop_product_memo,_tmpTimePassed);
          } else {
            // No matching row: the flow emits null rather than throwing, so collectors must handle
            // null.
            _result = null;
          }
          return _result;
        } finally {
          // Closing here frees the cursor after every emission; the query object itself is kept
          // for the next rerun.
          _cursor.close();
        }
      }

      // The pooled query object is returned only when this Callable is garbage-collected, because
      // the flow may call call again for as long as it is being collected; releasing it after one
      // run would let another query reuse and rebind it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Removes every order in one transaction; once it commits, active flows re-emit, so getOrder
   * collectors see null, getOrders an empty list, and getOrderCount an empty list.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction, and released in finally after
        // endTransaction, so it goes back for reuse by the next call even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is discarded; the caller only learns that the call
          // finished.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement is not handed to another caller
          // while this transaction is still open.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the order with this id in one transaction; an id that matches no row changes nothing
   * and is not an error.
   */
  @Override
  public Object deleteOrder(final long order_id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrder.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction starts; between acquire and release the statement
        // belongs to this call, so the binding cannot be overwritten by another caller.
        _stmt.bindLong(_argIndex, order_id);
        __db.beginTransaction();
        try {
          // The count of deleted rows, 0 or more, is ignored, so a missing id looks the same to
          // the caller as a deleted one.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOrder.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow of every order in tbOrder, rerun on each change to the table. There is no ORDER
   * BY, so the list comes back in whatever order SQLite returns its rows, and callers that need a
   * stable order must sort.
   */
  @Override
  public Flow<List<Order>> getOrders() {
    final String _sql = "SELECT * FROM tbOrder";
    // Pooled query with no arguments; nothing is bound, so every rerun reads the whole table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbOrder"}, new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        // Same per-emission read as in getOrder, with the cursor closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
          final int _cursorIndexOfOrderTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type_cd");
          final int _cursorIndexOfStateCd = CursorUtil.getColumnIndexOrThrow(_cursor, "state_cd");
          final int _cursorIndexOfBindOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_order_id");
          final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_name");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfShopRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_request_time");
          final int _cursorIndexOfShopRequestMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_request_memo");
          final int _cursorIndexOfShopCost = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost");
          final int _cursorIndexOfShopCostTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost_tax_amount");
          final int _cursorIndexOfShopCostMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost_memo");
          final int _cursorIndexOfShopCostInAdditionalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost_in_additional_amount");
          final int _cursorIndexOfShopCostInAdditionalMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost_in_additional_memo");
          final int _cursorIndexOfCustomerCost = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_cost");
          final int _cursorIndexOfCustomerCostTaxFreeObjectAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_cost_tax_free_object_amount");
          final int _cursorIndexOfOriginalCustomerPayTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "original_customer_pay_type_cd");
          final int _cursorIndexOfCustomerPayTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_pay_type_cd");
          final int _cursorIndexOfCustomerPayRemainAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_pay_remain_amount");
          final int _cursorIndexOfCustomerPayStep = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_pay_step");
          final int _cursorIndexOfCustomerPayStepMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_pay_step_memo");
          final int _cursorIndexOfDptLocateCryptX = CursorUtil.getColumnIndexOrThrow(_cursor, "dpt_locate_crypt_x");
          final int _cursorIndexOfDptLocateCryptY = CursorUtil.getColumnIndexOrThrow(_cursor, "dpt_locate_crypt_y");
          final int _cursorIndexOfDptPersonTelNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dpt_person_tel_num");
          final int _cursorIndexOfDptLocatePre = CursorUtil.getColumnIndexOrThrow(_cursor, "dpt_locate_pre");
          final int _cursorIndexOfArvLocateWellknownText = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_locate_wellknown_text");
          final int _cursorIndexOfArvLocateName = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_locate_name");
          final int _cursorIndexOfArvLocateAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_locate_address");
          final int _cursorIndexOfArvLocateAlternativeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_locate_alternative_address");
          final int _cursorIndexOfArvLocateCryptX = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_locate_crypt_x");
          final int _cursorIndexOfArvLocateCryptY = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_locate_crypt_y");
          final int _cursorIndexOfArvLocateMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_locate_memo");
          final int _cursorIndexOfArvPersonTelNum = CursorUtil.getColumnIndexOrThrow(_cursor, "arv_person_tel_num");
          final int _cursorIndexOfDate1TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_1_ticks_sec");
          final int _cursorIndexOfDate2TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_2_ticks_sec");
          final int _cursorIndexOfDate6TicksSec = CursorUtil.getColumnIndexOrThrow(_cursor, "date_6_ticks_sec");
          final int _cursorIndexOfOrderDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "order_distance");
          final int _cursorIndexOfLocateRatioDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "locate_ratio_distance");
          final int _cursorIndexOfExtraFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_flag");
          final int _cursorIndexOfDriverOrderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_order_flag");
          final int _cursorIndexOfReqTime = CursorUtil.getColumnIndexOrThrow(_cursor, "req_time");
          final int _cursorIndexOfVanSetupFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "van_setup_flag");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
          final int _cursorIndexOfDriverNum = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_num");
          final int _cursorIndexOfDriverTel = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_tel");
          final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
          final int _cursorIndexOfLocateRouteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "locate_route_count");
          final int _cursorIndexOfShopCostFastAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost_fast_amount");
          final int _cursorIndexOfShopCostFastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost_fast_time");
          final int _cursorIndexOfShopCostFastFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_cost_fast_flag");
          final int _cursorIndexOfPickUpPlanTimeTick = CursorUtil.getColumnIndexOrThrow(_cursor, "pick_up_plan_time_tick");
          final int _cursorIndexOfShopProductMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_product_memo");
          final int _cursorIndexOfTimePassed = CursorUtil.getColumnIndexOrThrow(_cursor, "timePassed");
          // Sized from the row count before the loop; an empty table gives an empty list, never
          // null.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext visits each row exactly once
          // and the loop ends when it returns false.
          while(_cursor.moveToNext()) {
            final Order _item;
            final long _tmpOrder_id;
            // Each row goes through the same field-by-field mapping as getOrder, with the same
            // null handling for text and the same 0 for NULL numbers.
            _tmpOrder_id = _cursor.getLong(_cursorIndexOfOrderId);
            final String _tmpOrder_num;
            if (_cursor.isNull(_cursorIndexOfOrderNum)) {
              _tmpOrder_num = null;
            } else {
              _tmpOrder_num = _cursor.getString(_cursorIndexOfOrderNum);
            }
            final int _tmpOrder_type_cd;
            _tmpOrder_type_cd = _cursor.getInt(_cursorIndexOfOrderTypeCd);
            final int _tmpState_cd;
            _tmpState_cd = _cursor.getInt(_cursorIndexOfStateCd);
            final long _tmpBind_order_id;
            _tmpBind_order_id = _cursor.getLong(_cursorIndexOfBindOrderId);
            final String _tmpShop_name;
            if (_cursor.isNull(_cursorIndexOfShopName)) {
              _tmpShop_name = null;
            } else {
              _tmpShop_name = _cursor.getString(_cursorIndexOfShopName);
            }
            final String _tmpCustomer_name;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomer_name = null;
            } else {
              _tmpCustomer_name = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final int _tmpShop_request_time;
            _tmpShop_request_time = _cursor.getInt(_cursorIndexOfShopRequestTime);
            final String _tmpShop_request_memo;
            if (_cursor.isNull(_cursorIndexOfShopRequestMemo)) {
              _tmpShop_request_memo = null;
            } else {
              _tmpShop_request_memo = _cursor.getString(_cursorIndexOfShopRequestMemo);
            }
            final int _tmpShop_cost;
            _tmpShop_cost = _cursor.getInt(_cursorIndexOfShopCost);
            final int _tmpShop_cost_tax_amount;
            _tmpShop_cost_tax_amount = _cursor.getInt(_cursorIndexOfShopCostTaxAmount);
            final String _tmpShop_cost_memo;
            if (_cursor.isNull(_cursorIndexOfShopCostMemo)) {
              _tmpShop_cost_memo = null;
            } else {
              _tmpShop_cost_memo = _cursor.getString(_cursorIndexOfShopCostMemo);
            }
            final int _tmpShop_cost_in_additional_amount;
            _tmpShop_cost_in_additional_amount = _cursor.getInt(_cursorIndexOfShopCostInAdditionalAmount);
            final String _tmpShop_cost_in_additional_memo;
            if (_cursor.isNull(_cursorIndexOfShopCostInAdditionalMemo)) {
              _tmpShop_cost_in_additional_memo = null;
            } else {
              _tmpShop_cost_in_additional_memo = _cursor.getString(_cursorIndexOfShopCostInAdditionalMemo);
            }
            final int _tmpCustomer_cost;
            _tmpCustomer_cost = _cursor.getInt(_cursorIndexOfCustomerCost);
            final int _tmpCustomer_cost_tax_free_object_amount;
            _tmpCustomer_cost_tax_free_object_amount = _cursor.getInt(_cursorIndexOfCustomerCostTaxFreeObjectAmount);
            final int _tmpOriginal_customer_pay_type_cd;
            _tmpOriginal_customer_pay_type_cd = _cursor.getInt(_cursorIndexOfOriginalCustomerPayTypeCd);
            final int _tmpCustomer_pay_type_cd;
            _tmpCustomer_pay_type_cd = _cursor.getInt(_cursorIndexOfCustomerPayTypeCd);
            final int _tmpCustomer_pay_remain_amount;
            _tmpCustomer_pay_remain_amount = _cursor.getInt(_cursorIndexOfCustomerPayRemainAmount);
            final int _tmpCustomer_pay_step;
            _tmpCustomer_pay_step = _cursor.getInt(_cursorIndexOfCustomerPayStep);
            final String _tmpCustomer_pay_step_memo;
            if (_cursor.isNull(_cursorIndexOfCustomerPayStepMemo)) {
              _tmpCustomer_pay_step_memo = null;
            } else {
              _tmpCustomer_pay_step_memo = _cursor.getString(_cursorIndexOfCustomerPayStepMemo);
            }
            final double _tmpDpt_locate_crypt_x;
            _tmpDpt_locate_crypt_x = _cursor.getDouble(_cursorIndexOfDptLocateCryptX);
            final double _tmpDpt_locate_crypt_y;
            _tmpDpt_locate_crypt_y = _cursor.getDouble(_cursorIndexOfDptLocateCryptY);
            final String _tmpDpt_person_tel_num;
            if (_cursor.isNull(_cursorIndexOfDptPersonTelNum)) {
              _tmpDpt_person_tel_num = null;
            } else {
              _tmpDpt_person_tel_num = _cursor.getString(_cursorIndexOfDptPersonTelNum);
            }
            final String _tmpDpt_locate_pre;
            if (_cursor.isNull(_cursorIndexOfDptLocatePre)) {
              _tmpDpt_locate_pre = null;
            } else {
              _tmpDpt_locate_pre = _cursor.getString(_cursorIndexOfDptLocatePre);
            }
            final String _tmpArv_locate_wellknown_text;
            if (_cursor.isNull(_cursorIndexOfArvLocateWellknownText)) {
              _tmpArv_locate_wellknown_text = null;
            } else {
              _tmpArv_locate_wellknown_text = _cursor.getString(_cursorIndexOfArvLocateWellknownText);
            }
            final String _tmpArv_locate_name;
            if (_cursor.isNull(_cursorIndexOfArvLocateName)) {
              _tmpArv_locate_name = null;
            } else {
              _tmpArv_locate_name = _cursor.getString(_cursorIndexOfArvLocateName);
            }
            final String _tmpArv_locate_address;
            if (_cursor.isNull(_cursorIndexOfArvLocateAddress)) {
              _tmpArv_locate_address = null;
            } else {
              _tmpArv_locate_address = _cursor.getString(_cursorIndexOfArvLocateAddress);
            }
            final String _tmpArv_locate_alternative_address;
            if (_cursor.isNull(_cursorIndexOfArvLocateAlternativeAddress)) {
              _tmpArv_locate_alternative_address = null;
            } else {
              _tmpArv_locate_alternative_address = _cursor.getString(_cursorIndexOfArvLocateAlternativeAddress);
            }
            final double _tmpArv_locate_crypt_x;
            _tmpArv_locate_crypt_x = _cursor.getDouble(_cursorIndexOfArvLocateCryptX);
            final double _tmpArv_locate_crypt_y;
            _tmpArv_locate_crypt_y = _cursor.getDouble(_cursorIndexOfArvLocateCryptY);
            final String _tmpArv_locate_memo;
            if (_cursor.isNull(_cursorIndexOfArvLocateMemo)) {
              _tmpArv_locate_memo = null;
            } else {
              _tmpArv_locate_memo = _cursor.getString(_cursorIndexOfArvLocateMemo);
            }
            final String _tmpArv_person_tel_num;
            if (_cursor.isNull(_cursorIndexOfArvPersonTelNum)) {
              _tmpArv_person_tel_num = null;
            } else {
              _tmpArv_person_tel_num = _cursor.getString(_cursorIndexOfArvPersonTelNum);
            }
            final int _tmpDate_1_ticks_sec;
            _tmpDate_1_ticks_sec = _cursor.getInt(_cursorIndexOfDate1TicksSec);
            final int _tmpDate_2_ticks_sec;
            _tmpDate_2_ticks_sec = _cursor.getInt(_cursorIndexOfDate2TicksSec);
            final int _tmpDate_6_ticks_sec;
            _tmpDate_6_ticks_sec = _cursor.getInt(_cursorIndexOfDate6TicksSec);
            final int _tmpOrder_distance;
            _tmpOrder_distance = _cursor.getInt(_cursorIndexOfOrderDistance);
            final int _tmpLocate_ratio_distance;
            _tmpLocate_ratio_distance = _cursor.getInt(_cursorIndexOfLocateRatioDistance);
            final int _tmpExtra_flag;
            _tmpExtra_flag = _cursor.getInt(_cursorIndexOfExtraFlag);
            final int _tmpDriver_order_flag;
            _tmpDriver_order_flag = _cursor.getInt(_cursorIndexOfDriverOrderFlag);
            final String _tmpReq_time;
            if (_cursor.isNull(_cursorIndexOfReqTime)) {
              _tmpReq_time = null;
            } else {
              _tmpReq_time = _cursor.getString(_cursorIndexOfReqTime);
            }
            final int _tmpVan_setup_flag;
            _tmpVan_setup_flag = _cursor.getInt(_cursorIndexOfVanSetupFlag);
            final int _tmpDriver_id;
            _tmpDriver_id = _cursor.getInt(_cursorIndexOfDriverId);
            final String _tmpDriver_num;
            if (_cursor.isNull(_cursorIndexOfDriverNum)) {
              _tmpDriver_num = null;
            } else {
              _tmpDriver_num = _cursor.getString(_cursorIndexOfDriverNum);
            }
            final String _tmpDriver_tel;
            if (_cursor.isNull(_cursorIndexOfDriverTel)) {
              _tmpDriver_tel = null;
            } else {
              _tmpDriver_tel = _cursor.getString(_cursorIndexOfDriverTel);
            }
            final String _tmpDriver_name;
            if (_cursor.isNull(_cursorIndexOfDriverName)) {
              _tmpDriver_name = null;
            } else {
              _tmpDriver_name = _cursor.getString(_cursorIndexOfDriverName);
            }
            final int _tmpLocate_route_count;
            _tmpLocate_route_count = _cursor.getInt(_cursorIndexOfLocateRouteCount);
            final int _tmpShop_cost_fast_amount;
            _tmpShop_cost_fast_amount = _cursor.getInt(_cursorIndexOfShopCostFastAmount);
            final int _tmpShop_cost_fast_time;
            _tmpShop_cost_fast_time = _cursor.getInt(_cursorIndexOfShopCostFastTime);
            final int _tmpShop_cost_fast_flag;
            _tmpShop_cost_fast_flag = _cursor.getInt(_cursorIndexOfShopCostFastFlag);
            final int _tmpPick_up_plan_time_tick;
            _tmpPick_up_plan_time_tick = _cursor.getInt(_cursorIndexOfPickUpPlanTimeTick);
            final String _tmpShop_product_memo;
            if (_cursor.isNull(_cursorIndexOfShopProductMemo)) {
              _tmpShop_product_memo = null;
            } else {
              _tmpShop_product_memo = _cursor.getString(_cursorIndexOfShopProductMemo);
            }
            final int _tmpTimePassed;
            _tmpTimePassed = _cursor.getInt(_cursorIndexOfTimePassed);
            // Same constructor argument order as in getOrder; the two row readers repeat each
            // other and must be changed together.
            _item = new Order(_tmpOrder_id,_tmpOrder_num,_tmpOrder_type_cd,_tmpState_cd,_tmpBind_order_id,_tmpShop_name,_tmpCustomer_name,_tmpShop_request_time,_tmpShop_request_memo,_tmpShop_cost,_tmpShop_cost_tax_amount,_tmpShop_cost_memo,_tmpShop_cost_in_additional_amount,_tmpShop_cost_in_additional_memo,_tmpCustomer_cost,_tmpCustomer_cost_tax_free_object_amount,_tmpOriginal_customer_pay_type_cd,_tmpCustomer_pay_type_cd,_tmpCustomer_pay_remain_amount,_tmpCustomer_pay_step,_tmpCustomer_pay_step_memo,_tmpDpt_locate_crypt_x,_tmpDpt_locate_crypt_y,_tmpDpt_person_tel_num,_tmpDpt_locate_pre,_tmpArv_locate_wellknown_text,_tmpArv_locate_name,_tmpArv_locate_address,_tmpArv_locate_alternative_address,_tmpArv_locate_crypt_x,_tmpArv_locate_crypt_y,_tmpArv_locate_memo,_tmpArv_person_tel_num,_tmpDate_1_ticks_sec,_tmpDate_2_ticks_sec,_tmpDate_6_ticks_sec,_tmpOrder_distance,_tmpLocate_ratio_distance,_tmpExtra_flag,_tmpDriver_order_flag,_tmpReq_time,_tmpVan_setup_flag,_tmpDriver_id,_tmpDriver_num,_tmpDriver_tel,_tmpDriver_name,_tmpLocate_route_count,_tmpShop_cost_fast_amount,_tmpShop_cost_fast_time,_tmpShop_cost_fast_flag,_tmpPick_up_plan_time_tick,_tmpShop_product_memo,_tmpTimePassed);
            // Rows are added in cursor order, so the list keeps the order in which SQLite returned
            // them.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same reasoning as in getOrder: the query object lives as long as the Callable that may
      // rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Sets extra_flag on one order in its own transaction. No matching order_id means no change and
   * no error, and the changed-row count is not reported back.
   */
  @Override
  public Object updateOrderExtraFlag(final long order_id, final int extra_flag,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the try, released in finally, the same as for the other single-column
        // updates.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderExtraFlag.acquire();
        int _argIndex = 1;
        // Position 1 is the SET value and position 2 the WHERE key, matching the order of the
        // placeholders in the statement's SQL.
        _stmt.bindLong(_argIndex, extra_flag);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, order_id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOrderExtraFlag.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Changes state_cd and shop_request_time of one order in a single statement. For example (42, 3,
   * 1200) runs SET state_cd = 3, shop_request_time = 1200 WHERE order_id = 42; an id that matches
   * nothing changes nothing.
   */
  @Override
  public Object updateOrderStateCd(final long order_id, final int state_cd,
      final int shop_request_time, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the _1 statement, the one whose SQL also sets shop_request_time; the three binds
        // below follow that statement's placeholder order.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderStateCd_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state_cd);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, shop_request_time);
        _argIndex = 3;
        // The key comes last because the WHERE clause is the final placeholder of the three.
        _stmt.bindLong(_argIndex, order_id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Hands back the same _1 statement that was acquired; releasing a different one would
          // leave this one marked as in use.
          __preparedStmtOfUpdateOrderStateCd_1.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Changes only state_cd and keeps the stored shop_request_time; it uses the statement without
   * the _1 suffix and binds two values.
   */
  @Override
  public Object updateOrderStateCd(final long order_id, final int state_cd,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Two placeholders here, state_cd then order_id, against three in the other overload.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderStateCd.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state_cd);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, order_id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOrderStateCd.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets order_type_cd on one order in its own transaction; like the other single-column updates,
   * it does not report whether a row matched.
   */
  @Override
  public Object updateOrderTypeCd(final long order_id, final int order_type_cd,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Value first, key second, matching the statement built for order_type_cd in the
        // constructor.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderTypeCd.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, order_type_cd);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, order_id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOrderTypeCd.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow of per-state order counts, rerun on every change to tbOrder, so the counts
   * follow inserts, updates of state_cd and deletes.
   */
  @Override
  public Flow<List<OrderCount>> getOrderCount() {
    // GROUP BY state_cd yields one row per distinct state value, and states with no orders are
    // absent rather than counted as 0. For example rows with state_cd 1, 1 and 3 give (1, 2) and
    // (3, 1). With no ORDER BY, the order of the groups is whatever SQLite returns.
    final String _sql = "SELECT state_cd, count(*) as count FROM tbOrder GROUP BY state_cd";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbOrder"}, new Callable<List<OrderCount>>() {
      @Override
      public List<OrderCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the two selected columns exist in this result, so lookups by any Order column
          // name would throw here.
          final int _cursorIndexOfStateCd = CursorUtil.getColumnIndexOrThrow(_cursor, "state_cd");
          // The alias count in the SELECT is what lets this lookup by name succeed; renaming the
          // alias without changing this string makes every emission throw.
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          // An empty table produces no groups, so the flow emits an empty list, not null.
          final List<OrderCount> _result = new ArrayList<OrderCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderCount _item;
            final int _tmpState_cd;
            _tmpState_cd = _cursor.getInt(_cursorIndexOfStateCd);
            final int _tmpCount;
            // count(*) is read as an int, one value per state group.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            // One OrderCount per group, in the order the cursor returns the groups.
            _item = new OrderCount(_tmpState_cd,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable is collected, for the same reason as in
      // the other two flows.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that no type converters are needed: every column here maps to a long, int, double or
   * String, bound and read directly as the code above shows.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
