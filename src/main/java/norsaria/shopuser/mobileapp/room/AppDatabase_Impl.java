/*
 * Backs the app's Room database with three tables, tbOrder, tbPaymentResult and tbBoilerplate, and
 * hands out three lazily built DAO objects. When the helper from createOpenHelper first opens the
 * file, the delegate creates the tables on a new install and drops them on a destructive
 * migration. On each open it stores the connection and starts the invalidation tracker before user
 * callbacks run. onValidateSchema compares the live tables against the schema expected here, so
 * the CREATE statements, the column maps and the identity hash must change together.
 * clearAllTables empties all three tables in one transaction and then compacts the file.
 */
package norsaria.shopuser.mobileapp.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import norsaria.shopuser.mobileapp.room.dao.BoilerplateDao;
import norsaria.shopuser.mobileapp.room.dao.BoilerplateDao_Impl;
import norsaria.shopuser.mobileapp.room.dao.OrderCardPayResultDao;
import norsaria.shopuser.mobileapp.room.dao.OrderCardPayResultDao_Impl;
import norsaria.shopuser.mobileapp.room.dao.OrderDao;
import norsaria.shopuser.mobileapp.room.dao.OrderDao_Impl;

/**
 * Final subclass that fills in the RoomDatabase hooks it overrides: the tracker, the open helper,
 * table clearing, converter lookup and the DAO getters.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached OrderDao_Impl, null until orderDao() first runs; volatile so the lock-free read in the
   * getter sees a fully built object published by another thread.
   */
  private volatile OrderDao orderDaoImpl;

  /**
   * Cached BoilerplateDao_Impl for boilerplateDao(), following the same null-until-first-call and
   * volatile publication rule as orderDaoImpl.
   */
  private volatile BoilerplateDao boilerplateDaoImpl;

  /**
   * Cached OrderCardPayResultDao_Impl returned by paymentResultDao(); the field name differs from
   * the DAO type, so search by type when tracing it.
   */
  private volatile OrderCardPayResultDao paymentResultDaoImpl;

  /**
   * Lists the tables whose changes observers can be told about; a table missing from this list
   * would change without notifying queries that watch it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema defines no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The three names must match the CREATE TABLE names below exactly, since the tracker sets up
    // its tracking per name when the database opens.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbOrder","tbPaymentResult","tbBoilerplate");
  }

  /**
   * Fails when called on the main thread unless the database allows main-thread queries, because
   * the deletes and VACUUM below can block for a long time.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Takes the writable connection up front because the checkpoint and VACUUM in the finally
    // block use it directly, outside Room's transaction helpers.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or, if one
      // statement throws, endTransaction rolls back and none are.
      super.beginTransaction();
      // Deletes rows without dropping tables, so the schema, indices and the room_master_table
      // entry stay in place.
      _db.execSQL("DELETE FROM `tbOrder`");
      _db.execSQL("DELETE FROM `tbPaymentResult`");
      _db.execSQL("DELETE FROM `tbBoilerplate`");
      // Reached only when all three DELETE statements succeeded; without it endTransaction would
      // roll the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the checkpoint and VACUUM below also run after a failed delete and its
      // rollback.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file; query returns a
      // cursor, which is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction; if the caller already held an outer
      // transaction, endTransaction above leaves it open and this check skips the VACUUM instead
      // of failing.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is given back rather than kept as
        // free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the open helper whose callback creates, drops, validates and opens this schema; the
   * delegate methods run when the helper opens the database, not during this call.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 4; RoomOpenHelper compares it with the file's version
    // to decide between creating, migrating or opening as is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, so each entity field mapped to tbOrder needs a value on
        // insert; order_id is the sole primary key with no AUTOINCREMENT, so the caller supplies
        // it and a repeated id conflicts with the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbOrder` (`order_id` INTEGER NOT NULL, `order_num` TEXT NOT NULL, `order_type_cd` INTEGER NOT NULL, `state_cd` INTEGER NOT NULL, `bind_order_id` INTEGER NOT NULL, `shop_name` TEXT NOT NULL, `customer_name` TEXT NOT NULL, `shop_request_time` INTEGER NOT NULL, `shop_request_memo` TEXT NOT NULL, `shop_cost` INTEGER NOT NULL, `shop_cost_tax_amount` INTEGER NOT NULL, `shop_cost_memo` TEXT NOT NULL, `shop_cost_in_additional_amount` INTEGER NOT NULL, `shop_cost_in_additional_memo` TEXT NOT NULL, `customer_cost` INTEGER NOT NULL, `customer_cost_tax_free_object_amount` INTEGER NOT NULL, `original_customer_pay_type_cd` INTEGER NOT NULL, `customer_pay_type_cd` INTEGER NOT NULL, `customer_pay_remain_amount` INTEGER NOT NULL, `customer_pay_step` INTEGER NOT NULL, `customer_pay_step_memo` TEXT NOT NULL, `dpt_locate_crypt_x` REAL NOT NULL, `dpt_locate_crypt_y` REAL NOT NULL, `dpt_person_tel_num` TEXT NOT NULL, `dpt_locate_pre` TEXT NOT NULL, `arv_locate_wellknown_text` TEXT NOT NULL, `arv_locate_name` TEXT NOT NULL, `arv_locate_address` TEXT NOT NULL, `arv_locate_alternative_address` TEXT NOT NULL, `arv_locate_crypt_x` REAL NOT NULL, `arv_locate_crypt_y` REAL NOT NULL, `arv_locate_memo` TEXT NOT NULL, `arv_person_tel_num` TEXT NOT NULL, `date_1_ticks_sec` INTEGER NOT NULL, `date_2_ticks_sec` INTEGER NOT NULL, `date_6_ticks_sec` INTEGER NOT NULL, `order_distance` INTEGER NOT NULL, `locate_ratio_distance` INTEGER NOT NULL, `extra_flag` INTEGER NOT NULL, `driver_order_flag` INTEGER NOT NULL, `req_time` TEXT NOT NULL, `van_setup_flag` INTEGER NOT NULL, `driver_id` INTEGER NOT NULL, `driver_num` TEXT NOT NULL, `driver_tel` TEXT NOT NULL, `driver_name` TEXT NOT NULL, `locate_route_count` INTEGER NOT NULL, `shop_cost_fast_amount` INTEGER NOT NULL, `shop_cost_fast_time` INTEGER NOT NULL, `shop_cost_fast_flag` INTEGER NOT NULL, `pick_up_plan_time_tick` INTEGER NOT NULL, `shop_product_memo` TEXT NOT NULL, `timePassed` INTEGER NOT NULL, PRIMARY KEY(`order_id`))");
        // A separate non-unique index on order_id, although it is already the primary key;
        // onValidateSchema expects this exact index name, so removing it here would make
        // validation fail on fresh installs.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tbOrder_order_id` ON `tbOrder` (`order_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbPaymentResult` (`activity_request_code` INTEGER NOT NULL, `activity_result_code` INTEGER NOT NULL, `activity_result_message` TEXT NOT NULL, `res_van_id` INTEGER NOT NULL, `nid` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `pay_type_category` TEXT NOT NULL, `pay_type_cd` INTEGER NOT NULL, `pay_type_name` TEXT NOT NULL, `pay_amount` INTEGER NOT NULL, `res_tran_num` TEXT NOT NULL, `res_tran_type` TEXT NOT NULL, `res_card_num` TEXT NOT NULL, `res_card_name` TEXT NOT NULL, `res_total_amount` TEXT NOT NULL, `res_tax` TEXT NOT NULL, `res_tax_free` TEXT NOT NULL, `res_tip` TEXT NOT NULL, `res_installment` TEXT NOT NULL, `res_result_cd` TEXT NOT NULL, `res_result_msg` TEXT NOT NULL, `res_approval_num` TEXT NOT NULL, `res_approval_date` TEXT NOT NULL, `res_org_approval_num` TEXT NOT NULL, `res_acquirer_code` TEXT NOT NULL, `res_acquirer_name` TEXT NOT NULL, `res_order_num` TEXT NOT NULL, `res_shop_tid` TEXT NOT NULL, `res_shop_biz_num` TEXT NOT NULL, `res_shop_name` TEXT NOT NULL, `res_shop_owner` TEXT NOT NULL, `res_shop_tel` TEXT NOT NULL, `tran_serial_num` TEXT, `m_van_id` INTEGER NOT NULL, PRIMARY KEY(`nid`))");
        // Same pattern as tbOrder: a named non-unique index on the primary key column, which
        // validation checks by name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tbPaymentResult_nid` ON `tbPaymentResult` (`nid`)");
        // Here nid uses AUTOINCREMENT, so SQLite assigns it and does not reuse values of deleted
        // rows; for example, after clearAllTables deletes rows 1 to 5, the next insert still gets
        // 6.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbBoilerplate` (`nid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `seq` INTEGER NOT NULL)");
        // room_master_table holds the single row that records which schema built the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash that RoomOpenHelper checks on later opens; the string must
        // equal the first hash argument passed at the end of this delegate, and INSERT OR REPLACE
        // keeps one row for the fixed id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ba3b353ca52a2d1ef70b5f40f8f9860')");
      }

      // Used for destructive migration: drops only the three entity tables, not room_master_table,
      // then tells each registered callback after the drops.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tbOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `tbPaymentResult`");
        _db.execSQL("DROP TABLE IF EXISTS `tbBoilerplate`");
        // mCallbacks can be null, so this and the other callback loops are guarded before
        // iterating.
        if (mCallbacks != null) {
          // Reads the size once and walks the list by index, so callbacks run in list order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once a new file has been set up, so callbacks can work on the freshly created tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in RoomDatabase before anything else, so work started from
        // the callbacks below uses this connection.
        mDatabase = _db;
        // Starts change tracking on this connection before user onOpen callbacks run, so writes
        // they make reach observers.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers so the migration statements run without them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live schema table by table and returns at the first mismatch, so a failure in
      // tbOrder hides any later difference in tbPaymentResult or tbBoilerplate; the result is
      // valid only when all three match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 53 equals the number of columns put below; each TableInfo.Column takes name,
        // declared type, notNull, primary key position (1 for the one key column, 0 for the rest),
        // default value (none here) and origin.
        final HashMap<String, TableInfo.Column> _columnsTbOrder = new HashMap<String, TableInfo.Column>(53);
        // order_id carries primary key position 1, matching PRIMARY KEY(`order_id`) in
        // createAllTables.
        _columnsTbOrder.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("order_num", new TableInfo.Column("order_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("order_type_cd", new TableInfo.Column("order_type_cd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("state_cd", new TableInfo.Column("state_cd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("bind_order_id", new TableInfo.Column("bind_order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("shop_name", new TableInfo.Column("shop_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("customer_name", new TableInfo.Column("customer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("shop_request_time", new TableInfo.Column("shop_request_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("shop_request_memo", new TableInfo.Column("shop_request_memo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("shop_cost", new TableInfo.Column("shop_cost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("shop_cost_tax_amount", new TableInfo.Column("shop_cost_tax_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("shop_cost_memo", new TableInfo.Column("shop_cost_memo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("shop_cost_in_additional_amount", new TableInfo.Column("shop_cost_in_additional_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("shop_cost_in_additional_memo", new TableInfo.Column("shop_cost_in_additional_memo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("customer_cost", new TableInfo.Column("customer_cost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("customer_cost_tax_free_object_amount", new TableInfo.Column("customer_cost_tax_free_object_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("original_customer_pay_type_cd", new TableInfo.Column("original_customer_pay_type_cd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("customer_pay_type_cd", new TableInfo.Column("customer_pay_type_cd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("customer_pay_remain_amount", new TableInfo.Column("customer_pay_remain_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("customer_pay_step", new TableInfo.Column("customer_pay_step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("customer_pay_step_memo", new TableInfo.Column("customer_pay_step_memo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL columns are compared by declared type too, so changing one to INTEGER without a
        // migration would fail here.
        _columnsTbOrder.put("dpt_locate_crypt_x", new TableInfo.Column("dpt_locate_crypt_x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("dpt_locate_crypt_y", new TableInfo.Column("dpt_locate_crypt_y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("dpt_person_tel_num", new TableInfo.Column("dpt_person_tel_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("dpt_locate_pre", new TableInfo.Column("dpt_locate_pre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("arv_locate_wellknown_text", new TableInfo.Column("arv_locate_wellknown_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("arv_locate_name", new TableInfo.Column("arv_locate_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("arv_locate_address", new TableInfo.Column("arv_locate_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("arv_locate_alternative_address", new TableInfo.Column("arv_locate_alternative_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("arv_locate_crypt_x", new TableInfo.Column("arv_locate_crypt_x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("arv_locate_crypt_y", new TableInfo.Column("arv_locate_crypt_y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("arv_locate_memo", new TableInfo.Column("arv_locate_memo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("arv_person_tel_num", new TableInfo.Column("arv_person_tel_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("date_1_ticks_sec", new TableInfo.Column("date_1_ticks_sec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("date_2_ticks_sec", new TableInfo.Column("date_2_ticks_sec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("date_6_ticks_sec", new TableInfo.Column("date_6_ticks_sec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("order_distance", new TableInfo.Column("order_distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("locate_ratio_distance", new TableInfo.Column("locate_ratio_distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("extra_flag", new TableInfo.Column("extra_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("driver_order_flag", new TableInfo.Column("driver_order_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("req_time", new TableInfo.Column("req_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("van_setup_flag", new TableInfo.Column("van_setup_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("driver_id", new TableInfo.Column("driver_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("driver_num", new TableInfo.Column("driver_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("driver_tel", new TableInfo.Column("driver_tel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("driver_name", new TableInfo.Column("driver_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("locate_route_count", new TableInfo.Column("locate_route_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("shop_cost_fast_amount", new TableInfo.Column("shop_cost_fast_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("shop_cost_fast_time", new TableInfo.Column("shop_cost_fast_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("shop_cost_fast_flag", new TableInfo.Column("shop_cost_fast_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("pick_up_plan_time_tick", new TableInfo.Column("pick_up_plan_time_tick", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("shop_product_memo", new TableInfo.Column("shop_product_memo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbOrder.put("timePassed", new TableInfo.Column("timePassed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected; one added to the CREATE statement would make the
        // comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbOrder = new HashSet<TableInfo.Index>(1);
        // The expected index is non-unique (false) on the single column order_id, matching the
        // CREATE INDEX statement.
        _indicesTbOrder.add(new TableInfo.Index("index_tbOrder_order_id", false, Arrays.asList("order_id")));
        final TableInfo _infoTbOrder = new TableInfo("tbOrder", _columnsTbOrder, _foreignKeysTbOrder, _indicesTbOrder);
        // Reads the actual columns, foreign keys and indices of tbOrder from the open file.
        final TableInfo _existingTbOrder = TableInfo.read(_db, "tbOrder");
        // equals compares the whole structure, so any extra, missing or retyped column, or a
        // different index, marks the schema invalid.
        if (! _infoTbOrder.equals(_existingTbOrder)) {
          // The message names the table and entity class and prints both descriptions, so the
          // difference can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "tbOrder(norsaria.shopuser.mobileapp.model.Order).\n"
                  + " Expected:\n" + _infoTbOrder + "\n"
                  + " Found:\n" + _existingTbOrder);
        }
        // 34 entries, one per column in the tbPaymentResult CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTbPaymentResult = new HashMap<String, TableInfo.Column>(34);
        _columnsTbPaymentResult.put("activity_request_code", new TableInfo.Column("activity_request_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("activity_result_code", new TableInfo.Column("activity_result_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("activity_result_message", new TableInfo.Column("activity_result_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_van_id", new TableInfo.Column("res_van_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // nid is the primary key although it is put fifth; the key position argument, not map
        // order, marks it.
        _columnsTbPaymentResult.put("nid", new TableInfo.Column("nid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("pay_type_category", new TableInfo.Column("pay_type_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("pay_type_cd", new TableInfo.Column("pay_type_cd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("pay_type_name", new TableInfo.Column("pay_type_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("pay_amount", new TableInfo.Column("pay_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_tran_num", new TableInfo.Column("res_tran_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_tran_type", new TableInfo.Column("res_tran_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_card_num", new TableInfo.Column("res_card_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_card_name", new TableInfo.Column("res_card_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_total_amount", new TableInfo.Column("res_total_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_tax", new TableInfo.Column("res_tax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_tax_free", new TableInfo.Column("res_tax_free", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_tip", new TableInfo.Column("res_tip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_installment", new TableInfo.Column("res_installment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_result_cd", new TableInfo.Column("res_result_cd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_result_msg", new TableInfo.Column("res_result_msg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_approval_num", new TableInfo.Column("res_approval_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_approval_date", new TableInfo.Column("res_approval_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_org_approval_num", new TableInfo.Column("res_org_approval_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_acquirer_code", new TableInfo.Column("res_acquirer_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_acquirer_name", new TableInfo.Column("res_acquirer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_order_num", new TableInfo.Column("res_order_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_shop_tid", new TableInfo.Column("res_shop_tid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_shop_biz_num", new TableInfo.Column("res_shop_biz_num", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_shop_name", new TableInfo.Column("res_shop_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_shop_owner", new TableInfo.Column("res_shop_owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("res_shop_tel", new TableInfo.Column("res_shop_tel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only notNull false entry; for example, a file where tran_serial_num was created NOT
        // NULL would read back notNull true and fail with the tbPaymentResult message.
        _columnsTbPaymentResult.put("tran_serial_num", new TableInfo.Column("tran_serial_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPaymentResult.put("m_van_id", new TableInfo.Column("m_van_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbPaymentResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbPaymentResult = new HashSet<TableInfo.Index>(1);
        _indicesTbPaymentResult.add(new TableInfo.Index("index_tbPaymentResult_nid", false, Arrays.asList("nid")));
        final TableInfo _infoTbPaymentResult = new TableInfo("tbPaymentResult", _columnsTbPaymentResult, _foreignKeysTbPaymentResult, _indicesTbPaymentResult);
        final TableInfo _existingTbPaymentResult = TableInfo.read(_db, "tbPaymentResult");
        if (! _infoTbPaymentResult.equals(_existingTbPaymentResult)) {
          return new RoomOpenHelper.ValidationResult(false, "tbPaymentResult(norsaria.shopuser.mobileapp.model.PaymentResult).\n"
                  + " Expected:\n" + _infoTbPaymentResult + "\n"
                  + " Found:\n" + _existingTbPaymentResult);
        }
        // Three columns, with nid at primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsTbBoilerplate = new HashMap<String, TableInfo.Column>(3);
        _columnsTbBoilerplate.put("nid", new TableInfo.Column("nid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbBoilerplate.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbBoilerplate.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbBoilerplate = new HashSet<TableInfo.ForeignKey>(0);
        // Empty index set, because tbBoilerplate declares no index of its own.
        final HashSet<TableInfo.Index> _indicesTbBoilerplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbBoilerplate = new TableInfo("tbBoilerplate", _columnsTbBoilerplate, _foreignKeysTbBoilerplate, _indicesTbBoilerplate);
        final TableInfo _existingTbBoilerplate = TableInfo.read(_db, "tbBoilerplate");
        if (! _infoTbBoilerplate.equals(_existingTbBoilerplate)) {
          return new RoomOpenHelper.ValidationResult(false, "tbBoilerplate(norsaria.shopuser.mobileapp.model.Boilerplate).\n"
                  + " Expected:\n" + _infoTbBoilerplate + "\n"
                  + " Found:\n" + _existingTbBoilerplate);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9ba3b353ca52a2d1ef70b5f40f8f9860", "f104301f82aebbf64a248c726354c19c");
    // Copies the context and file name from the builder's configuration and attaches the
    // RoomOpenHelper callback, so the delegate above runs on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Uses whichever helper factory the configuration carries, so the SQLite implementation is
    // picked by the builder, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, so
   * RoomDatabase can match them against the converters it was given.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BoilerplateDao.class, BoilerplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderCardPayResultDao.class, OrderCardPayResultDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BoilerplateDao boilerplateDao() {
    // Fast path without the lock once the DAO exists; the volatile read sees a fully built object.
    if (boilerplateDaoImpl != null) {
      return boilerplateDaoImpl;
    } else {
      // Locks on the database instance, the same lock orderDao and paymentResultDao take, so the
      // three getters never build concurrently.
      synchronized(this) {
        // Re-checks under the lock because another thread may have built the DAO between the first
        // check and taking the lock; without it two instances could be created.
        if(boilerplateDaoImpl == null) {
          // The DAO is handed this database instance.
          boilerplateDaoImpl = new BoilerplateDao_Impl(this);
        }
        return boilerplateDaoImpl;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    // orderDao is created lazily in the same way as boilerplateDao.
    if (orderDaoImpl != null) {
      return orderDaoImpl;
    } else {
      synchronized(this) {
        if(orderDaoImpl == null) {
          // Built once; later calls return this same instance from the fast path.
          orderDaoImpl = new OrderDao_Impl(this);
        }
        return orderDaoImpl;
      }
    }
  }

  @Override
  public OrderCardPayResultDao paymentResultDao() {
    // paymentResultDao is created lazily in the same way as boilerplateDao.
    if (paymentResultDaoImpl != null) {
      return paymentResultDaoImpl;
    } else {
      synchronized(this) {
        if(paymentResultDaoImpl == null) {
          // Shares the lock with the other getters; after the first call every caller receives the
          // same OrderCardPayResultDao_Impl.
          paymentResultDaoImpl = new OrderCardPayResultDao_Impl(this);
        }
        return paymentResultDaoImpl;
      }
    }
  }
}
