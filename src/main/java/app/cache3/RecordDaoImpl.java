/*
 * Room-style data access for KvEntity rows. The constructor builds insert, delete and update
 * adapters that bind entity fields to statement slots. Each write method runs an adapter inside a
 * database transaction, which is kept only when setTransactionSuccessful is reached before
 * endTransaction in the finally block. Reads build a RoomSQLiteQuery, run it through DBUtil and
 * map the cursor back to a KvEntity or a count. upsert and upsertAll reuse the parent KvDao logic
 * inside the same transaction pattern, and all SQL text and column names come from the string
 * decoder classes.
 */
package app.cache3;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Collections;
import java.util.List;

import app.StringDecoder.StringDecryptor.StringCrypt.core.StringDecoder;

public final class RecordDaoImpl extends KvDao {
  /**
   * Shared by every method: the transaction calls, adapters and queries below all work against
   * this one instance.
   */
  private final RoomDatabase database;
  private final EntityInsertionAdapter<KvEntity> insertAdapter;
  private final EntityDeletionOrUpdateAdapter<KvEntity> deleteAdapter;
  private final EntityDeletionOrUpdateAdapter<KvEntity> updateAdapter;

  public RecordDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Binds six values in a fixed order: key and text as a string or SQL NULL, then intValue,
    // longValue, createdAt and updatedAt as longs. The slot order must match the column order of
    // the insert statement.
    this.insertAdapter = new EntityInsertionAdapter<KvEntity>(__db) {
      @Override
      public String createQuery() {
        return NativeStringDecoder.decodeString(new byte[]{}, 73);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KvEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        // intValue is an int widened to long here, and findByKey reads it back with getInt.
        stmt.bindLong(3, value.getIntValue());
        stmt.bindLong(4, value.getLongValue());
        stmt.bindLong(5, value.getCreatedAt());
        stmt.bindLong(6, value.getUpdatedAt());
      }
    };
    // Binds only the key into slot 1, so a row is chosen by key alone; a null key is bound as SQL
    // NULL.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<KvEntity>(__db) {
      @Override
      public String createQuery() {
        return NativeStringDecoder.decodeString(new byte[]{}, 116);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KvEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    // Binds seven slots: the six column values in the same order as the insert adapter, then the
    // key a second time in slot 7.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<KvEntity>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, 157);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KvEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        stmt.bindLong(3, value.getIntValue());
        stmt.bindLong(4, value.getLongValue());
        stmt.bindLong(5, value.getCreatedAt());
        stmt.bindLong(6, value.getUpdatedAt());
        // Slot 7 repeats the key from slot 1, with the same null handling.
        if (value.getKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKey());
        }
      }
    };
  }

  /**
   * No type converters are listed, since every bound or read value is a String, int or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int updateAll(List<KvEntity> records) {
    // Checks that no suspending Room transaction is active before opening a blocking one.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      int _total = 0;
      _total +=this.updateAdapter.handleMultiple(records);
      this.database.setTransactionSuccessful();
      return _total;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public KvEntity upsert(KvEntity record) {
    this.database.beginTransaction();
    try {
      KvEntity _result = super.upsert(record);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertAll(List<KvEntity> records) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(records);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public KvEntity findByKey(String kvKey) {
    // decoded value is not used
    NativeStringDecoder.decodeString(new byte[]{}, 101);
    final String _sql = NativeStringDecoder.decodeString(new byte[]{}, 55);
    // Uses one argument slot; the key is bound to slot 1 below, as NULL when kvKey is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (kvKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kvKey);
    }
    this.database.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name, so the mapping does not depend on the order the
      // query returns them in; a missing column throws instead of reading the wrong one.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStringDecoder.decodeString(new byte[]{}, 143));
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStringDecoder.decodeString(new byte[]{}, 28));
      final int _cursorIndexOfIntValue = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStringDecoder.decodeString(new byte[]{}, 83));
      final int _cursorIndexOfLongValue = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStringDecoder.decodeString(new byte[]{}, 219));
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStringDecoder.decodeString(new byte[]{}, 141));
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, NativeStringDecoder.decodeString(new byte[]{}, 32));
      final KvEntity _result;
      // Only the first row is read. An empty result gives null, so callers must handle a key that
      // is not found.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpIntValue;
        _tmpIntValue = _cursor.getInt(_cursorIndexOfIntValue);
        final long _tmpLongValue;
        _tmpLongValue = _cursor.getLong(_cursorIndexOfLongValue);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result = new KvEntity(_tmpKey,_tmpText,_tmpIntValue,_tmpLongValue,_tmpCreatedAt,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released back to Room's pool even when mapping
      // throws; _statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    // decoded value is not used
    StringDecoder.decode(new byte[]{}, 54);
    final String _sql = NativeStringDecoder.decodeString(new byte[]{}, 141);
    // Uses no argument slots. The count is read from column 0 of the first row, and an empty
    // cursor yields 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(KvEntity record) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(record);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void update(KvEntity record) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.updateAdapter.handle(record);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<KvEntity> upsertAll(List<KvEntity> records) {
    this.database.beginTransaction();
    try {
      List<KvEntity> _result = super.upsertAll(records);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int delete(KvEntity record) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      int _total = 0;
      _total +=this.deleteAdapter.handle(record);
      this.database.setTransactionSuccessful();
      return _total;
    } finally {
      this.database.endTransaction();
    }
  }
}
