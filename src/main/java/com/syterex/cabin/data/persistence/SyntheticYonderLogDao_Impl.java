/*
 * Stores rows of the SyntheticYonderLogWrapper table through Room and reads them back, with every
 * call made from a suspend function. Writes go through one insertion adapter. Its bind method
 * copies the entity's 55 properties onto the 55 placeholders of an INSERT OR ABORT statement,
 * turning the UUID and the three Date values into a string and Long values with the shared
 * Converters instance. The two queries run the same read loop. They look up each column index by
 * name, walk the cursor row by row, turn NULL columns into null values, pass the UUID and date
 * columns back through the same converters and build one entity per row. Each public method hands
 * its work to CoroutinesRoom.execute, which runs the Callable on the database's executors and
 * delivers the result or exception to the given Continuation.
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
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements SyntheticYonderLogDao with hand-wired SQL and cursor mapping. Four things must agree:
 * the column order in the INSERT, the bind indices, the column names looked up in the readers, and
 * the constructor argument order. Adding, removing or moving a column therefore means changing all
 * four together in every method; a mismatch among text columns still compiles and only shows up as
 * values stored in the wrong place.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyntheticYonderLogDao_Impl implements SyntheticYonderLogDao {
  // Database that every statement runs against; it supplies the transaction calls used by insert,
  // the connection that the queries read from, and the executors that CoroutinesRoom.execute
  // dispatches the work onto.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call; it takes its SQL text from
  // createQuery and fills the placeholders through bind each time an entity is written.
  private final EntityInsertionAdapter<SyntheticYonderLogWrapperEntity> __insertionAdapterOfSyntheticYonderLogWrapperEntity;

  // A single Converters instance shared by the bind method and both readers, so a value written
  // with uuidToString or dateToTimestamp is read back with stringToUuid or fromTimestamp from the
  // same object, and the two directions of each conversion must stay inverse to each other.
  private final Converters __converters = new Converters();

  // Keeps the database handed in and builds the insertion adapter around it; no SQL runs here, the
  // adapter's statement is only used once insert is called.
  public SyntheticYonderLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter tied to __db. Its two overrides supply the SQL text and the per-entity
    // binding, and the inherited insert method combines them by binding the entity onto the
    // statement and executing it.
    this.__insertionAdapterOfSyntheticYonderLogWrapperEntity = new EntityInsertionAdapter<SyntheticYonderLogWrapperEntity>(__db) {
      @Override
      protected String createQuery() {
        // Names all 55 columns explicitly, each matched by one placeholder, so the statement does
        // not depend on the column order of the table itself. With OR ABORT a constraint violation
        // fails the statement and throws, which leaves the surrounding transaction in insert to
        // roll back rather than replacing or skipping the row.
        return "INSERT OR ABORT INTO `SyntheticYonderLogWrapper` (`uuid`,`metaId`,`time`,`nmsLoginState`,`acuState`,`systemVersion`,`systemTime`,`terminalState`,`terminalUptime`,`numberOfLogins`,`numberOfFailedLogins`,`lastAttemptedLogin`,`txInhibit`,`bbMessagesReceived`,`fanRpm`,`acuTemp`,`txrTemp`,`chassistemp`,`absAzimuth`,`absElevation`,`absPolarization`,`satLong`,`latitude`,`longitude`,`altitude`,`velocity`,`heading`,`hpaPower`,`navDataCh1BadCounter`,`navDataCh1GoodCounter`,`navDataCh2BadCounter`,`navDataCh2GoodCounter`,`alarmFlags`,`acuPostErrors`,`signal`,`attenuation`,`linkState`,`returnLinkDataRate`,`flrAgc`,`returnChannelFreq`,`flrChipRate`,`flrRxFreq`,`dropFull`,`dropCrc`,`ccThreshold`,`dopplerFreq`,`atiDisableDist`,`satHandoffDist`,`txPacketsIp`,`rxPacketsIp`,`txPacketsDrop`,`rxPacketsDrop`,`txErrors`,`rxErrors`,`returnLinkAlarms`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds placeholders by 1-based position, so index n must be the nth column of the INSERT
      // list: index 1 is uuid, 35 is signal and 55 is returnLinkAlarms. Nullable values are
      // checked before binding and written as SQL NULL, because bindString and bindLong take no
      // null argument for a missing value.
      @Override
      protected void bind(SupportSQLiteStatement stmt, SyntheticYonderLogWrapperEntity value) {
        // The UUID is turned into text by the converter before binding, and a null result from the
        // converter is stored as NULL in the uuid column rather than as any placeholder text.
        final String _tmp = __converters.uuidToString(value.getUuid());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // metaId is bound at index 2 through bindLong with no null branch, unlike the text
        // columns; this stored number is exactly what getLogsForModel later filters on.
        stmt.bindLong(2, value.getMetaId());
        // time is stored as the Long that dateToTimestamp returns, and a null Long becomes NULL;
        // the readers reverse this with fromTimestamp, so a change to one conversion needs the
        // matching change to the other.
        final Long _tmp_1 = __converters.dateToTimestamp(value.getTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // From here on most properties are strings, and each follows the same rule: a null
        // property is written as NULL, anything else is bound as text exactly as the entity holds
        // it, with no trimming, parsing or range check.
        if (value.getNmsLoginState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNmsLoginState());
        }
        if (value.getAcuState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcuState());
        }
        if (value.getSystemVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSystemVersion());
        }
        // systemTime takes the same Date-to-Long route as time, at index 7, right after
        // systemVersion in the column list.
        final Long _tmp_2 = __converters.dateToTimestamp(value.getSystemTime());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getTerminalState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTerminalState());
        }
        // terminalUptime is bound as text, not as a number, so whatever form the entity's string
        // has is what the readers return later.
        if (value.getTerminalUptime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTerminalUptime());
        }
        // numberOfLogins and numberOfFailedLogins at indices 10 and 11 are bound as longs with no
        // null branch, unlike the text columns around them; the readers take them back with getInt
        // and likewise no NULL check.
        stmt.bindLong(10, value.getNumberOfLogins());
        stmt.bindLong(11, value.getNumberOfFailedLogins());
        // lastAttemptedLogin is the third Date column, at index 12, and goes through
        // dateToTimestamp like time and systemTime, with a null Long stored as NULL.
        final Long _tmp_3 = __converters.dateToTimestamp(value.getLastAttemptedLogin());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_3);
        }
        // txInhibit at index 13 is kept as text; it follows lastAttemptedLogin in the column list,
        // so the two must not be swapped even though their types differ.
        if (value.getTxInhibit() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTxInhibit());
        }
        if (value.getBbMessagesReceived() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBbMessagesReceived());
        }
        // fanRpm at index 15 is stored as text like the temperature columns that follow, so its
        // value is never checked for being numeric before it reaches the table.
        if (value.getFanRpm() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFanRpm());
        }
        if (value.getAcuTemp() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAcuTemp());
        }
        // txrTemp and chassistemp at indices 17 and 18 are both text; exchanging their binds would
        // still compile and silently store each reading in the other's column.
        if (value.getTxrTemp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTxrTemp());
        }
        if (value.getChassistemp() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getChassistemp());
        }
        // The antenna angles absAzimuth, absElevation and absPolarization occupy indices 19 to 21
        // in that order; all three are strings, so only the index keeps them apart.
        if (value.getAbsAzimuth() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAbsAzimuth());
        }
        if (value.getAbsElevation() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAbsElevation());
        }
        if (value.getAbsPolarization() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAbsPolarization());
        }
        if (value.getSatLong() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSatLong());
        }
        // Position values such as latitude and longitude are bound as text, so their precision and
        // format are exactly those of the entity's strings; index 23 is latitude and 24 is
        // longitude, matching the column list.
        if (value.getLatitude() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLongitude());
        }
        // altitude, velocity and heading follow at indices 25 to 27 as text, each with its own
        // null check so one missing value does not affect the others.
        if (value.getAltitude() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAltitude());
        }
        if (value.getVelocity() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVelocity());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getHeading());
        }
        // hpaPower at index 28 is the last value before the four navigation counters.
        if (value.getHpaPower() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHpaPower());
        }
        // The four navigation counters occupy indices 29 to 32 in the order channel 1 bad, channel
        // 1 good, channel 2 bad, channel 2 good; swapping two of these binds would silently store
        // each count in the other's column, since all are text.
        if (value.getNavDataCh1BadCounter() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getNavDataCh1BadCounter());
        }
        if (value.getNavDataCh1GoodCounter() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNavDataCh1GoodCounter());
        }
        if (value.getNavDataCh2BadCounter() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNavDataCh2BadCounter());
        }
        if (value.getNavDataCh2GoodCounter() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getNavDataCh2GoodCounter());
        }
        // alarmFlags and acuPostErrors at indices 33 and 34 are each stored as a single text
        // value; any structure inside them is left to the entity's string.
        if (value.getAlarmFlags() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAlarmFlags());
        }
        if (value.getAcuPostErrors() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAcuPostErrors());
        }
        // signal at index 35 and attenuation at index 36 are text; together with linkState they
        // come before the return-link values in the column list.
        if (value.getSignal() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSignal());
        }
        if (value.getAttenuation() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAttenuation());
        }
        if (value.getLinkState() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLinkState());
        }
        // returnLinkDataRate at index 38 opens the run of link and frequency values that ends with
        // dopplerFreq at index 46, all stored as text.
        if (value.getReturnLinkDataRate() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getReturnLinkDataRate());
        }
        if (value.getFlrAgc() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getFlrAgc());
        }
        if (value.getReturnChannelFreq() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getReturnChannelFreq());
        }
        if (value.getFlrChipRate() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getFlrChipRate());
        }
        if (value.getFlrRxFreq() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getFlrRxFreq());
        }
        // dropFull and dropCrc at indices 43 and 44 are text counters; a null in either is stored
        // as NULL, not as zero.
        if (value.getDropFull() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDropFull());
        }
        if (value.getDropCrc() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDropCrc());
        }
        if (value.getCcThreshold() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getCcThreshold());
        }
        if (value.getDopplerFreq() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDopplerFreq());
        }
        // atiDisableDist and satHandoffDist at indices 47 and 48 are text; neither is converted to
        // a number on the way into the table.
        if (value.getAtiDisableDist() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getAtiDisableDist());
        }
        if (value.getSatHandoffDist() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSatHandoffDist());
        }
        // Packet, drop and error counters at indices 49 to 54 are text like the rest, in the order
        // tx then rx for each pair; they are not checked for being numbers before storage.
        if (value.getTxPacketsIp() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getTxPacketsIp());
        }
        if (value.getRxPacketsIp() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getRxPacketsIp());
        }
        if (value.getTxPacketsDrop() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getTxPacketsDrop());
        }
        if (value.getRxPacketsDrop() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getRxPacketsDrop());
        }
        if (value.getTxErrors() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getTxErrors());
        }
        if (value.getRxErrors() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getRxErrors());
        }
        // returnLinkAlarms is bound at index 55, the last of the 55 placeholders; the bind calls
        // and the placeholders must stay one to one, so a new column needs both a new placeholder
        // and a new bind at the matching index.
        if (value.getReturnLinkAlarms() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getReturnLinkAlarms());
        }
      }
    };
  }

  // Suspends until the entity is written. The work runs inside a transaction: the adapter inserts,
  // the transaction is marked successful, and endTransaction in the finally block commits it. If
  // the insert throws, the mark is skipped, endTransaction rolls back and the exception reaches
  // the caller through the continuation.
  @Override
  public Object insert(final SyntheticYonderLogWrapperEntity log,
      final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run the Callable on the database's transaction executor,
    // or straight away when the database is already inside a transaction, so the write does not
    // run on the caller's dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Opened on __db before the insert, so the row and the success mark form one unit; every
        // beginTransaction needs the matching endTransaction in the finally block below, otherwise
        // the connection would stay inside the transaction.
        __db.beginTransaction();
        try {
          // Runs the statement from createQuery with bind applied to log; because of OR ABORT, a
          // constraint failure throws here and skips the next line.
          __insertionAdapterOfSyntheticYonderLogWrapperEntity.insert(log);
          // Reached only when the insert returned normally; without this call endTransaction would
          // roll the new row back.
          __db.setTransactionSuccessful();
          // Unit is returned because the DAO method has no result beyond completion.
          return Unit.INSTANCE;
        } finally {
          // Runs on both paths, committing after success and rolling back after an exception, so
          // the transaction is always closed before the Callable exits.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reads every row of the table and completes with one entity per row, in the order SQLite
  // returns them, since the query has no ORDER BY. An empty table gives an empty list, not null.
  @Override
  public Object getAllLogs(
      final Continuation<? super List<SyntheticYonderLogWrapperEntity>> $completion) {
    // SELECT * returns every column; the reader resolves each one by name, so column order in the
    // table does not matter, but every name looked up below must exist.
    final String _sql = "SELECT * FROM SyntheticYonderLogWrapper";
    // Acquires a pooled query object with zero bind arguments; it must be released exactly once,
    // which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom cancels this signal when the caller's coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened; CoroutinesRoom runs the Callable on the
    // database's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SyntheticYonderLogWrapperEntity>>() {
      @Override
      public List<SyntheticYonderLogWrapperEntity> call() throws Exception {
        // Runs the statement and returns a cursor over the result; the false flag asks for no copy
        // of the cursor, so rows are read straight from it and it has to be closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is resolved once before the loop, by name; getColumnIndexOrThrow
          // throws if a column is absent, so a renamed column fails the whole read instead of
          // producing empty values.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMetaId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfNmsLoginState = CursorUtil.getColumnIndexOrThrow(_cursor, "nmsLoginState");
          final int _cursorIndexOfAcuState = CursorUtil.getColumnIndexOrThrow(_cursor, "acuState");
          final int _cursorIndexOfSystemVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "systemVersion");
          final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTime");
          final int _cursorIndexOfTerminalState = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalState");
          final int _cursorIndexOfTerminalUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalUptime");
          // The two login counters are looked up here like every other column; their type
          // difference only matters when the values are read inside the loop.
          final int _cursorIndexOfNumberOfLogins = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLogins");
          final int _cursorIndexOfNumberOfFailedLogins = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfFailedLogins");
          final int _cursorIndexOfLastAttemptedLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttemptedLogin");
          final int _cursorIndexOfTxInhibit = CursorUtil.getColumnIndexOrThrow(_cursor, "txInhibit");
          final int _cursorIndexOfBbMessagesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "bbMessagesReceived");
          final int _cursorIndexOfFanRpm = CursorUtil.getColumnIndexOrThrow(_cursor, "fanRpm");
          final int _cursorIndexOfAcuTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "acuTemp");
          final int _cursorIndexOfTxrTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "txrTemp");
          final int _cursorIndexOfChassistemp = CursorUtil.getColumnIndexOrThrow(_cursor, "chassistemp");
          final int _cursorIndexOfAbsAzimuth = CursorUtil.getColumnIndexOrThrow(_cursor, "absAzimuth");
          final int _cursorIndexOfAbsElevation = CursorUtil.getColumnIndexOrThrow(_cursor, "absElevation");
          final int _cursorIndexOfAbsPolarization = CursorUtil.getColumnIndexOrThrow(_cursor, "absPolarization");
          final int _cursorIndexOfSatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "satLong");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVelocity = CursorUtil.getColumnIndexOrThrow(_cursor, "velocity");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfHpaPower = CursorUtil.getColumnIndexOrThrow(_cursor, "hpaPower");
          final int _cursorIndexOfNavDataCh1BadCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "navDataCh1BadCounter");
          final int _cursorIndexOfNavDataCh1GoodCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "navDataCh1GoodCounter");
          final int _cursorIndexOfNavDataCh2BadCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "navDataCh2BadCounter");
          final int _cursorIndexOfNavDataCh2GoodCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "navDataCh2GoodCounter");
          final int _cursorIndexOfAlarmFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmFlags");
          final int _cursorIndexOfAcuPostErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "acuPostErrors");
          final int _cursorIndexOfSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "signal");
          final int _cursorIndexOfAttenuation = CursorUtil.getColumnIndexOrThrow(_cursor, "attenuation");
          final int _cursorIndexOfLinkState = CursorUtil.getColumnIndexOrThrow(_cursor, "linkState");
          final int _cursorIndexOfReturnLinkDataRate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnLinkDataRate");
          final int _cursorIndexOfFlrAgc = CursorUtil.getColumnIndexOrThrow(_cursor, "flrAgc");
          final int _cursorIndexOfReturnChannelFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "returnChannelFreq");
          final int _cursorIndexOfFlrChipRate = CursorUtil.getColumnIndexOrThrow(_cursor, "flrChipRate");
          final int _cursorIndexOfFlrRxFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "flrRxFreq");
          final int _cursorIndexOfDropFull = CursorUtil.getColumnIndexOrThrow(_cursor, "dropFull");
          final int _cursorIndexOfDropCrc = CursorUtil.getColumnIndexOrThrow(_cursor, "dropCrc");
          final int _cursorIndexOfCcThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "ccThreshold");
          final int _cursorIndexOfDopplerFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "dopplerFreq");
          final int _cursorIndexOfAtiDisableDist = CursorUtil.getColumnIndexOrThrow(_cursor, "atiDisableDist");
          final int _cursorIndexOfSatHandoffDist = CursorUtil.getColumnIndexOrThrow(_cursor, "satHandoffDist");
          final int _cursorIndexOfTxPacketsIp = CursorUtil.getColumnIndexOrThrow(_cursor, "txPacketsIp");
          final int _cursorIndexOfRxPacketsIp = CursorUtil.getColumnIndexOrThrow(_cursor, "rxPacketsIp");
          final int _cursorIndexOfTxPacketsDrop = CursorUtil.getColumnIndexOrThrow(_cursor, "txPacketsDrop");
          final int _cursorIndexOfRxPacketsDrop = CursorUtil.getColumnIndexOrThrow(_cursor, "rxPacketsDrop");
          final int _cursorIndexOfTxErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "txErrors");
          final int _cursorIndexOfRxErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "rxErrors");
          final int _cursorIndexOfReturnLinkAlarms = CursorUtil.getColumnIndexOrThrow(_cursor, "returnLinkAlarms");
          // The list is sized to the cursor's row count, so it holds every row without growing.
          final List<SyntheticYonderLogWrapperEntity> _result = new ArrayList<SyntheticYonderLogWrapperEntity>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so a cursor
          // with zero rows skips the loop and the empty list is returned.
          while(_cursor.moveToNext()) {
            final SyntheticYonderLogWrapperEntity _item;
            final UUID _tmpUuid;
            final String _tmp;
            // A NULL uuid column becomes a null string, which is then handed to stringToUuid;
            // whatever that converter returns for null becomes the entity's uuid.
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUuid);
            }
            _tmpUuid = __converters.stringToUuid(_tmp);
            final long _tmpMetaId;
            // metaId is read with getLong and no NULL check, the counterpart of the unconditional
            // bindLong on the write side.
            _tmpMetaId = _cursor.getLong(_cursorIndexOfMetaId);
            final Date _tmpTime;
            final Long _tmp_1;
            // Checking isNull first hands fromTimestamp a null Long for a NULL column, instead of
            // reading the NULL through getLong as a number.
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpTime = __converters.fromTimestamp(_tmp_1);
            final String _tmpNmsLoginState;
            // Each text column uses the same isNull check before getString, so a stored NULL stays
            // null in the entity; for example a row with NULL in acuState but text in
            // nmsLoginState yields null for the first and the text for the second.
            if (_cursor.isNull(_cursorIndexOfNmsLoginState)) {
              _tmpNmsLoginState = null;
            } else {
              _tmpNmsLoginState = _cursor.getString(_cursorIndexOfNmsLoginState);
            }
            final String _tmpAcuState;
            if (_cursor.isNull(_cursorIndexOfAcuState)) {
              _tmpAcuState = null;
            } else {
              _tmpAcuState = _cursor.getString(_cursorIndexOfAcuState);
            }
            final String _tmpSystemVersion;
            if (_cursor.isNull(_cursorIndexOfSystemVersion)) {
              _tmpSystemVersion = null;
            } else {
              _tmpSystemVersion = _cursor.getString(_cursorIndexOfSystemVersion);
            }
            // systemTime takes the same route as time, with its own temporary so the two Date
            // values cannot be mixed up.
            final Date _tmpSystemTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSystemTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfSystemTime);
            }
            _tmpSystemTime = __converters.fromTimestamp(_tmp_2);
            final String _tmpTerminalState;
            if (_cursor.isNull(_cursorIndexOfTerminalState)) {
              _tmpTerminalState = null;
            } else {
              _tmpTerminalState = _cursor.getString(_cursorIndexOfTerminalState);
            }
            final String _tmpTerminalUptime;
            if (_cursor.isNull(_cursorIndexOfTerminalUptime)) {
              _tmpTerminalUptime = null;
            } else {
              _tmpTerminalUptime = _cursor.getString(_cursorIndexOfTerminalUptime);
            }
            final int _tmpNumberOfLogins;
            // The two login counters are read with getInt and no NULL check, the counterpart of
            // their unconditional bindLong in bind.
            _tmpNumberOfLogins = _cursor.getInt(_cursorIndexOfNumberOfLogins);
            final int _tmpNumberOfFailedLogins;
            _tmpNumberOfFailedLogins = _cursor.getInt(_cursorIndexOfNumberOfFailedLogins);
            final Date _tmpLastAttemptedLogin;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastAttemptedLogin)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastAttemptedLogin);
            }
            // lastAttemptedLogin goes back through fromTimestamp, completing the third Date round
            // trip.
            _tmpLastAttemptedLogin = __converters.fromTimestamp(_tmp_3);
            final String _tmpTxInhibit;
            if (_cursor.isNull(_cursorIndexOfTxInhibit)) {
              _tmpTxInhibit = null;
            } else {
              _tmpTxInhibit = _cursor.getString(_cursorIndexOfTxInhibit);
            }
            final String _tmpBbMessagesReceived;
            if (_cursor.isNull(_cursorIndexOfBbMessagesReceived)) {
              _tmpBbMessagesReceived = null;
            } else {
              _tmpBbMessagesReceived = _cursor.getString(_cursorIndexOfBbMessagesReceived);
            }
            final String _tmpFanRpm;
            if (_cursor.isNull(_cursorIndexOfFanRpm)) {
              _tmpFanRpm = null;
            } else {
              _tmpFanRpm = _cursor.getString(_cursorIndexOfFanRpm);
            }
            final String _tmpAcuTemp;
            if (_cursor.isNull(_cursorIndexOfAcuTemp)) {
              _tmpAcuTemp = null;
            } else {
              _tmpAcuTemp = _cursor.getString(_cursorIndexOfAcuTemp);
            }
            final String _tmpTxrTemp;
            if (_cursor.isNull(_cursorIndexOfTxrTemp)) {
              _tmpTxrTemp = null;
            } else {
              _tmpTxrTemp = _cursor.getString(_cursorIndexOfTxrTemp);
            }
            final String _tmpChassistemp;
            if (_cursor.isNull(_cursorIndexOfChassistemp)) {
              _tmpChassistemp = null;
            } else {
              _tmpChassistemp = _cursor.getString(_cursorIndexOfChassistemp);
            }
            final String _tmpAbsAzimuth;
            if (_cursor.isNull(_cursorIndexOfAbsAzimuth)) {
              _tmpAbsAzimuth = null;
            } else {
              _tmpAbsAzimuth = _cursor.getString(_cursorIndexOfAbsAzimuth);
            }
            final String _tmpAbsElevation;
            if (_cursor.isNull(_cursorIndexOfAbsElevation)) {
              _tmpAbsElevation = null;
            } else {
              _tmpAbsElevation = _cursor.getString(_cursorIndexOfAbsElevation);
            }
            final String _tmpAbsPolarization;
            if (_cursor.isNull(_cursorIndexOfAbsPolarization)) {
              _tmpAbsPolarization = null;
            } else {
              _tmpAbsPolarization = _cursor.getString(_cursorIndexOfAbsPolarization);
            }
            final String _tmpSatLong;
            if (_cursor.isNull(_cursorIndexOfSatLong)) {
              _tmpSatLong = null;
            } else {
              _tmpSatLong = _cursor.getString(_cursorIndexOfSatLong);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpAltitude;
            if (_cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpAltitude = null;
            } else {
              _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
            }
            final String _tmpVelocity;
            if (_cursor.isNull(_cursorIndexOfVelocity)) {
              _tmpVelocity = null;
            } else {
              _tmpVelocity = _cursor.getString(_cursorIndexOfVelocity);
            }
            final String _tmpHeading;
            if (_cursor.isNull(_cursorIndexOfHeading)) {
              _tmpHeading = null;
            } else {
              _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            }
            final String _tmpHpaPower;
            if (_cursor.isNull(_cursorIndexOfHpaPower)) {
              _tmpHpaPower = null;
            } else {
              _tmpHpaPower = _cursor.getString(_cursorIndexOfHpaPower);
            }
            // The navigation counters are read in the same channel 1 bad, channel 1 good, channel
            // 2 bad, channel 2 good order in which they were bound.
            final String _tmpNavDataCh1BadCounter;
            if (_cursor.isNull(_cursorIndexOfNavDataCh1BadCounter)) {
              _tmpNavDataCh1BadCounter = null;
            } else {
              _tmpNavDataCh1BadCounter = _cursor.getString(_cursorIndexOfNavDataCh1BadCounter);
            }
            final String _tmpNavDataCh1GoodCounter;
            if (_cursor.isNull(_cursorIndexOfNavDataCh1GoodCounter)) {
              _tmpNavDataCh1GoodCounter = null;
            } else {
              _tmpNavDataCh1GoodCounter = _cursor.getString(_cursorIndexOfNavDataCh1GoodCounter);
            }
            final String _tmpNavDataCh2BadCounter;
            if (_cursor.isNull(_cursorIndexOfNavDataCh2BadCounter)) {
              _tmpNavDataCh2BadCounter = null;
            } else {
              _tmpNavDataCh2BadCounter = _cursor.getString(_cursorIndexOfNavDataCh2BadCounter);
            }
            final String _tmpNavDataCh2GoodCounter;
            if (_cursor.isNull(_cursorIndexOfNavDataCh2GoodCounter)) {
              _tmpNavDataCh2GoodCounter = null;
            } else {
              _tmpNavDataCh2GoodCounter = _cursor.getString(_cursorIndexOfNavDataCh2GoodCounter);
            }
            final String _tmpAlarmFlags;
            if (_cursor.isNull(_cursorIndexOfAlarmFlags)) {
              _tmpAlarmFlags = null;
            } else {
              _tmpAlarmFlags = _cursor.getString(_cursorIndexOfAlarmFlags);
            }
            final String _tmpAcuPostErrors;
            if (_cursor.isNull(_cursorIndexOfAcuPostErrors)) {
              _tmpAcuPostErrors = null;
            } else {
              _tmpAcuPostErrors = _cursor.getString(_cursorIndexOfAcuPostErrors);
            }
            final String _tmpSignal;
            if (_cursor.isNull(_cursorIndexOfSignal)) {
              _tmpSignal = null;
            } else {
              _tmpSignal = _cursor.getString(_cursorIndexOfSignal);
            }
            final String _tmpAttenuation;
            if (_cursor.isNull(_cursorIndexOfAttenuation)) {
              _tmpAttenuation = null;
            } else {
              _tmpAttenuation = _cursor.getString(_cursorIndexOfAttenuation);
            }
            final String _tmpLinkState;
            if (_cursor.isNull(_cursorIndexOfLinkState)) {
              _tmpLinkState = null;
            } else {
              _tmpLinkState = _cursor.getString(_cursorIndexOfLinkState);
            }
            final String _tmpReturnLinkDataRate;
            if (_cursor.isNull(_cursorIndexOfReturnLinkDataRate)) {
              _tmpReturnLinkDataRate = null;
            } else {
              _tmpReturnLinkDataRate = _cursor.getString(_cursorIndexOfReturnLinkDataRate);
            }
            final String _tmpFlrAgc;
            if (_cursor.isNull(_cursorIndexOfFlrAgc)) {
              _tmpFlrAgc = null;
            } else {
              _tmpFlrAgc = _cursor.getString(_cursorIndexOfFlrAgc);
            }
            final String _tmpReturnChannelFreq;
            if (_cursor.isNull(_cursorIndexOfReturnChannelFreq)) {
              _tmpReturnChannelFreq = null;
            } else {
              _tmpReturnChannelFreq = _cursor.getString(_cursorIndexOfReturnChannelFreq);
            }
            final String _tmpFlrChipRate;
            if (_cursor.isNull(_cursorIndexOfFlrChipRate)) {
              _tmpFlrChipRate = null;
            } else {
              _tmpFlrChipRate = _cursor.getString(_cursorIndexOfFlrChipRate);
            }
            final String _tmpFlrRxFreq;
            if (_cursor.isNull(_cursorIndexOfFlrRxFreq)) {
              _tmpFlrRxFreq = null;
            } else {
              _tmpFlrRxFreq = _cursor.getString(_cursorIndexOfFlrRxFreq);
            }
            final String _tmpDropFull;
            if (_cursor.isNull(_cursorIndexOfDropFull)) {
              _tmpDropFull = null;
            } else {
              _tmpDropFull = _cursor.getString(_cursorIndexOfDropFull);
            }
            final String _tmpDropCrc;
            if (_cursor.isNull(_cursorIndexOfDropCrc)) {
              _tmpDropCrc = null;
            } else {
              _tmpDropCrc = _cursor.getString(_cursorIndexOfDropCrc);
            }
            final String _tmpCcThreshold;
            if (_cursor.isNull(_cursorIndexOfCcThreshold)) {
              _tmpCcThreshold = null;
            } else {
              _tmpCcThreshold = _cursor.getString(_cursorIndexOfCcThreshold);
            }
            final String _tmpDopplerFreq;
            if (_cursor.isNull(_cursorIndexOfDopplerFreq)) {
              _tmpDopplerFreq = null;
            } else {
              _tmpDopplerFreq = _cursor.getString(_cursorIndexOfDopplerFreq);
            }
            final String _tmpAtiDisableDist;
            if (_cursor.isNull(_cursorIndexOfAtiDisableDist)) {
              _tmpAtiDisableDist = null;
            } else {
              _tmpAtiDisableDist = _cursor.getString(_cursorIndexOfAtiDisableDist);
            }
            final String _tmpSatHandoffDist;
            if (_cursor.isNull(_cursorIndexOfSatHandoffDist)) {
              _tmpSatHandoffDist = null;
            } else {
              _tmpSatHandoffDist = _cursor.getString(_cursorIndexOfSatHandoffDist);
            }
            final String _tmpTxPacketsIp;
            if (_cursor.isNull(_cursorIndexOfTxPacketsIp)) {
              _tmpTxPacketsIp = null;
            } else {
              _tmpTxPacketsIp = _cursor.getString(_cursorIndexOfTxPacketsIp);
            }
            final String _tmpRxPacketsIp;
            if (_cursor.isNull(_cursorIndexOfRxPacketsIp)) {
              _tmpRxPacketsIp = null;
            } else {
              _tmpRxPacketsIp = _cursor.getString(_cursorIndexOfRxPacketsIp);
            }
            final String _tmpTxPacketsDrop;
            if (_cursor.isNull(_cursorIndexOfTxPacketsDrop)) {
              _tmpTxPacketsDrop = null;
            } else {
              _tmpTxPacketsDrop = _cursor.getString(_cursorIndexOfTxPacketsDrop);
            }
            final String _tmpRxPacketsDrop;
            if (_cursor.isNull(_cursorIndexOfRxPacketsDrop)) {
              _tmpRxPacketsDrop = null;
            } else {
              _tmpRxPacketsDrop = _cursor.getString(_cursorIndexOfRxPacketsDrop);
            }
            final String _tmpTxErrors;
            if (_cursor.isNull(_cursorIndexOfTxErrors)) {
              _tmpTxErrors = null;
            } else {
              _tmpTxErrors = _cursor.getString(_cursorIndexOfTxErrors);
            }
            final String _tmpRxErrors;
            if (_cursor.isNull(_cursorIndexOfRxErrors)) {
              _tmpRxErrors = null;
            } else {
              _tmpRxErrors = _cursor.getString(_cursorIndexOfRxErrors);
            }
            final String _tmpReturnLinkAlarms;
            if (_cursor.isNull(_cursorIndexOfReturnLinkAlarms)) {
              _tmpReturnLinkAlarms = null;
            } else {
              _tmpReturnLinkAlarms = _cursor.getString(_cursorIndexOfReturnLinkAlarms);
            }
            // Arguments go to the constructor in the same order as the INSERT column list, from
            // uuid to returnLinkAlarms; since most are String, a swap between two text arguments
            // compiles and silently mixes the values.
            _item = new SyntheticYonderLogWrapperEntity(_tmpUuid,_tmpMetaId,_tmpTime,_tmpNmsLoginState,_tmpAcuState,_tmpSystemVersion,_tmpSystemTime,_tmpTerminalState,_tmpTerminalUptime,_tmpNumberOfLogins,_tmpNumberOfFailedLogins,_tmpLastAttemptedLogin,_tmpTxInhibit,_tmpBbMessagesReceived,_tmpFanRpm,_tmpAcuTemp,_tmpTxrTemp,_tmpChassistemp,_tmpAbsAzimuth,_tmpAbsElevation,_tmpAbsPolarization,_tmpSatLong,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpVelocity,_tmpHeading,_tmpHpaPower,_tmpNavDataCh1BadCounter,_tmpNavDataCh1GoodCounter,_tmpNavDataCh2BadCounter,_tmpNavDataCh2GoodCounter,_tmpAlarmFlags,_tmpAcuPostErrors,_tmpSignal,_tmpAttenuation,_tmpLinkState,_tmpReturnLinkDataRate,_tmpFlrAgc,_tmpReturnChannelFreq,_tmpFlrChipRate,_tmpFlrRxFreq,_tmpDropFull,_tmpDropCrc,_tmpCcThreshold,_tmpDopplerFreq,_tmpAtiDisableDist,_tmpSatHandoffDist,_tmpTxPacketsIp,_tmpRxPacketsIp,_tmpTxPacketsDrop,_tmpRxPacketsDrop,_tmpTxErrors,_tmpRxErrors,_tmpReturnLinkAlarms);
            // Rows are appended in cursor order, so the list follows the order in which the query
            // produced them.
            _result.add(_item);
          }
          // Returned only after every row is mapped; the finally block still runs before the value
          // reaches the continuation.
          return _result;
        } finally {
          // Closed on success and on any exception thrown while mapping, so the cursor's resources
          // are freed either way.
          _cursor.close();
          // Hands the query object back to Room's pool after the cursor is closed; it must not be
          // used again after this call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same read as getAllLogs, narrowed to rows whose metaId matches the argument; a metaId with no
  // rows yields an empty list rather than null.
  @Override
  public Object getLogsForModel(final long metaId, final Continuation<? super List<SyntheticYonderLogWrapperEntity>> $completion) {
    // IS compares like = for the non-null long bound here, so the result is the rows stored with
    // exactly this metaId; IS would also match NULL to NULL, but the primitive argument can never
    // be NULL.
    final String _sql = "SELECT * FROM SyntheticYonderLogWrapper WHERE metaId IS ?";
    // Reserves one bind argument, for the single metaId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the Callable is created, so the statement already carries this call's metaId
    // when it runs on the query executor; index 1 is the only placeholder.
    _statement.bindLong(_argIndex, metaId);
    // As in getAllLogs, CoroutinesRoom cancels this signal when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read-only, so no transaction is requested; the Callable runs on the query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SyntheticYonderLogWrapperEntity>>() {
      @Override
      public List<SyntheticYonderLogWrapperEntity> call() throws Exception {
        // Runs the filtered statement without copying the cursor, so it must be closed in the
        // finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups repeat those in getAllLogs; both readers must change together when the
          // table changes, or one of them will throw on a missing name.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMetaId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfNmsLoginState = CursorUtil.getColumnIndexOrThrow(_cursor, "nmsLoginState");
          final int _cursorIndexOfAcuState = CursorUtil.getColumnIndexOrThrow(_cursor, "acuState");
          final int _cursorIndexOfSystemVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "systemVersion");
          final int _cursorIndexOfSystemTime = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTime");
          final int _cursorIndexOfTerminalState = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalState");
          final int _cursorIndexOfTerminalUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "terminalUptime");
          final int _cursorIndexOfNumberOfLogins = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLogins");
          final int _cursorIndexOfNumberOfFailedLogins = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfFailedLogins");
          final int _cursorIndexOfLastAttemptedLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttemptedLogin");
          final int _cursorIndexOfTxInhibit = CursorUtil.getColumnIndexOrThrow(_cursor, "txInhibit");
          final int _cursorIndexOfBbMessagesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "bbMessagesReceived");
          final int _cursorIndexOfFanRpm = CursorUtil.getColumnIndexOrThrow(_cursor, "fanRpm");
          final int _cursorIndexOfAcuTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "acuTemp");
          final int _cursorIndexOfTxrTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "txrTemp");
          final int _cursorIndexOfChassistemp = CursorUtil.getColumnIndexOrThrow(_cursor, "chassistemp");
          final int _cursorIndexOfAbsAzimuth = CursorUtil.getColumnIndexOrThrow(_cursor, "absAzimuth");
          final int _cursorIndexOfAbsElevation = CursorUtil.getColumnIndexOrThrow(_cursor, "absElevation");
          final int _cursorIndexOfAbsPolarization = CursorUtil.getColumnIndexOrThrow(_cursor, "absPolarization");
          final int _cursorIndexOfSatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "satLong");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
          final int _cursorIndexOfVelocity = CursorUtil.getColumnIndexOrThrow(_cursor, "velocity");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfHpaPower = CursorUtil.getColumnIndexOrThrow(_cursor, "hpaPower");
          final int _cursorIndexOfNavDataCh1BadCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "navDataCh1BadCounter");
          final int _cursorIndexOfNavDataCh1GoodCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "navDataCh1GoodCounter");
          final int _cursorIndexOfNavDataCh2BadCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "navDataCh2BadCounter");
          final int _cursorIndexOfNavDataCh2GoodCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "navDataCh2GoodCounter");
          final int _cursorIndexOfAlarmFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmFlags");
          final int _cursorIndexOfAcuPostErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "acuPostErrors");
          final int _cursorIndexOfSignal = CursorUtil.getColumnIndexOrThrow(_cursor, "signal");
          final int _cursorIndexOfAttenuation = CursorUtil.getColumnIndexOrThrow(_cursor, "attenuation");
          final int _cursorIndexOfLinkState = CursorUtil.getColumnIndexOrThrow(_cursor, "linkState");
          final int _cursorIndexOfReturnLinkDataRate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnLinkDataRate");
          final int _cursorIndexOfFlrAgc = CursorUtil.getColumnIndexOrThrow(_cursor, "flrAgc");
          final int _cursorIndexOfReturnChannelFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "returnChannelFreq");
          final int _cursorIndexOfFlrChipRate = CursorUtil.getColumnIndexOrThrow(_cursor, "flrChipRate");
          final int _cursorIndexOfFlrRxFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "flrRxFreq");
          final int _cursorIndexOfDropFull = CursorUtil.getColumnIndexOrThrow(_cursor, "dropFull");
          final int _cursorIndexOfDropCrc = CursorUtil.getColumnIndexOrThrow(_cursor, "dropCrc");
          final int _cursorIndexOfCcThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "ccThreshold");
          final int _cursorIndexOfDopplerFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "dopplerFreq");
          final int _cursorIndexOfAtiDisableDist = CursorUtil.getColumnIndexOrThrow(_cursor, "atiDisableDist");
          final int _cursorIndexOfSatHandoffDist = CursorUtil.getColumnIndexOrThrow(_cursor, "satHandoffDist");
          final int _cursorIndexOfTxPacketsIp = CursorUtil.getColumnIndexOrThrow(_cursor, "txPacketsIp");
          final int _cursorIndexOfRxPacketsIp = CursorUtil.getColumnIndexOrThrow(_cursor, "rxPacketsIp");
          final int _cursorIndexOfTxPacketsDrop = CursorUtil.getColumnIndexOrThrow(_cursor, "txPacketsDrop");
          final int _cursorIndexOfRxPacketsDrop = CursorUtil.getColumnIndexOrThrow(_cursor, "rxPacketsDrop");
          final int _cursorIndexOfTxErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "txErrors");
          final int _cursorIndexOfRxErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "rxErrors");
          final int _cursorIndexOfReturnLinkAlarms = CursorUtil.getColumnIndexOrThrow(_cursor, "returnLinkAlarms");
          // Sized to the number of matching rows, which is zero when no row has this metaId.
          final List<SyntheticYonderLogWrapperEntity> _result = new ArrayList<SyntheticYonderLogWrapperEntity>(_cursor.getCount());
          // Walks the matching rows only; the WHERE clause has already left out every other
          // metaId.
          while(_cursor.moveToNext()) {
            final SyntheticYonderLogWrapperEntity _item;
            final UUID _tmpUuid;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUuid);
            }
            // The uuid goes back through stringToUuid exactly as in getAllLogs.
            _tmpUuid = __converters.stringToUuid(_tmp);
            final long _tmpMetaId;
            // Every row read here carries the requested metaId, since the WHERE clause selected
            // it.
            _tmpMetaId = _cursor.getLong(_cursorIndexOfMetaId);
            final Date _tmpTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
            }
            // A NULL time column reaches fromTimestamp as a null Long.
            _tmpTime = __converters.fromTimestamp(_tmp_1);
            final String _tmpNmsLoginState;
            if (_cursor.isNull(_cursorIndexOfNmsLoginState)) {
              _tmpNmsLoginState = null;
            } else {
              _tmpNmsLoginState = _cursor.getString(_cursorIndexOfNmsLoginState);
            }
            final String _tmpAcuState;
            if (_cursor.isNull(_cursorIndexOfAcuState)) {
              _tmpAcuState = null;
            } else {
              _tmpAcuState = _cursor.getString(_cursorIndexOfAcuState);
            }
            final String _tmpSystemVersion;
            if (_cursor.isNull(_cursorIndexOfSystemVersion)) {
              _tmpSystemVersion = null;
            } else {
              _tmpSystemVersion = _cursor.getString(_cursorIndexOfSystemVersion);
            }
            final Date _tmpSystemTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSystemTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfSystemTime);
            }
            _tmpSystemTime = __converters.fromTimestamp(_tmp_2);
            final String _tmpTerminalState;
            if (_cursor.isNull(_cursorIndexOfTerminalState)) {
              _tmpTerminalState = null;
            } else {
              _tmpTerminalState = _cursor.getString(_cursorIndexOfTerminalState);
            }
            final String _tmpTerminalUptime;
            if (_cursor.isNull(_cursorIndexOfTerminalUptime)) {
              _tmpTerminalUptime = null;
            } else {
              _tmpTerminalUptime = _cursor.getString(_cursorIndexOfTerminalUptime);
            }
            final int _tmpNumberOfLogins;
            // Login counters come back through getInt, matching getAllLogs.
            _tmpNumberOfLogins = _cursor.getInt(_cursorIndexOfNumberOfLogins);
            final int _tmpNumberOfFailedLogins;
            _tmpNumberOfFailedLogins = _cursor.getInt(_cursorIndexOfNumberOfFailedLogins);
            final Date _tmpLastAttemptedLogin;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastAttemptedLogin)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastAttemptedLogin);
            }
            // lastAttemptedLogin is rebuilt through fromTimestamp like the other two Date columns.
            _tmpLastAttemptedLogin = __converters.fromTimestamp(_tmp_3);
            final String _tmpTxInhibit;
            if (_cursor.isNull(_cursorIndexOfTxInhibit)) {
              _tmpTxInhibit = null;
            } else {
              _tmpTxInhibit = _cursor.getString(_cursorIndexOfTxInhibit);
            }
            final String _tmpBbMessagesReceived;
            if (_cursor.isNull(_cursorIndexOfBbMessagesReceived)) {
              _tmpBbMessagesReceived = null;
            } else {
              _tmpBbMessagesReceived = _cursor.getString(_cursorIndexOfBbMessagesReceived);
            }
            final String _tmpFanRpm;
            if (_cursor.isNull(_cursorIndexOfFanRpm)) {
              _tmpFanRpm = null;
            } else {
              _tmpFanRpm = _cursor.getString(_cursorIndexOfFanRpm);
            }
            final String _tmpAcuTemp;
            if (_cursor.isNull(_cursorIndexOfAcuTemp)) {
              _tmpAcuTemp = null;
            } else {
              _tmpAcuTemp = _cursor.getString(_cursorIndexOfAcuTemp);
            }
            final String _tmpTxrTemp;
            if (_cursor.isNull(_cursorIndexOfTxrTemp)) {
              _tmpTxrTemp = null;
            } else {
              _tmpTxrTemp = _cursor.getString(_cursorIndexOfTxrTemp);
            }
            final String _tmpChassistemp;
            if (_cursor.isNull(_cursorIndexOfChassistemp)) {
              _tmpChassistemp = null;
            } else {
              _tmpChassistemp = _cursor.getString(_cursorIndexOfChassistemp);
            }
            final String _tmpAbsAzimuth;
            if (_cursor.isNull(_cursorIndexOfAbsAzimuth)) {
              _tmpAbsAzimuth = null;
            } else {
              _tmpAbsAzimuth = _cursor.getString(_cursorIndexOfAbsAzimuth);
            }
            final String _tmpAbsElevation;
            if (_cursor.isNull(_cursorIndexOfAbsElevation)) {
              _tmpAbsElevation = null;
            } else {
              _tmpAbsElevation = _cursor.getString(_cursorIndexOfAbsElevation);
            }
            final String _tmpAbsPolarization;
            if (_cursor.isNull(_cursorIndexOfAbsPolarization)) {
              _tmpAbsPolarization = null;
            } else {
              _tmpAbsPolarization = _cursor.getString(_cursorIndexOfAbsPolarization);
            }
            final String _tmpSatLong;
            if (_cursor.isNull(_cursorIndexOfSatLong)) {
              _tmpSatLong = null;
            } else {
              _tmpSatLong = _cursor.getString(_cursorIndexOfSatLong);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpAltitude;
            if (_cursor.isNull(_cursorIndexOfAltitude)) {
              _tmpAltitude = null;
            } else {
              _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude);
            }
            final String _tmpVelocity;
            if (_cursor.isNull(_cursorIndexOfVelocity)) {
              _tmpVelocity = null;
            } else {
              _tmpVelocity = _cursor.getString(_cursorIndexOfVelocity);
            }
            final String _tmpHeading;
            if (_cursor.isNull(_cursorIndexOfHeading)) {
              _tmpHeading = null;
            } else {
              _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            }
            final String _tmpHpaPower;
            if (_cursor.isNull(_cursorIndexOfHpaPower)) {
              _tmpHpaPower = null;
            } else {
              _tmpHpaPower = _cursor.getString(_cursorIndexOfHpaPower);
            }
            final String _tmpNavDataCh1BadCounter;
            if (_cursor.isNull(_cursorIndexOfNavDataCh1BadCounter)) {
              _tmpNavDataCh1BadCounter = null;
            } else {
              _tmpNavDataCh1BadCounter = _cursor.getString(_cursorIndexOfNavDataCh1BadCounter);
            }
            final String _tmpNavDataCh1GoodCounter;
            if (_cursor.isNull(_cursorIndexOfNavDataCh1GoodCounter)) {
              _tmpNavDataCh1GoodCounter = null;
            } else {
              _tmpNavDataCh1GoodCounter = _cursor.getString(_cursorIndexOfNavDataCh1GoodCounter);
            }
            final String _tmpNavDataCh2BadCounter;
            if (_cursor.isNull(_cursorIndexOfNavDataCh2BadCounter)) {
              _tmpNavDataCh2BadCounter = null;
            } else {
              _tmpNavDataCh2BadCounter = _cursor.getString(_cursorIndexOfNavDataCh2BadCounter);
            }
            final String _tmpNavDataCh2GoodCounter;
            if (_cursor.isNull(_cursorIndexOfNavDataCh2GoodCounter)) {
              _tmpNavDataCh2GoodCounter = null;
            } else {
              _tmpNavDataCh2GoodCounter = _cursor.getString(_cursorIndexOfNavDataCh2GoodCounter);
            }
            final String _tmpAlarmFlags;
            if (_cursor.isNull(_cursorIndexOfAlarmFlags)) {
              _tmpAlarmFlags = null;
            } else {
              _tmpAlarmFlags = _cursor.getString(_cursorIndexOfAlarmFlags);
            }
            final String _tmpAcuPostErrors;
            if (_cursor.isNull(_cursorIndexOfAcuPostErrors)) {
              _tmpAcuPostErrors = null;
            } else {
              _tmpAcuPostErrors = _cursor.getString(_cursorIndexOfAcuPostErrors);
            }
            final String _tmpSignal;
            if (_cursor.isNull(_cursorIndexOfSignal)) {
              _tmpSignal = null;
            } else {
              _tmpSignal = _cursor.getString(_cursorIndexOfSignal);
            }
            final String _tmpAttenuation;
            if (_cursor.isNull(_cursorIndexOfAttenuation)) {
              _tmpAttenuation = null;
            } else {
              _tmpAttenuation = _cursor.getString(_cursorIndexOfAttenuation);
            }
            final String _tmpLinkState;
            if (_cursor.isNull(_cursorIndexOfLinkState)) {
              _tmpLinkState = null;
            } else {
              _tmpLinkState = _cursor.getString(_cursorIndexOfLinkState);
            }
            final String _tmpReturnLinkDataRate;
            if (_cursor.isNull(_cursorIndexOfReturnLinkDataRate)) {
              _tmpReturnLinkDataRate = null;
            } else {
              _tmpReturnLinkDataRate = _cursor.getString(_cursorIndexOfReturnLinkDataRate);
            }
            final String _tmpFlrAgc;
            if (_cursor.isNull(_cursorIndexOfFlrAgc)) {
              _tmpFlrAgc = null;
            } else {
              _tmpFlrAgc = _cursor.getString(_cursorIndexOfFlrAgc);
            }
            final String _tmpReturnChannelFreq;
            if (_cursor.isNull(_cursorIndexOfReturnChannelFreq)) {
              _tmpReturnChannelFreq = null;
            } else {
              _tmpReturnChannelFreq = _cursor.getString(_cursorIndexOfReturnChannelFreq);
            }
            final String _tmpFlrChipRate;
            if (_cursor.isNull(_cursorIndexOfFlrChipRate)) {
              _tmpFlrChipRate = null;
            } else {
              _tmpFlrChipRate = _cursor.getString(_cursorIndexOfFlrChipRate);
            }
            final String _tmpFlrRxFreq;
            if (_cursor.isNull(_cursorIndexOfFlrRxFreq)) {
              _tmpFlrRxFreq = null;
            } else {
              _tmpFlrRxFreq = _cursor.getString(_cursorIndexOfFlrRxFreq);
            }
            final String _tmpDropFull;
            if (_cursor.isNull(_cursorIndexOfDropFull)) {
              _tmpDropFull = null;
            } else {
              _tmpDropFull = _cursor.getString(_cursorIndexOfDropFull);
            }
            final String _tmpDropCrc;
            if (_cursor.isNull(_cursorIndexOfDropCrc)) {
              _tmpDropCrc = null;
            } else {
              _tmpDropCrc = _cursor.getString(_cursorIndexOfDropCrc);
            }
            final String _tmpCcThreshold;
            if (_cursor.isNull(_cursorIndexOfCcThreshold)) {
              _tmpCcThreshold = null;
            } else {
              _tmpCcThreshold = _cursor.getString(_cursorIndexOfCcThreshold);
            }
            final String _tmpDopplerFreq;
            if (_cursor.isNull(_cursorIndexOfDopplerFreq)) {
              _tmpDopplerFreq = null;
            } else {
              _tmpDopplerFreq = _cursor.getString(_cursorIndexOfDopplerFreq);
            }
            final String _tmpAtiDisableDist;
            if (_cursor.isNull(_cursorIndexOfAtiDisableDist)) {
              _tmpAtiDisableDist = null;
            } else {
              _tmpAtiDisableDist = _cursor.getString(_cursorIndexOfAtiDisableDist);
            }
            final String _tmpSatHandoffDist;
            if (_cursor.isNull(_cursorIndexOfSatHandoffDist)) {
              _tmpSatHandoffDist = null;
            } else {
              _tmpSatHandoffDist = _cursor.getString(_cursorIndexOfSatHandoffDist);
            }
            final String _tmpTxPacketsIp;
            if (_cursor.isNull(_cursorIndexOfTxPacketsIp)) {
              _tmpTxPacketsIp = null;
            } else {
              _tmpTxPacketsIp = _cursor.getString(_cursorIndexOfTxPacketsIp);
            }
            final String _tmpRxPacketsIp;
            if (_cursor.isNull(_cursorIndexOfRxPacketsIp)) {
              _tmpRxPacketsIp = null;
            } else {
              _tmpRxPacketsIp = _cursor.getString(_cursorIndexOfRxPacketsIp);
            }
            final String _tmpTxPacketsDrop;
            if (_cursor.isNull(_cursorIndexOfTxPacketsDrop)) {
              _tmpTxPacketsDrop = null;
            } else {
              _tmpTxPacketsDrop = _cursor.getString(_cursorIndexOfTxPacketsDrop);
            }
            final String _tmpRxPacketsDrop;
            if (_cursor.isNull(_cursorIndexOfRxPacketsDrop)) {
              _tmpRxPacketsDrop = null;
            } else {
              _tmpRxPacketsDrop = _cursor.getString(_cursorIndexOfRxPacketsDrop);
            }
            final String _tmpTxErrors;
            if (_cursor.isNull(_cursorIndexOfTxErrors)) {
              _tmpTxErrors = null;
            } else {
              _tmpTxErrors = _cursor.getString(_cursorIndexOfTxErrors);
            }
            final String _tmpRxErrors;
            if (_cursor.isNull(_cursorIndexOfRxErrors)) {
              _tmpRxErrors = null;
            } else {
              _tmpRxErrors = _cursor.getString(_cursorIndexOfRxErrors);
            }
            final String _tmpReturnLinkAlarms;
            if (_cursor.isNull(_cursorIndexOfReturnLinkAlarms)) {
              _tmpReturnLinkAlarms = null;
            } else {
              _tmpReturnLinkAlarms = _cursor.getString(_cursorIndexOfReturnLinkAlarms);
            }
            // Same argument order as in getAllLogs and the INSERT column list; all three must
            // change together.
            _item = new SyntheticYonderLogWrapperEntity(_tmpUuid,_tmpMetaId,_tmpTime,_tmpNmsLoginState,_tmpAcuState,_tmpSystemVersion,_tmpSystemTime,_tmpTerminalState,_tmpTerminalUptime,_tmpNumberOfLogins,_tmpNumberOfFailedLogins,_tmpLastAttemptedLogin,_tmpTxInhibit,_tmpBbMessagesReceived,_tmpFanRpm,_tmpAcuTemp,_tmpTxrTemp,_tmpChassistemp,_tmpAbsAzimuth,_tmpAbsElevation,_tmpAbsPolarization,_tmpSatLong,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpVelocity,_tmpHeading,_tmpHpaPower,_tmpNavDataCh1BadCounter,_tmpNavDataCh1GoodCounter,_tmpNavDataCh2BadCounter,_tmpNavDataCh2GoodCounter,_tmpAlarmFlags,_tmpAcuPostErrors,_tmpSignal,_tmpAttenuation,_tmpLinkState,_tmpReturnLinkDataRate,_tmpFlrAgc,_tmpReturnChannelFreq,_tmpFlrChipRate,_tmpFlrRxFreq,_tmpDropFull,_tmpDropCrc,_tmpCcThreshold,_tmpDopplerFreq,_tmpAtiDisableDist,_tmpSatHandoffDist,_tmpTxPacketsIp,_tmpRxPacketsIp,_tmpTxPacketsDrop,_tmpRxPacketsDrop,_tmpTxErrors,_tmpRxErrors,_tmpReturnLinkAlarms);
            _result.add(_item);
          }
          // Returned after the whole result set is mapped; the cursor and statement are released
          // in the finally block first.
          return _result;
        } finally {
          // Closed on every path, including an exception while mapping a row.
          _cursor.close();
          // Returns the query object to the pool; it is acquired anew on the next call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports the type converters this DAO needs Room to supply; the list is empty, and the
  // converters this class uses come from the Converters instance it creates itself in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
