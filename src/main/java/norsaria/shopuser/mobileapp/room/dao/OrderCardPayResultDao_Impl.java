/*
 * Saves, reads, watches and deletes PaymentResult rows in the tbPaymentResult table of the
 * RoomDatabase passed to the constructor. insertReplace writes one entity through an insertion
 * adapter that maps its 34 properties to placeholders in a fixed order. Three readers map each
 * column back into the PaymentResult constructor, in the same order: getPaymentResult reads one
 * row by nid, getPaymentResultList reads all rows at once, and getPaymentResults returns a Flow
 * that runs the query again whenever the table changes. deletePaymentResult removes rows by nid
 * through a reusable delete statement, and getPaymentCount counts the rows. insertReplace,
 * deletePaymentResult and getPaymentCount are suspending calls that run through
 * CoroutinesRoom.execute; getPaymentResult and getPaymentResultList block the calling thread.
 */
package norsaria.shopuser.mobileapp.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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

import norsaria.shopuser.mobileapp.model.PaymentResult;

/**
 * Suppresses only compiler warnings for the whole class; it has no effect on how any query runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderCardPayResultDao_Impl implements OrderCardPayResultDao {
  // Database that every query, transaction and statement in this class goes through. The insertion
  // adapter and the delete statement are bound to this same instance, so their transactions and
  // table change tracking are those of this database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertReplace call. It holds the INSERT OR
  // REPLACE SQL and the bind logic that turns a PaymentResult into 34 arguments.
  private final EntityInsertionAdapter<PaymentResult> __insertionAdapterOfPaymentResult;

  // Compiled DELETE statement that deletePaymentResult borrows with acquire and hands back with
  // release, so repeated deletes can reuse one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeletePaymentResult;

  // Sets the database first, because both anonymous helpers below take it as their constructor
  // argument. Neither helper runs any SQL here; they only prepare their query text and bind logic
  // for later calls.
  public OrderCardPayResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs createQuery and bind. The placeholder order in the SQL must match the
    // index order in bind exactly. If a column is added to the list without a matching bind, or
    // the indices shift, values land in the wrong columns without any error.
    this.__insertionAdapterOfPaymentResult = new EntityInsertionAdapter<PaymentResult>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that when the new row clashes with an existing row on a primary
        // key or unique constraint of tbPaymentResult, SQLite deletes the old row and then inserts
        // this one. The caller therefore gets an overwrite instead of a constraint exception. The
        // 34 backticked column names line up one to one with the 34 question marks and with bind
        // indices 1 to 34.
        return "INSERT OR REPLACE INTO `tbPaymentResult` (`activity_request_code`,`activity_result_code`,`activity_result_message`,`res_van_id`,`nid`,`order_id`,`pay_type_category`,`pay_type_cd`,`pay_type_name`,`pay_amount`,`res_tran_num`,`res_tran_type`,`res_card_num`,`res_card_name`,`res_total_amount`,`res_tax`,`res_tax_free`,`res_tip`,`res_installment`,`res_result_cd`,`res_result_msg`,`res_approval_num`,`res_approval_date`,`res_org_approval_num`,`res_acquirer_code`,`res_acquirer_name`,`res_order_num`,`res_shop_tid`,`res_shop_biz_num`,`res_shop_name`,`res_shop_owner`,`res_shop_tel`,`tran_serial_num`,`m_van_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders for one entity. Indices are 1-based. Numeric properties go through
      // bindLong. Each String property is checked for null first, because a null must be written
      // with bindNull and not passed to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentResult value) {
        // Index 1 matches activity_request_code, the first column in the INSERT list. Numeric
        // properties are widened to long for bindLong, so any int value is stored unchanged.
        stmt.bindLong(1, value.getActivity_request_code());
        stmt.bindLong(2, value.getActivity_result_code());
        // Null check pattern used for every text column from here on. For example, a PaymentResult
        // whose activity_result_message is null produces bindNull(3) and stores SQL NULL. A
        // message of "OK" produces bindString(3, "OK").
        if (value.getActivity_result_message() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivity_result_message());
        }
        // res_van_id, nid and order_id are numbers and have no null branch. They take positions 4,
        // 5 and 6, matching the fourth to sixth names in the column list.
        stmt.bindLong(4, value.getRes_van_id());
        stmt.bindLong(5, value.getNid());
        stmt.bindLong(6, value.getOrder_id());
        if (value.getPay_type_category() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPay_type_category());
        }
        // pay_type_cd at position 8 sits between the two nullable pay_type text columns at 7 and
        // 9. This mirrors the order of the column list, not the grouping by type.
        stmt.bindLong(8, value.getPay_type_cd());
        if (value.getPay_type_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPay_type_name());
        }
        // pay_amount is bound as a number at position 10. From position 11 to 33 every column is
        // text and follows the null check pattern above.
        stmt.bindLong(10, value.getPay_amount());
        if (value.getRes_tran_num() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRes_tran_num());
        }
        if (value.getRes_tran_type() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRes_tran_type());
        }
        if (value.getRes_card_num() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRes_card_num());
        }
        if (value.getRes_card_name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRes_card_name());
        }
        // The amount-like response fields res_total_amount, res_tax, res_tax_free and res_tip are
        // stored as text, not numbers. Any arithmetic on them has to parse the string outside this
        // class.
        if (value.getRes_total_amount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRes_total_amount());
        }
        if (value.getRes_tax() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRes_tax());
        }
        if (value.getRes_tax_free() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRes_tax_free());
        }
        if (value.getRes_tip() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRes_tip());
        }
        if (value.getRes_installment() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRes_installment());
        }
        if (value.getRes_result_cd() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRes_result_cd());
        }
        if (value.getRes_result_msg() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRes_result_msg());
        }
        if (value.getRes_approval_num() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRes_approval_num());
        }
        if (value.getRes_approval_date() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRes_approval_date());
        }
        if (value.getRes_org_approval_num() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRes_org_approval_num());
        }
        if (value.getRes_acquirer_code() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRes_acquirer_code());
        }
        if (value.getRes_acquirer_name() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRes_acquirer_name());
        }
        if (value.getRes_order_num() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRes_order_num());
        }
        if (value.getRes_shop_tid() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRes_shop_tid());
        }
        if (value.getRes_shop_biz_num() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRes_shop_biz_num());
        }
        if (value.getRes_shop_name() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRes_shop_name());
        }
        if (value.getRes_shop_owner() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getRes_shop_owner());
        }
        if (value.getRes_shop_tel() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRes_shop_tel());
        }
        if (value.getTran_serial_num() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTran_serial_num());
        }
        // Position 34, the last placeholder, is m_van_id. If it is not bound, SQLite treats the
        // parameter as NULL.
        stmt.bindLong(34, value.getM_van_id());
      }
    };
    // SharedSQLiteStatement compiles its query lazily and lets callers borrow one compiled copy. A
    // second caller that asks while the copy is in use gets a new one instead of waiting.
    this.__preparedStmtOfDeletePaymentResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single ? is bound to the nid argument in deletePaymentResult. Every row with that
        // nid is removed, so duplicates are all deleted together.
        final String _query = "DELETE FROM tbPaymentResult WHERE nid = ?";
        return _query;
      }
    };
  }

  // Reports that this class needs no Room type converters. Every column it reads or writes maps
  // directly to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Suspends until the write completes and then resumes the continuation with the row id from the
  // insert. The work runs inside a database transaction, so the INSERT OR REPLACE, including any
  // implicit delete of a clashing row, either fully commits or leaves the table unchanged.
  @Override
  public Object insertReplace(final PaymentResult order, Continuation<? super Long> continuation) {
    // The true argument asks CoroutinesRoom to run the Callable as a transaction job, off the
    // caller's thread. The explicit begin and end calls below still mark the transaction
    // boundaries.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // beginTransaction must come before the insert and be matched by endTransaction in the
        // finally block. Otherwise an exception from the insert would leave the database locked in
        // an open transaction.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the entity through the adapter's bind method and runs the
          // insert. It returns the SQLite row id of the new row. When an existing row is replaced,
          // the result is the id of the row that replaced it.
          long _result = __insertionAdapterOfPaymentResult.insertAndReturnId(order);
          // Marking success before endTransaction is what makes endTransaction commit. If the
          // insert throws, this line is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs whether the insert succeeded or threw. After setTransactionSuccessful it commits;
          // without it, it rolls back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs synchronously on the calling thread. It returns the first row whose nid matches, or null
  // when none does. With several rows sharing one nid, only the cursor's first row is used, and
  // the query has no ORDER BY to fix which row that is.
  @Override
  public PaymentResult getPaymentResult(final long nid) {
    // SELECT * is safe only while the table's columns match the names looked up below. A column
    // missing from the table makes getColumnIndexOrThrow throw before any row is read.
    final String _sql = "SELECT * FROM tbPaymentResult WHERE nid = ?";
    // acquire takes a pooled query object sized for one argument. The finally block must release
    // it so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The nid value is bound as a long at index 1, the only placeholder in _sql. For example,
    // getPaymentResult(42) runs SELECT * FROM tbPaymentResult WHERE nid = 42.
    _statement.bindLong(_argIndex, nid);
    // Blocking reads are refused while a suspending transaction is active, because a blocking
    // query in that state could deadlock against the transaction's own connection.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no copy of the cursor, and null passes no cancellation signal.
    // The cursor reads the database directly and must be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row is read. A missing column name
      // throws IllegalArgumentException instead of silently reading the wrong column.
      final int _cursorIndexOfActivityRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_request_code");
      final int _cursorIndexOfActivityResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_result_code");
      final int _cursorIndexOfActivityResultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_result_message");
      final int _cursorIndexOfResVanId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_van_id");
      final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfPayTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type_category");
      final int _cursorIndexOfPayTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type_cd");
      final int _cursorIndexOfPayTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type_name");
      final int _cursorIndexOfPayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_amount");
      final int _cursorIndexOfResTranNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_tran_num");
      final int _cursorIndexOfResTranType = CursorUtil.getColumnIndexOrThrow(_cursor, "res_tran_type");
      final int _cursorIndexOfResCardNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_card_num");
      final int _cursorIndexOfResCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "res_card_name");
      final int _cursorIndexOfResTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "res_total_amount");
      final int _cursorIndexOfResTax = CursorUtil.getColumnIndexOrThrow(_cursor, "res_tax");
      final int _cursorIndexOfResTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "res_tax_free");
      final int _cursorIndexOfResTip = CursorUtil.getColumnIndexOrThrow(_cursor, "res_tip");
      final int _cursorIndexOfResInstallment = CursorUtil.getColumnIndexOrThrow(_cursor, "res_installment");
      final int _cursorIndexOfResResultCd = CursorUtil.getColumnIndexOrThrow(_cursor, "res_result_cd");
      final int _cursorIndexOfResResultMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "res_result_msg");
      final int _cursorIndexOfResApprovalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_approval_num");
      final int _cursorIndexOfResApprovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "res_approval_date");
      final int _cursorIndexOfResOrgApprovalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_org_approval_num");
      final int _cursorIndexOfResAcquirerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "res_acquirer_code");
      final int _cursorIndexOfResAcquirerName = CursorUtil.getColumnIndexOrThrow(_cursor, "res_acquirer_name");
      final int _cursorIndexOfResOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_order_num");
      final int _cursorIndexOfResShopTid = CursorUtil.getColumnIndexOrThrow(_cursor, "res_shop_tid");
      final int _cursorIndexOfResShopBizNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_shop_biz_num");
      final int _cursorIndexOfResShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "res_shop_name");
      final int _cursorIndexOfResShopOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "res_shop_owner");
      final int _cursorIndexOfResShopTel = CursorUtil.getColumnIndexOrThrow(_cursor, "res_shop_tel");
      final int _cursorIndexOfTranSerialNum = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_serial_num");
      // m_van_id is the last of the 34 column lookups. The lookups run in the same order as the
      // column list in the INSERT, which keeps the mapping easy to check against the bind method.
      final int _cursorIndexOfMVanId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_van_id");
      // Declared final without a value, so the compiler checks that both the found and the
      // not-found branch below assign it exactly once.
      final PaymentResult _result;
      // moveToFirst returns false on an empty result, which sends control to the branch that
      // returns null. A nid with no row therefore gives null, not an exception.
      if (_cursor.moveToFirst()) {
        final int _tmpActivity_request_code;
        // Numeric columns are read with getInt or getLong to match the PaymentResult constructor
        // parameter types. Only nid and order_id are read as long; the other numeric columns are
        // read as int.
        _tmpActivity_request_code = _cursor.getInt(_cursorIndexOfActivityRequestCode);
        final int _tmpActivity_result_code;
        _tmpActivity_result_code = _cursor.getInt(_cursorIndexOfActivityResultCode);
        final String _tmpActivity_result_message;
        // Reads each text column only after checking isNull, so an SQL NULL becomes a Java null
        // rather than going through getString. Columns written through bindNull in the insert
        // adapter come back as null here.
        if (_cursor.isNull(_cursorIndexOfActivityResultMessage)) {
          _tmpActivity_result_message = null;
        } else {
          _tmpActivity_result_message = _cursor.getString(_cursorIndexOfActivityResultMessage);
        }
        final int _tmpRes_van_id;
        _tmpRes_van_id = _cursor.getInt(_cursorIndexOfResVanId);
        final long _tmpNid;
        // nid is read as a long, so the full 64-bit value written by bindLong comes back
        // unchanged. The same holds for order_id below.
        _tmpNid = _cursor.getLong(_cursorIndexOfNid);
        final long _tmpOrder_id;
        _tmpOrder_id = _cursor.getLong(_cursorIndexOfOrderId);
        final String _tmpPay_type_category;
        if (_cursor.isNull(_cursorIndexOfPayTypeCategory)) {
          _tmpPay_type_category = null;
        } else {
          _tmpPay_type_category = _cursor.getString(_cursorIndexOfPayTypeCategory);
        }
        final int _tmpPay_type_cd;
        _tmpPay_type_cd = _cursor.getInt(_cursorIndexOfPayTypeCd);
        final String _tmpPay_type_name;
        if (_cursor.isNull(_cursorIndexOfPayTypeName)) {
          _tmpPay_type_name = null;
        } else {
          _tmpPay_type_name = _cursor.getString(_cursorIndexOfPayTypeName);
        }
        final int _tmpPay_amount;
        // pay_amount is read as an int. Values written by insertReplace came from an int through
        // bindLong, so they round-trip exactly.
        _tmpPay_amount = _cursor.getInt(_cursorIndexOfPayAmount);
        final String _tmpRes_tran_num;
        if (_cursor.isNull(_cursorIndexOfResTranNum)) {
          _tmpRes_tran_num = null;
        } else {
          _tmpRes_tran_num = _cursor.getString(_cursorIndexOfResTranNum);
        }
        final String _tmpRes_tran_type;
        if (_cursor.isNull(_cursorIndexOfResTranType)) {
          _tmpRes_tran_type = null;
        } else {
          _tmpRes_tran_type = _cursor.getString(_cursorIndexOfResTranType);
        }
        final String _tmpRes_card_num;
        if (_cursor.isNull(_cursorIndexOfResCardNum)) {
          _tmpRes_card_num = null;
        } else {
          _tmpRes_card_num = _cursor.getString(_cursorIndexOfResCardNum);
        }
        final String _tmpRes_card_name;
        if (_cursor.isNull(_cursorIndexOfResCardName)) {
          _tmpRes_card_name = null;
        } else {
          _tmpRes_card_name = _cursor.getString(_cursorIndexOfResCardName);
        }
        final String _tmpRes_total_amount;
        if (_cursor.isNull(_cursorIndexOfResTotalAmount)) {
          _tmpRes_total_amount = null;
        } else {
          _tmpRes_total_amount = _cursor.getString(_cursorIndexOfResTotalAmount);
        }
        final String _tmpRes_tax;
        if (_cursor.isNull(_cursorIndexOfResTax)) {
          _tmpRes_tax = null;
        } else {
          _tmpRes_tax = _cursor.getString(_cursorIndexOfResTax);
        }
        final String _tmpRes_tax_free;
        if (_cursor.isNull(_cursorIndexOfResTaxFree)) {
          _tmpRes_tax_free = null;
        } else {
          _tmpRes_tax_free = _cursor.getString(_cursorIndexOfResTaxFree);
        }
        final String _tmpRes_tip;
        if (_cursor.isNull(_cursorIndexOfResTip)) {
          _tmpRes_tip = null;
        } else {
          _tmpRes_tip = _cursor.getString(_cursorIndexOfResTip);
        }
        final String _tmpRes_installment;
        if (_cursor.isNull(_cursorIndexOfResInstallment)) {
          _tmpRes_installment = null;
        } else {
          _tmpRes_installment = _cursor.getString(_cursorIndexOfResInstallment);
        }
        final String _tmpRes_result_cd;
        if (_cursor.isNull(_cursorIndexOfResResultCd)) {
          _tmpRes_result_cd = null;
        } else {
          _tmpRes_result_cd = _cursor.getString(_cursorIndexOfResResultCd);
        }
        final String _tmpRes_result_msg;
        if (_cursor.isNull(_cursorIndexOfResResultMsg)) {
          _tmpRes_result_msg = null;
        } else {
          _tmpRes_result_msg = _cursor.getString(_cursorIndexOfResResultMsg);
        }
        final String _tmpRes_approval_num;
        if (_cursor.isNull(_cursorIndexOfResApprovalNum)) {
          _tmpRes_approval_num = null;
        } else {
          _tmpRes_approval_num = _cursor.getString(_cursorIndexOfResApprovalNum);
        }
        final String _tmpRes_approval_date;
        if (_cursor.isNull(_cursorIndexOfResApprovalDate)) {
          _tmpRes_approval_date = null;
        } else {
          _tmpRes_approval_date = _cursor.getString(_cursorIndexOfResApprovalDate);
        }
        final String _tmpRes_org_approval_num;
        if (_cursor.isNull(_cursorIndexOfResOrgApprovalNum)) {
          _tmpRes_org_approval_num = null;
        } else {
          _tmpRes_org_approval_num = _cursor.getString(_cursorIndexOfResOrgApprovalNum);
        }
        final String _tmpRes_acquirer_code;
        if (_cursor.isNull(_cursorIndexOfResAcquirerCode)) {
          _tmpRes_acquirer_code = null;
        } else {
          _tmpRes_acquirer_code = _cursor.getString(_cursorIndexOfResAcquirerCode);
        }
        final String _tmpRes_acquirer_name;
        if (_cursor.isNull(_cursorIndexOfResAcquirerName)) {
          _tmpRes_acquirer_name = null;
        } else {
          _tmpRes_acquirer_name = _cursor.getString(_cursorIndexOfResAcquirerName);
        }
        final String _tmpRes_order_num;
        if (_cursor.isNull(_cursorIndexOfResOrderNum)) {
          _tmpRes_order_num = null;
        } else {
          _tmpRes_order_num = _cursor.getString(_cursorIndexOfResOrderNum);
        }
        final String _tmpRes_shop_tid;
        if (_cursor.isNull(_cursorIndexOfResShopTid)) {
          _tmpRes_shop_tid = null;
        } else {
          _tmpRes_shop_tid = _cursor.getString(_cursorIndexOfResShopTid);
        }
        final String _tmpRes_shop_biz_num;
        if (_cursor.isNull(_cursorIndexOfResShopBizNum)) {
          _tmpRes_shop_biz_num = null;
        } else {
          _tmpRes_shop_biz_num = _cursor.getString(_cursorIndexOfResShopBizNum);
        }
        final String _tmpRes_shop_name;
        if (_cursor.isNull(_cursorIndexOfResShopName)) {
          _tmpRes_shop_name = null;
        } else {
          _tmpRes_shop_name = _cursor.getString(_cursorIndexOfResShopName);
        }
        final String _tmpRes_shop_owner;
        if (_cursor.isNull(_cursorIndexOfResShopOwner)) {
          _tmpRes_shop_owner = null;
        } else {
          _tmpRes_shop_owner = _cursor.getString(_cursorIndexOfResShopOwner);
        }
        final String _tmpRes_shop_tel;
        if (_cursor.isNull(_cursorIndexOfResShopTel)) {
          _tmpRes_shop_tel = null;
        } else {
          _tmpRes_shop_tel = _cursor.getString(_cursorIndexOfResShopTel);
        }
        final String _tmpTran_serial_num;
        if (_cursor.isNull(_cursorIndexOfTranSerialNum)) {
          _tmpTran_serial_num = null;
        } else {
          _tmpTran_serial_num = _cursor.getString(_cursorIndexOfTranSerialNum);
        }
        final int _tmpM_van_id;
        _tmpM_van_id = _cursor.getInt(_cursorIndexOfMVanId);
        // The constructor arguments follow the same 34-column order as the lookups, starting with
        // activity_request_code and ending with m_van_id. Reordering either the lookups or these
        // arguments mixes up fields of the same type without any compile error.
        _result = new PaymentResult(_tmpActivity_request_code,_tmpActivity_result_code,_tmpActivity_result_message,_tmpRes_van_id,_tmpNid,_tmpOrder_id,_tmpPay_type_category,_tmpPay_type_cd,_tmpPay_type_name,_tmpPay_amount,_tmpRes_tran_num,_tmpRes_tran_type,_tmpRes_card_num,_tmpRes_card_name,_tmpRes_total_amount,_tmpRes_tax,_tmpRes_tax_free,_tmpRes_tip,_tmpRes_installment,_tmpRes_result_cd,_tmpRes_result_msg,_tmpRes_approval_num,_tmpRes_approval_date,_tmpRes_org_approval_num,_tmpRes_acquirer_code,_tmpRes_acquirer_name,_tmpRes_order_num,_tmpRes_shop_tid,_tmpRes_shop_biz_num,_tmpRes_shop_name,_tmpRes_shop_owner,_tmpRes_shop_tel,_tmpTran_serial_num,_tmpM_van_id);
      } else {
        // An empty result yields null, so callers must null-check the return value before using
        // it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor in finally frees its database resources even when a column lookup
      // throws partway through.
      _cursor.close();
      // Returns the pooled query object, including its bound nid, to RoomSQLiteQuery's pool. It
      // comes after the cursor is closed, because the cursor was built from this statement.
      _statement.release();
    }
  }

  // Blocking read of every row in tbPaymentResult, in whatever order SQLite returns them, since
  // there is no ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<PaymentResult> getPaymentResultList() {
    final String _sql = "SELECT * FROM tbPaymentResult";
    // The second argument is 0 because this SQL has no placeholders, so nothing is bound before
    // the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as in getPaymentResult: a blocking read is refused while a suspending transaction
    // is open.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActivityRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_request_code");
      final int _cursorIndexOfActivityResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_result_code");
      final int _cursorIndexOfActivityResultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_result_message");
      final int _cursorIndexOfResVanId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_van_id");
      final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfPayTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type_category");
      final int _cursorIndexOfPayTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type_cd");
      final int _cursorIndexOfPayTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type_name");
      final int _cursorIndexOfPayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_amount");
      final int _cursorIndexOfResTranNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_tran_num");
      final int _cursorIndexOfResTranType = CursorUtil.getColumnIndexOrThrow(_cursor, "res_tran_type");
      final int _cursorIndexOfResCardNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_card_num");
      final int _cursorIndexOfResCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "res_card_name");
      final int _cursorIndexOfResTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "res_total_amount");
      final int _cursorIndexOfResTax = CursorUtil.getColumnIndexOrThrow(_cursor, "res_tax");
      final int _cursorIndexOfResTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "res_tax_free");
      final int _cursorIndexOfResTip = CursorUtil.getColumnIndexOrThrow(_cursor, "res_tip");
      final int _cursorIndexOfResInstallment = CursorUtil.getColumnIndexOrThrow(_cursor, "res_installment");
      final int _cursorIndexOfResResultCd = CursorUtil.getColumnIndexOrThrow(_cursor, "res_result_cd");
      final int _cursorIndexOfResResultMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "res_result_msg");
      final int _cursorIndexOfResApprovalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_approval_num");
      final int _cursorIndexOfResApprovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "res_approval_date");
      final int _cursorIndexOfResOrgApprovalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_org_approval_num");
      final int _cursorIndexOfResAcquirerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "res_acquirer_code");
      final int _cursorIndexOfResAcquirerName = CursorUtil.getColumnIndexOrThrow(_cursor, "res_acquirer_name");
      final int _cursorIndexOfResOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_order_num");
      final int _cursorIndexOfResShopTid = CursorUtil.getColumnIndexOrThrow(_cursor, "res_shop_tid");
      final int _cursorIndexOfResShopBizNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_shop_biz_num");
      final int _cursorIndexOfResShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "res_shop_name");
      final int _cursorIndexOfResShopOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "res_shop_owner");
      final int _cursorIndexOfResShopTel = CursorUtil.getColumnIndexOrThrow(_cursor, "res_shop_tel");
      final int _cursorIndexOfTranSerialNum = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_serial_num");
      final int _cursorIndexOfMVanId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_van_id");
      // Sized from getCount so the list does not grow while rows are added. For a table of 3 rows,
      // the list starts with capacity 3 and ends with 3 items.
      final List<PaymentResult> _result = new ArrayList<PaymentResult>(_cursor.getCount());
      // A fresh cursor starts before the first row, so the first moveToNext lands on row one. The
      // loop ends when moveToNext returns false, which on an empty result happens immediately.
      while(_cursor.moveToNext()) {
        final PaymentResult _item;
        final int _tmpActivity_request_code;
        _tmpActivity_request_code = _cursor.getInt(_cursorIndexOfActivityRequestCode);
        final int _tmpActivity_result_code;
        _tmpActivity_result_code = _cursor.getInt(_cursorIndexOfActivityResultCode);
        final String _tmpActivity_result_message;
        if (_cursor.isNull(_cursorIndexOfActivityResultMessage)) {
          _tmpActivity_result_message = null;
        } else {
          _tmpActivity_result_message = _cursor.getString(_cursorIndexOfActivityResultMessage);
        }
        final int _tmpRes_van_id;
        _tmpRes_van_id = _cursor.getInt(_cursorIndexOfResVanId);
        final long _tmpNid;
        _tmpNid = _cursor.getLong(_cursorIndexOfNid);
        final long _tmpOrder_id;
        _tmpOrder_id = _cursor.getLong(_cursorIndexOfOrderId);
        final String _tmpPay_type_category;
        if (_cursor.isNull(_cursorIndexOfPayTypeCategory)) {
          _tmpPay_type_category = null;
        } else {
          _tmpPay_type_category = _cursor.getString(_cursorIndexOfPayTypeCategory);
        }
        final int _tmpPay_type_cd;
        _tmpPay_type_cd = _cursor.getInt(_cursorIndexOfPayTypeCd);
        final String _tmpPay_type_name;
        if (_cursor.isNull(_cursorIndexOfPayTypeName)) {
          _tmpPay_type_name = null;
        } else {
          _tmpPay_type_name = _cursor.getString(_cursorIndexOfPayTypeName);
        }
        final int _tmpPay_amount;
        _tmpPay_amount = _cursor.getInt(_cursorIndexOfPayAmount);
        final String _tmpRes_tran_num;
        if (_cursor.isNull(_cursorIndexOfResTranNum)) {
          _tmpRes_tran_num = null;
        } else {
          _tmpRes_tran_num = _cursor.getString(_cursorIndexOfResTranNum);
        }
        final String _tmpRes_tran_type;
        if (_cursor.isNull(_cursorIndexOfResTranType)) {
          _tmpRes_tran_type = null;
        } else {
          _tmpRes_tran_type = _cursor.getString(_cursorIndexOfResTranType);
        }
        final String _tmpRes_card_num;
        if (_cursor.isNull(_cursorIndexOfResCardNum)) {
          _tmpRes_card_num = null;
        } else {
          _tmpRes_card_num = _cursor.getString(_cursorIndexOfResCardNum);
        }
        final String _tmpRes_card_name;
        if (_cursor.isNull(_cursorIndexOfResCardName)) {
          _tmpRes_card_name = null;
        } else {
          _tmpRes_card_name = _cursor.getString(_cursorIndexOfResCardName);
        }
        final String _tmpRes_total_amount;
        if (_cursor.isNull(_cursorIndexOfResTotalAmount)) {
          _tmpRes_total_amount = null;
        } else {
          _tmpRes_total_amount = _cursor.getString(_cursorIndexOfResTotalAmount);
        }
        final String _tmpRes_tax;
        if (_cursor.isNull(_cursorIndexOfResTax)) {
          _tmpRes_tax = null;
        } else {
          _tmpRes_tax = _cursor.getString(_cursorIndexOfResTax);
        }
        final String _tmpRes_tax_free;
        if (_cursor.isNull(_cursorIndexOfResTaxFree)) {
          _tmpRes_tax_free = null;
        } else {
          _tmpRes_tax_free = _cursor.getString(_cursorIndexOfResTaxFree);
        }
        final String _tmpRes_tip;
        if (_cursor.isNull(_cursorIndexOfResTip)) {
          _tmpRes_tip = null;
        } else {
          _tmpRes_tip = _cursor.getString(_cursorIndexOfResTip);
        }
        final String _tmpRes_installment;
        if (_cursor.isNull(_cursorIndexOfResInstallment)) {
          _tmpRes_installment = null;
        } else {
          _tmpRes_installment = _cursor.getString(_cursorIndexOfResInstallment);
        }
        final String _tmpRes_result_cd;
        if (_cursor.isNull(_cursorIndexOfResResultCd)) {
          _tmpRes_result_cd = null;
        } else {
          _tmpRes_result_cd = _cursor.getString(_cursorIndexOfResResultCd);
        }
        final String _tmpRes_result_msg;
        if (_cursor.isNull(_cursorIndexOfResResultMsg)) {
          _tmpRes_result_msg = null;
        } else {
          _tmpRes_result_msg = _cursor.getString(_cursorIndexOfResResultMsg);
        }
        final String _tmpRes_approval_num;
        if (_cursor.isNull(_cursorIndexOfResApprovalNum)) {
          _tmpRes_approval_num = null;
        } else {
          _tmpRes_approval_num = _cursor.getString(_cursorIndexOfResApprovalNum);
        }
        final String _tmpRes_approval_date;
        if (_cursor.isNull(_cursorIndexOfResApprovalDate)) {
          _tmpRes_approval_date = null;
        } else {
          _tmpRes_approval_date = _cursor.getString(_cursorIndexOfResApprovalDate);
        }
        final String _tmpRes_org_approval_num;
        if (_cursor.isNull(_cursorIndexOfResOrgApprovalNum)) {
          _tmpRes_org_approval_num = null;
        } else {
          _tmpRes_org_approval_num = _cursor.getString(_cursorIndexOfResOrgApprovalNum);
        }
        final String _tmpRes_acquirer_code;
        if (_cursor.isNull(_cursorIndexOfResAcquirerCode)) {
          _tmpRes_acquirer_code = null;
        } else {
          _tmpRes_acquirer_code = _cursor.getString(_cursorIndexOfResAcquirerCode);
        }
        final String _tmpRes_acquirer_name;
        if (_cursor.isNull(_cursorIndexOfResAcquirerName)) {
          _tmpRes_acquirer_name = null;
        } else {
          _tmpRes_acquirer_name = _cursor.getString(_cursorIndexOfResAcquirerName);
        }
        final String _tmpRes_order_num;
        if (_cursor.isNull(_cursorIndexOfResOrderNum)) {
          _tmpRes_order_num = null;
        } else {
          _tmpRes_order_num = _cursor.getString(_cursorIndexOfResOrderNum);
        }
        final String _tmpRes_shop_tid;
        if (_cursor.isNull(_cursorIndexOfResShopTid)) {
          _tmpRes_shop_tid = null;
        } else {
          _tmpRes_shop_tid = _cursor.getString(_cursorIndexOfResShopTid);
        }
        final String _tmpRes_shop_biz_num;
        if (_cursor.isNull(_cursorIndexOfResShopBizNum)) {
          _tmpRes_shop_biz_num = null;
        } else {
          _tmpRes_shop_biz_num = _cursor.getString(_cursorIndexOfResShopBizNum);
        }
        final String _tmpRes_shop_name;
        if (_cursor.isNull(_cursorIndexOfResShopName)) {
          _tmpRes_shop_name = null;
        } else {
          _tmpRes_shop_name = _cursor.getString(_cursorIndexOfResShopName);
        }
        final String _tmpRes_shop_owner;
        if (_cursor.isNull(_cursorIndexOfResShopOwner)) {
          _tmpRes_shop_owner = null;
        } else {
          _tmpRes_shop_owner = _cursor.getString(_cursorIndexOfResShopOwner);
        }
        final String _tmpRes_shop_tel;
        if (_cursor.isNull(_cursorIndexOfResShopTel)) {
          _tmpRes_shop_tel = null;
        } else {
          _tmpRes_shop_tel = _cursor.getString(_cursorIndexOfResShopTel);
        }
        final String _tmpTran_serial_num;
        if (_cursor.isNull(_cursorIndexOfTranSerialNum)) {
          _tmpTran_serial_num = null;
        } else {
          _tmpTran_serial_num = _cursor.getString(_cursorIndexOfTranSerialNum);
        }
        final int _tmpM_van_id;
        _tmpM_van_id = _cursor.getInt(_cursorIndexOfMVanId);
        _item = new PaymentResult(_tmpActivity_request_code,_tmpActivity_result_code,_tmpActivity_result_message,_tmpRes_van_id,_tmpNid,_tmpOrder_id,_tmpPay_type_category,_tmpPay_type_cd,_tmpPay_type_name,_tmpPay_amount,_tmpRes_tran_num,_tmpRes_tran_type,_tmpRes_card_num,_tmpRes_card_name,_tmpRes_total_amount,_tmpRes_tax,_tmpRes_tax_free,_tmpRes_tip,_tmpRes_installment,_tmpRes_result_cd,_tmpRes_result_msg,_tmpRes_approval_num,_tmpRes_approval_date,_tmpRes_org_approval_num,_tmpRes_acquirer_code,_tmpRes_acquirer_name,_tmpRes_order_num,_tmpRes_shop_tid,_tmpRes_shop_biz_num,_tmpRes_shop_name,_tmpRes_shop_owner,_tmpRes_shop_tel,_tmpTran_serial_num,_tmpM_van_id);
        // Each row becomes a new PaymentResult built by the same column mapping as in
        // getPaymentResult, added in cursor order.
        _result.add(_item);
      }
      // Returns the filled list. Nothing in this method holds on to it after returning.
      return _result;
    } finally {
      // Closes the cursor and then releases the pooled statement, the same clean-up order as
      // getPaymentResult.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a cold Flow that runs the SELECT when collected and runs it again each time Room
  // reports a change to tbPaymentResult. For example, an insertReplace or deletePaymentResult on
  // this database makes the collector receive a new full list.
  @Override
  public Flow<List<PaymentResult>> getPaymentResults() {
    final String _sql = "SELECT * FROM tbPaymentResult";
    // Acquired once, outside the Callable, because the Callable runs again on every table change
    // and needs the same statement each time. For that reason the statement is not released inside
    // call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array lists what Room's invalidation tracker watches for this flow. The false
    // argument means each query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbPaymentResult"}, new Callable<List<PaymentResult>>() {
      @Override
      public List<PaymentResult> call() throws Exception {
        // Each run opens a new cursor on the shared _statement. The statement has no bound
        // arguments, so it can be reused as is.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfActivityRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_request_code");
          final int _cursorIndexOfActivityResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_result_code");
          final int _cursorIndexOfActivityResultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_result_message");
          final int _cursorIndexOfResVanId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_van_id");
          final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfPayTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type_category");
          final int _cursorIndexOfPayTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type_cd");
          final int _cursorIndexOfPayTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type_name");
          final int _cursorIndexOfPayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_amount");
          final int _cursorIndexOfResTranNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_tran_num");
          final int _cursorIndexOfResTranType = CursorUtil.getColumnIndexOrThrow(_cursor, "res_tran_type");
          final int _cursorIndexOfResCardNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_card_num");
          final int _cursorIndexOfResCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "res_card_name");
          final int _cursorIndexOfResTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "res_total_amount");
          final int _cursorIndexOfResTax = CursorUtil.getColumnIndexOrThrow(_cursor, "res_tax");
          final int _cursorIndexOfResTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "res_tax_free");
          final int _cursorIndexOfResTip = CursorUtil.getColumnIndexOrThrow(_cursor, "res_tip");
          final int _cursorIndexOfResInstallment = CursorUtil.getColumnIndexOrThrow(_cursor, "res_installment");
          final int _cursorIndexOfResResultCd = CursorUtil.getColumnIndexOrThrow(_cursor, "res_result_cd");
          final int _cursorIndexOfResResultMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "res_result_msg");
          final int _cursorIndexOfResApprovalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_approval_num");
          final int _cursorIndexOfResApprovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "res_approval_date");
          final int _cursorIndexOfResOrgApprovalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_org_approval_num");
          final int _cursorIndexOfResAcquirerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "res_acquirer_code");
          final int _cursorIndexOfResAcquirerName = CursorUtil.getColumnIndexOrThrow(_cursor, "res_acquirer_name");
          final int _cursorIndexOfResOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_order_num");
          final int _cursorIndexOfResShopTid = CursorUtil.getColumnIndexOrThrow(_cursor, "res_shop_tid");
          final int _cursorIndexOfResShopBizNum = CursorUtil.getColumnIndexOrThrow(_cursor, "res_shop_biz_num");
          final int _cursorIndexOfResShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "res_shop_name");
          final int _cursorIndexOfResShopOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "res_shop_owner");
          final int _cursorIndexOfResShopTel = CursorUtil.getColumnIndexOrThrow(_cursor, "res_shop_tel");
          final int _cursorIndexOfTranSerialNum = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_serial_num");
          final int _cursorIndexOfMVanId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_van_id");
          // Each emission builds a new list, so a later change to the table does not alter a list
          // the collector has already received.
          final List<PaymentResult> _result = new ArrayList<PaymentResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentResult _item;
            final int _tmpActivity_request_code;
            _tmpActivity_request_code = _cursor.getInt(_cursorIndexOfActivityRequestCode);
            final int _tmpActivity_result_code;
            _tmpActivity_result_code = _cursor.getInt(_cursorIndexOfActivityResultCode);
            final String _tmpActivity_result_message;
            if (_cursor.isNull(_cursorIndexOfActivityResultMessage)) {
              _tmpActivity_result_message = null;
            } else {
              _tmpActivity_result_message = _cursor.getString(_cursorIndexOfActivityResultMessage);
            }
            final int _tmpRes_van_id;
            _tmpRes_van_id = _cursor.getInt(_cursorIndexOfResVanId);
            final long _tmpNid;
            _tmpNid = _cursor.getLong(_cursorIndexOfNid);
            final long _tmpOrder_id;
            _tmpOrder_id = _cursor.getLong(_cursorIndexOfOrderId);
            final String _tmpPay_type_category;
            if (_cursor.isNull(_cursorIndexOfPayTypeCategory)) {
              _tmpPay_type_category = null;
            } else {
              _tmpPay_type_category = _cursor.getString(_cursorIndexOfPayTypeCategory);
            }
            final int _tmpPay_type_cd;
            _tmpPay_type_cd = _cursor.getInt(_cursorIndexOfPayTypeCd);
            final String _tmpPay_type_name;
            if (_cursor.isNull(_cursorIndexOfPayTypeName)) {
              _tmpPay_type_name = null;
            } else {
              _tmpPay_type_name = _cursor.getString(_cursorIndexOfPayTypeName);
            }
            final int _tmpPay_amount;
            _tmpPay_amount = _cursor.getInt(_cursorIndexOfPayAmount);
            final String _tmpRes_tran_num;
            if (_cursor.isNull(_cursorIndexOfResTranNum)) {
              _tmpRes_tran_num = null;
            } else {
              _tmpRes_tran_num = _cursor.getString(_cursorIndexOfResTranNum);
            }
            final String _tmpRes_tran_type;
            if (_cursor.isNull(_cursorIndexOfResTranType)) {
              _tmpRes_tran_type = null;
            } else {
              _tmpRes_tran_type = _cursor.getString(_cursorIndexOfResTranType);
            }
            final String _tmpRes_card_num;
            if (_cursor.isNull(_cursorIndexOfResCardNum)) {
              _tmpRes_card_num = null;
            } else {
              _tmpRes_card_num = _cursor.getString(_cursorIndexOfResCardNum);
            }
            final String _tmpRes_card_name;
            if (_cursor.isNull(_cursorIndexOfResCardName)) {
              _tmpRes_card_name = null;
            } else {
              _tmpRes_card_name = _cursor.getString(_cursorIndexOfResCardName);
            }
            final String _tmpRes_total_amount;
            if (_cursor.isNull(_cursorIndexOfResTotalAmount)) {
              _tmpRes_total_amount = null;
            } else {
              _tmpRes_total_amount = _cursor.getString(_cursorIndexOfResTotalAmount);
            }
            final String _tmpRes_tax;
            if (_cursor.isNull(_cursorIndexOfResTax)) {
              _tmpRes_tax = null;
            } else {
              _tmpRes_tax = _cursor.getString(_cursorIndexOfResTax);
            }
            final String _tmpRes_tax_free;
            if (_cursor.isNull(_cursorIndexOfResTaxFree)) {
              _tmpRes_tax_free = null;
            } else {
              _tmpRes_tax_free = _cursor.getString(_cursorIndexOfResTaxFree);
            }
            final String _tmpRes_tip;
            if (_cursor.isNull(_cursorIndexOfResTip)) {
              _tmpRes_tip = null;
            } else {
              _tmpRes_tip = _cursor.getString(_cursorIndexOfResTip);
            }
            final String _tmpRes_installment;
            if (_cursor.isNull(_cursorIndexOfResInstallment)) {
              _tmpRes_installment = null;
            } else {
              _tmpRes_installment = _cursor.getString(_cursorIndexOfResInstallment);
            }
            final String _tmpRes_result_cd;
            if (_cursor.isNull(_cursorIndexOfResResultCd)) {
              _tmpRes_result_cd = null;
            } else {
              _tmpRes_result_cd = _cursor.getString(_cursorIndexOfResResultCd);
            }
            final String _tmpRes_result_msg;
            if (_cursor.isNull(_cursorIndexOfResResultMsg)) {
              _tmpRes_result_msg = null;
            } else {
              _tmpRes_result_msg = _cursor.getString(_cursorIndexOfResResultMsg);
            }
            final String _tmpRes_approval_num;
            if (_cursor.isNull(_cursorIndexOfResApprovalNum)) {
              _tmpRes_approval_num = null;
            } else {
              _tmpRes_approval_num = _cursor.getString(_cursorIndexOfResApprovalNum);
            }
            final String _tmpRes_approval_date;
            if (_cursor.isNull(_cursorIndexOfResApprovalDate)) {
              _tmpRes_approval_date = null;
            } else {
              _tmpRes_approval_date = _cursor.getString(_cursorIndexOfResApprovalDate);
            }
            final String _tmpRes_org_approval_num;
            if (_cursor.isNull(_cursorIndexOfResOrgApprovalNum)) {
              _tmpRes_org_approval_num = null;
            } else {
              _tmpRes_org_approval_num = _cursor.getString(_cursorIndexOfResOrgApprovalNum);
            }
            final String _tmpRes_acquirer_code;
            if (_cursor.isNull(_cursorIndexOfResAcquirerCode)) {
              _tmpRes_acquirer_code = null;
            } else {
              _tmpRes_acquirer_code = _cursor.getString(_cursorIndexOfResAcquirerCode);
            }
            final String _tmpRes_acquirer_name;
            if (_cursor.isNull(_cursorIndexOfResAcquirerName)) {
              _tmpRes_acquirer_name = null;
            } else {
              _tmpRes_acquirer_name = _cursor.getString(_cursorIndexOfResAcquirerName);
            }
            final String _tmpRes_order_num;
            if (_cursor.isNull(_cursorIndexOfResOrderNum)) {
              _tmpRes_order_num = null;
            } else {
              _tmpRes_order_num = _cursor.getString(_cursorIndexOfResOrderNum);
            }
            final String _tmpRes_shop_tid;
            if (_cursor.isNull(_cursorIndexOfResShopTid)) {
              _tmpRes_shop_tid = null;
            } else {
              _tmpRes_shop_tid = _cursor.getString(_cursorIndexOfResShopTid);
            }
            final String _tmpRes_shop_biz_num;
            if (_cursor.isNull(_cursorIndexOfResShopBizNum)) {
              _tmpRes_shop_biz_num = null;
            } else {
              _tmpRes_shop_biz_num = _cursor.getString(_cursorIndexOfResShopBizNum);
            }
            final String _tmpRes_shop_name;
            if (_cursor.isNull(_cursorIndexOfResShopName)) {
              _tmpRes_shop_name = null;
            } else {
              _tmpRes_shop_name = _cursor.getString(_cursorIndexOfResShopName);
            }
            final String _tmpRes_shop_owner;
            if (_cursor.isNull(_cursorIndexOfResShopOwner)) {
              _tmpRes_shop_owner = null;
            } else {
              _tmpRes_shop_owner = _cursor.getString(_cursorIndexOfResShopOwner);
            }
            final String _tmpRes_shop_tel;
            if (_cursor.isNull(_cursorIndexOfResShopTel)) {
              _tmpRes_shop_tel = null;
            } else {
              _tmpRes_shop_tel = _cursor.getString(_cursorIndexOfResShopTel);
            }
            final String _tmpTran_serial_num;
            if (_cursor.isNull(_cursorIndexOfTranSerialNum)) {
              _tmpTran_serial_num = null;
            } else {
              _tmpTran_serial_num = _cursor.getString(_cursorIndexOfTranSerialNum);
            }
            final int _tmpM_van_id;
            _tmpM_van_id = _cursor.getInt(_cursorIndexOfMVanId);
            _item = new PaymentResult(_tmpActivity_request_code,_tmpActivity_result_code,_tmpActivity_result_message,_tmpRes_van_id,_tmpNid,_tmpOrder_id,_tmpPay_type_category,_tmpPay_type_cd,_tmpPay_type_name,_tmpPay_amount,_tmpRes_tran_num,_tmpRes_tran_type,_tmpRes_card_num,_tmpRes_card_name,_tmpRes_total_amount,_tmpRes_tax,_tmpRes_tax_free,_tmpRes_tip,_tmpRes_installment,_tmpRes_result_cd,_tmpRes_result_msg,_tmpRes_approval_num,_tmpRes_approval_date,_tmpRes_org_approval_num,_tmpRes_acquirer_code,_tmpRes_acquirer_name,_tmpRes_order_num,_tmpRes_shop_tid,_tmpRes_shop_biz_num,_tmpRes_shop_name,_tmpRes_shop_owner,_tmpRes_shop_tel,_tmpTran_serial_num,_tmpM_van_id);
            // Row mapping matches getPaymentResultList exactly: nullable text columns become null
            // and numeric columns go through getInt or getLong.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. _statement has to stay open for the next re-query,
          // so releasing it is left to finalize below.
          _cursor.close();
        }
      }

      // The shared statement is released only when the Callable is garbage-collected, that is,
      // after the flow and everything that could re-run the query are gone. Until then, every
      // emission reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspends while every row with the given nid is deleted in a transaction, then resumes with
  // Unit. A nid that matches nothing deletes zero rows and still completes normally.
  @Override
  public Object deletePaymentResult(final long nid, Continuation<? super Unit> continuation) {
    // The true argument runs the Callable as a transaction job off the caller's thread, the same
    // as insertReplace.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the compiled DELETE from the shared statement holder. It must be returned with
        // release in the finally block, or later deletes keep compiling new statements.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaymentResult.acquire();
        int _argIndex = 1;
        // Binds nid to the only placeholder in the DELETE. For example, deletePaymentResult(42)
        // runs DELETE FROM tbPaymentResult WHERE nid = 42.
        _stmt.bindLong(_argIndex, nid);
        // The transaction starts after binding. Binding only fills the statement's parameter and
        // touches no table data.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed. That count is discarded here,
          // so callers cannot tell whether any row matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits if setTransactionSuccessful was reached and rolls back otherwise, for example
          // when the delete throws.
          __db.endTransaction();
          // Released after endTransaction so the statement goes back to the shared holder in every
          // case, including a failed delete.
          __preparedStmtOfDeletePaymentResult.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspends until the row count is read and resumes with it as an Integer. The Callable does not
  // run in a transaction, since it only reads.
  @Override
  public Object getPaymentCount(Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count(*) FROM tbPaymentResult";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute receives this signal and cancels it if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means this read is not treated as a transaction job, unlike insertReplace
    // and deletePaymentResult.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // SELECT count(*) returns one row even for an empty table, with the value 0. For
          // example, a table of 5 rows yields 5.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only column in the result. Any SQL NULL there would be passed on as
            // a null Integer, not 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // Reached only if the cursor has no first row, in which case the continuation resumes
            // with null.
            _result = null;
          }
          return _result;
        } finally {
          // Unlike the Flow query, the statement here is used once, so it is released right after
          // the cursor is closed, inside the same finally block.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
