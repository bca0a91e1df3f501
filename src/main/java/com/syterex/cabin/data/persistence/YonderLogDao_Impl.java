/*
 * Implements YonderLogDao as Room queries on the yonder_log table. Each public method hands a
 * Callable to CoroutinesRoom.execute, so the work completes through the given Continuation as a
 * suspending call. Writes (insert, delete, updateById) set the inTransaction flag and also open an
 * explicit transaction. Reads pass a cancellation signal so cancelling the coroutine can stop the
 * query. Rows and YonderLogEntity objects convert through one shared Converters instance, which
 * maps the Date start time to a nullable Long and back, while the constructor builds the statement
 * adapters once for reuse by later calls.
 */
package com.syterex.cabin.data.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class YonderLogDao_Impl implements YonderLogDao {
  private final RoomDatabase db;

  // Binds all four columns of an entity to an INSERT OR ABORT statement, so inserting a row whose
  // key already exists aborts with an error instead of replacing it.
  private final EntityInsertionAdapter<YonderLogEntity> __insertionAdapterOfYonderLogEntity;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<YonderLogEntity> __deletionAdapterOfYonderLogEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateById;

  public YonderLogDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfYonderLogEntity = new EntityInsertionAdapter<YonderLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `yonder_log` (`id`,`terminal`,`start_time`,`running_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YonderLogEntity value) {
        // A null id is bound as SQL NULL rather than being unboxed; the terminal and the converted
        // start time follow the same null check.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTerminal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTerminal());
        }
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getStartTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // running_time is a primitive int on the entity, so it is bound without a null check.
        stmt.bindLong(4, value.getRunningTime());
      }
    };
    this.__deletionAdapterOfYonderLogEntity = new EntityDeletionOrUpdateAdapter<YonderLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by key only, so the other fields of the passed entity are ignored; a null id
        // binds NULL, which `id = ?` never matches, so nothing is deleted.
        return "DELETE FROM `yonder_log` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YonderLogEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // One compiled UPDATE is shared across calls, and the acquire and release in updateById must
    // stay paired so the statement can be reused.
    this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE yonder_log SET running_time = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final YonderLogEntity yonderLogEntity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnId yields the row id SQLite gave the new row, which becomes the suspend
          // result.
          final Long _result = __insertionAdapterOfYonderLogEntity.insertAndReturnId(yonderLogEntity);
          // Without setTransactionSuccessful, the endTransaction in the finally block rolls back,
          // so an exception from the insert leaves the table unchanged.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final YonderLogEntity yonderLogEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the entity's id and runs the DELETE; how many rows were removed is not
          // passed back to the caller.
          __deletionAdapterOfYonderLogEntity.handle(yonderLogEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateById(final long id, final String runningTime,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateById.acquire();
        // Parameters are 1-based in SQL order: 1 is running_time and 2 is id.
        int _argIndex = 1;
        if (runningTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, runningTime);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // The outer finally releases the shared statement after the transaction has ended, whether
        // the update succeeded or threw, so the next updateById can acquire it.
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(final long id, Continuation<? super YonderLogEntity> continuation) {
    final String _sql = "SELECT * FROM yonder_log WHERE id = ?";
    // Acquired with room for one argument and released in the Callable's finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal goes to execute so that cancelling the calling coroutine can cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<YonderLogEntity>() {
      @Override
      public YonderLogEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and a missing column throws
          // rather than reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "running_time");
          final YonderLogEntity _result;
          // Only the first row is read. For example, getById(5) on a table without id 5 finds
          // moveToFirst false and returns null.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTerminal;
            if (_cursor.isNull(_cursorIndexOfTerminal)) {
              _tmpTerminal = null;
            } else {
              _tmpTerminal = _cursor.getString(_cursorIndexOfTerminal);
            }
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Date _tmpStartTime_1;
            // The nullable epoch value goes through the shared converter to become the entity's
            // Date.
            _tmpStartTime_1 = __converters.fromTimestamp(_tmpStartTime);
            final int _tmpRunningTime;
            _tmpRunningTime = _cursor.getInt(_cursorIndexOfRunningTime);
            _result = new YonderLogEntity(_tmpId,_tmpTerminal,_tmpStartTime_1,_tmpRunningTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<YonderLogEntity>> continuation) {
    final String _sql = "SELECT * FROM yonder_log";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<YonderLogEntity>>() {
      @Override
      public List<YonderLogEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "running_time");
          // The list is sized to the row count up front, and an empty table gives an empty list
          // rather than null.
          final List<YonderLogEntity> _result = new ArrayList<YonderLogEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once in cursor
          // order.
          while(_cursor.moveToNext()) {
            final YonderLogEntity _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTerminal;
            if (_cursor.isNull(_cursorIndexOfTerminal)) {
              _tmpTerminal = null;
            } else {
              _tmpTerminal = _cursor.getString(_cursorIndexOfTerminal);
            }
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Date _tmpStartTime_1;
            _tmpStartTime_1 = __converters.fromTimestamp(_tmpStartTime);
            final int _tmpRunningTime;
            _tmpRunningTime = _cursor.getInt(_cursorIndexOfRunningTime);
            _item = new YonderLogEntity(_tmpId,_tmpTerminal,_tmpStartTime_1,_tmpRunningTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because no converter has to be supplied from outside; this class creates its Converters
  // instance itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
