/*
 * Room implementation of BoilerplateDao built around one RoomDatabase. Writes run through
 * CoroutinesRoom.execute inside a transaction, using either an insertion adapter or a shared
 * prepared statement that is acquired, bound, executed and released. The list query becomes a Flow
 * that rereads tbBoilerplate whenever Room reports that the table changed.
 */
package norsaria.shopuser.mobileapp.room.dao;

import android.database.Cursor;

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

import norsaria.shopuser.mobileapp.model.Boilerplate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BoilerplateDao_Impl implements BoilerplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Boilerplate> __insertionAdapterOfBoilerplate;

  // Shared statements are compiled once and reused, so each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBoilerplate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BoilerplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoilerplate = new EntityInsertionAdapter<Boilerplate>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an nid of 0 into NULL so SQLite assigns a fresh key: a Boilerplate with nid
        // 0 is inserted as a new row, while a nonzero nid that already exists aborts.
        return "INSERT OR ABORT INTO `tbBoilerplate` (`nid`,`text`,`seq`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Boilerplate value) {
        // Bind indexes 1 to 3 follow the column list nid, text, seq.
        stmt.bindLong(1, value.getNid());
        // A null text is bound as SQL NULL, and the read side maps it back to null.
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        stmt.bindLong(3, value.getSeq());
      }
    };
    this.__preparedStmtOfDeleteBoilerplate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbBoilerplate WHERE nid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbBoilerplate";
        return _query;
      }
    };
  }

  @Override
  public Object insertAbort(final Boilerplate boilerplate,
      Continuation<? super Long> $completion) {
    // The true flag selects Room's transaction dispatcher; the callable still opens its own
    // transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // On an ABORT conflict this throws, setTransactionSuccessful is skipped, and
          // endTransaction rolls the insert back.
          long _result = __insertionAdapterOfBoilerplate.insertAndReturnId(boilerplate);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBoilerplate(final long nId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally, after endTransaction, so the
        // statement returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBoilerplate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, nId);
        __db.beginTransaction();
        try {
          // An nid with no matching row deletes nothing and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBoilerplate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Boilerplate>> getBoilerplateList() {
    final String _sql = "SELECT * FROM tbBoilerplate";
    // Takes zero bound arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes tbBoilerplate: the callable reruns and a new list is emitted each time the table
    // changes; false means no transaction wraps the read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbBoilerplate"}, new Callable<List<Boilerplate>>() {
      @Override
      public List<Boilerplate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so a missing column throws instead of reading the wrong
          // index.
          final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<Boilerplate> _result = new ArrayList<Boilerplate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Boilerplate _item;
            final long _tmpNid;
            _tmpNid = _cursor.getLong(_cursorIndexOfNid);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final int _tmpSeq;
            _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
            _item = new Boilerplate(_tmpNid,_tmpText,_tmpSeq);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the callable is garbage collected, because the Flow may
      // rerun it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, since every column maps to a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
