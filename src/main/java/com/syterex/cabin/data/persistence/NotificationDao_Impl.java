/*
 * Writes and reads rows of the notification table for Kotlin coroutine callers. insert binds an
 * entity to a prepared INSERT OR IGNORE inside a write transaction. getAllNotifications runs a
 * read query and maps each row back to a NotificationEntity, and both methods suspend through
 * CoroutinesRoom on the shared database.
 */
package com.syterex.cabin.data.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, NotificationEntity table) {
        // A null id binds SQL NULL, which makes SQLite assign the next AUTOINCREMENT id; a set id
        // is inserted as given.
        if (table.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, table.getId());
        }
        final int _tmp;
        // flag is stored as 1 for true and 0 for false, matching the INTEGER column.
        _tmp = table.getFlag() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }

      @Override
      protected String createQuery() {
        // An insert with an existing id is skipped and the existing row is kept.
        return "INSERT OR IGNORE INTO `notification` (`id`,`flag`) VALUES (?,?)";
      }
    };
  }

  @Override
  public Object insert(final NotificationEntity notificationEntity,
      Continuation<? super Unit> $completion) {
    // The true argument marks a write, so Room runs the callable on its transaction executor.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfNotificationEntity.insert(notificationEntity);
          // Marked successful before returning so endTransaction commits; if insert throws, this
          // is skipped and endTransaction rolls back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllNotifications(Continuation<? super List<NotificationEntity>> $completion) {
    final String _sql = "SELECT * FROM notification";
    // The query has no bind arguments, so it is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine triggers this signal, which can abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationEntity _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final boolean _tmpFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFlag);
            // Any non-zero stored value reads as true, for example 1 gives true and 0 gives false.
            _tmpFlag = _tmp != 0;
            _item = new NotificationEntity(_tmpId,_tmpFlag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the statement to Room's pool even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, since id and flag map straight to INTEGER columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
