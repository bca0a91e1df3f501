/*
 * Sets up the app's SQLite database through Room at schema version 1 with three tables:
 * yonder_log, SyntheticYonderLogWrapper (whose metaId column points at yonder_log ids) and
 * notification. createOpenHelper wires a RoomOpenHelper delegate. The delegate creates the tables
 * on first open, checks the stored identity hash and the live table shapes on later opens, and
 * turns on foreign keys for each connection. The same three tables feed the invalidation tracker,
 * and each DAO getter builds its DAO once and binds it to this database for its queries and
 * transactions. clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.syterex.cabin.data.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Set lazily by yonderLogDao(); volatile so the unlocked read there sees a fully built DAO once
   * another thread has published it.
   */
  private volatile YonderLogDao _yonderLogDao;

  /**
   * Same lazy, volatile pattern as above, filled by syntheticYonderLogDao().
   */
  private volatile SyntheticYonderLogDao _syntheticYonderLogDao;

  /**
   * Filled by notificationDao() under the same double-checked pattern.
   */
  private volatile NotificationDao _notificationDao;

  /**
   * Room calls this while building the database to get the helper that opens the file; that helper
   * is what clearAllTables later reaches through getOpenHelper().
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's 1 is the schema version; raising it without a matching migration makes Room
    // either fail on open or, with destructive fallback enabled, run dropAllTables then
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs when the file has no schema yet and again after a destructive drop; IF NOT EXISTS
      // keeps a repeated run harmless.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a nullable INTEGER PRIMARY KEY AUTOINCREMENT, so inserting null lets SQLite pick
        // the next id, and ids of deleted rows are not handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `yonder_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `terminal` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `running_time` INTEGER NOT NULL)");
        // Every column is NOT NULL and uuid is the text primary key; the metaId foreign key
        // cascades, so deleting or renumbering a yonder_log row deletes or rewrites its rows here,
        // but only while foreign_keys is on (see onOpen).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyntheticYonderLogWrapper` (`uuid` TEXT NOT NULL, `metaId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `nmsLoginState` TEXT NOT NULL, `acuState` TEXT NOT NULL, `systemVersion` TEXT NOT NULL, `systemTime` INTEGER NOT NULL, `terminalState` TEXT NOT NULL, `terminalUptime` TEXT NOT NULL, `numberOfLogins` INTEGER NOT NULL, `numberOfFailedLogins` INTEGER NOT NULL, `lastAttemptedLogin` INTEGER NOT NULL, `txInhibit` TEXT NOT NULL, `bbMessagesReceived` TEXT NOT NULL, `fanRpm` TEXT NOT NULL, `acuTemp` TEXT NOT NULL, `txrTemp` TEXT NOT NULL, `chassistemp` TEXT NOT NULL, `absAzimuth` TEXT NOT NULL, `absElevation` TEXT NOT NULL, `absPolarization` TEXT NOT NULL, `satLong` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `altitude` TEXT NOT NULL, `velocity` TEXT NOT NULL, `heading` TEXT NOT NULL, `hpaPower` TEXT NOT NULL, `navDataCh1BadCounter` TEXT NOT NULL, `navDataCh1GoodCounter` TEXT NOT NULL, `navDataCh2BadCounter` TEXT NOT NULL, `navDataCh2GoodCounter` TEXT NOT NULL, `alarmFlags` TEXT NOT NULL, `acuPostErrors` TEXT NOT NULL, `signal` TEXT NOT NULL, `attenuation` TEXT NOT NULL, `linkState` TEXT NOT NULL, `returnLinkDataRate` TEXT NOT NULL, `flrAgc` TEXT NOT NULL, `returnChannelFreq` TEXT NOT NULL, `flrChipRate` TEXT NOT NULL, `flrRxFreq` TEXT NOT NULL, `dropFull` TEXT NOT NULL, `dropCrc` TEXT NOT NULL, `ccThreshold` TEXT NOT NULL, `dopplerFreq` TEXT NOT NULL, `atiDisableDist` TEXT NOT NULL, `satHandoffDist` TEXT NOT NULL, `txPacketsIp` TEXT NOT NULL, `rxPacketsIp` TEXT NOT NULL, `txPacketsDrop` TEXT NOT NULL, `rxPacketsDrop` TEXT NOT NULL, `txErrors` TEXT NOT NULL, `rxErrors` TEXT NOT NULL, `returnLinkAlarms` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`metaId`) REFERENCES `yonder_log`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `flag` INTEGER NOT NULL)");
        // room_master_table keeps the schema identity hash under the fixed row id 42; on later
        // opens Room compares it with the hash passed to RoomOpenHelper, and a mismatch without a
        // migration stops the open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, so recreating the tables overwrites the hash
        // instead of adding a second entry.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e78041feb060e93ab246ec72f09f6e28')");
      }

      // Used when Room drops the schema instead of migrating; it removes the three entity tables,
      // leaves room_master_table for createAllTables to rewrite, then tells each registered
      // callback.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `yonder_log`");
        _db.execSQL("DROP TABLE IF EXISTS `SyntheticYonderLogWrapper`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        // The guard lets this run when no callback list was supplied.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Fires after first-time table creation so callbacks can seed data; the delegate itself adds
      // nothing here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the connection is opened, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened connection in the shared field the database object works from.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off per connection, so without this the CASCADE
        // rules on SyntheticYonderLogWrapper would be silently ignored.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracking Room uses to notify observers of writes to the tables listed in
        // createInvalidationTracker; it runs before the callbacks, so their writes are already
        // tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Clears any FTS sync triggers before a migration runs; the schema here declares no FTS
      // tables, so onPostMigrate has nothing to recreate.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's live shape with what the entities expect, one table at a time; the
      // first mismatch returns a failure whose message prints both sides, and Room refuses to open
      // the database on failure.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsYonderLog = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, type, not-null flag, primary-key position (0 means not part
        // of the key), default value and origin; id is nullable at key position 1 because the
        // table declares it INTEGER PRIMARY KEY without NOT NULL.
        _columnsYonderLog.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYonderLog.put("terminal", new TableInfo.Column("terminal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYonderLog.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYonderLog.put("running_time", new TableInfo.Column("running_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYonderLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYonderLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYonderLog = new TableInfo("yonder_log", _columnsYonderLog, _foreignKeysYonderLog, _indicesYonderLog);
        // Reads the columns, foreign keys and indices the file actually has, so equals compares
        // both definitions field by field.
        final TableInfo _existingYonderLog = TableInfo.read(_db, "yonder_log");
        if (!_infoYonderLog.equals(_existingYonderLog)) {
          return new RoomOpenHelper.ValidationResult(false, "yonder_log(com.syterex.cabin.data.persistence.YonderLogEntity).\n"
                  + " Expected:\n" + _infoYonderLog + "\n"
                  + " Found:\n" + _existingYonderLog);
        }
        // Capacity 55 matches the 55 columns put below; a column added to the CREATE TABLE
        // statement also needs a matching entry here, or validation fails on the next open.
        final HashMap<String, TableInfo.Column> _columnsSyntheticYonderLogWrapper = new HashMap<String, TableInfo.Column>(55);
        // uuid is NOT NULL at key position 1, the table's only key column.
        _columnsSyntheticYonderLogWrapper.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("metaId", new TableInfo.Column("metaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("nmsLoginState", new TableInfo.Column("nmsLoginState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("acuState", new TableInfo.Column("acuState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("systemVersion", new TableInfo.Column("systemVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("systemTime", new TableInfo.Column("systemTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("terminalState", new TableInfo.Column("terminalState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("terminalUptime", new TableInfo.Column("terminalUptime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("numberOfLogins", new TableInfo.Column("numberOfLogins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("numberOfFailedLogins", new TableInfo.Column("numberOfFailedLogins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("lastAttemptedLogin", new TableInfo.Column("lastAttemptedLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("txInhibit", new TableInfo.Column("txInhibit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("bbMessagesReceived", new TableInfo.Column("bbMessagesReceived", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("fanRpm", new TableInfo.Column("fanRpm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("acuTemp", new TableInfo.Column("acuTemp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("txrTemp", new TableInfo.Column("txrTemp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("chassistemp", new TableInfo.Column("chassistemp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("absAzimuth", new TableInfo.Column("absAzimuth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("absElevation", new TableInfo.Column("absElevation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("absPolarization", new TableInfo.Column("absPolarization", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("satLong", new TableInfo.Column("satLong", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("altitude", new TableInfo.Column("altitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("velocity", new TableInfo.Column("velocity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("heading", new TableInfo.Column("heading", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("hpaPower", new TableInfo.Column("hpaPower", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("navDataCh1BadCounter", new TableInfo.Column("navDataCh1BadCounter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("navDataCh1GoodCounter", new TableInfo.Column("navDataCh1GoodCounter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("navDataCh2BadCounter", new TableInfo.Column("navDataCh2BadCounter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("navDataCh2GoodCounter", new TableInfo.Column("navDataCh2GoodCounter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("alarmFlags", new TableInfo.Column("alarmFlags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("acuPostErrors", new TableInfo.Column("acuPostErrors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("signal", new TableInfo.Column("signal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("attenuation", new TableInfo.Column("attenuation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("linkState", new TableInfo.Column("linkState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("returnLinkDataRate", new TableInfo.Column("returnLinkDataRate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("flrAgc", new TableInfo.Column("flrAgc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("returnChannelFreq", new TableInfo.Column("returnChannelFreq", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("flrChipRate", new TableInfo.Column("flrChipRate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("flrRxFreq", new TableInfo.Column("flrRxFreq", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("dropFull", new TableInfo.Column("dropFull", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("dropCrc", new TableInfo.Column("dropCrc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("ccThreshold", new TableInfo.Column("ccThreshold", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("dopplerFreq", new TableInfo.Column("dopplerFreq", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("atiDisableDist", new TableInfo.Column("atiDisableDist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("satHandoffDist", new TableInfo.Column("satHandoffDist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("txPacketsIp", new TableInfo.Column("txPacketsIp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("rxPacketsIp", new TableInfo.Column("rxPacketsIp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("txPacketsDrop", new TableInfo.Column("txPacketsDrop", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("rxPacketsDrop", new TableInfo.Column("rxPacketsDrop", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("txErrors", new TableInfo.Column("txErrors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("rxErrors", new TableInfo.Column("rxErrors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyntheticYonderLogWrapper.put("returnLinkAlarms", new TableInfo.Column("returnLinkAlarms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyntheticYonderLogWrapper = new HashSet<TableInfo.ForeignKey>(1);
        // Must mirror the clause in createAllTables: parent table, ON DELETE action, ON UPDATE
        // action, then child and parent column lists in matching order.
        _foreignKeysSyntheticYonderLogWrapper.add(new TableInfo.ForeignKey("yonder_log", "CASCADE", "CASCADE", Arrays.asList("metaId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSyntheticYonderLogWrapper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyntheticYonderLogWrapper = new TableInfo("SyntheticYonderLogWrapper", _columnsSyntheticYonderLogWrapper, _foreignKeysSyntheticYonderLogWrapper, _indicesSyntheticYonderLogWrapper);
        final TableInfo _existingSyntheticYonderLogWrapper = TableInfo.read(_db, "SyntheticYonderLogWrapper");
        if (!_infoSyntheticYonderLogWrapper.equals(_existingSyntheticYonderLogWrapper)) {
          return new RoomOpenHelper.ValidationResult(false, "SyntheticYonderLogWrapper(com.syterex.cabin.data.persistence.SyntheticYonderLogWrapperEntity).\n"
                  + " Expected:\n" + _infoSyntheticYonderLogWrapper + "\n"
                  + " Found:\n" + _existingSyntheticYonderLogWrapper);
        }
        // id is again nullable at key position 1, matching the AUTOINCREMENT column; flag is a NOT
        // NULL INTEGER that the DAO reads as a boolean.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(2);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.syterex.cabin.data.persistence.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e78041feb060e93ab246ec72f09f6e28", "d7be5a7fa3b7ca2eaa0631b8b8693c51");
    // Passes the configured file name and this callback to the helper factory, so creation,
    // migration and validation all run through the delegate above when the helper first opens the
    // file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes trigger invalidation; there are no FTS shadow tables and no
   * views, so both maps stay empty. A new table needs its name added here, or observers of it are
   * never notified.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "yonder_log","SyntheticYonderLogWrapper","notification");
  }

  /**
   * Deletes all rows but keeps the tables; assertNotMainThread throws if this is called on the
   * main thread, unless main-thread queries were allowed on the builder.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks to commit time, so the delete order below cannot trip a
      // constraint part-way; all rows are gone by commit, when the checks run.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `yonder_log`");
      _db.execSQL("DELETE FROM `SyntheticYonderLogWrapper`");
      _db.execSQL("DELETE FROM `notification`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction commits only if setTransactionSuccessful was reached; an exception
      // in any delete rolls all of them back.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main file before compaction; the
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes it needs, so Room can check when the database
   * is built that every one was supplied; NotificationDao_Impl needs none.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(YonderLogDao.class, YonderLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyntheticYonderLogDao.class, SyntheticYonderLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs exist at version 1, so a fresh empty set is returned.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so any version step has to come from migrations added on the builder.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked locking: the unlocked volatile read serves the common case, and the recheck
   * inside synchronized(this) makes two threads racing on first use share one DAO instance.
   */
  @Override
  public YonderLogDao yonderLogDao() {
    if (_yonderLogDao != null) {
      return _yonderLogDao;
    } else {
      synchronized(this) {
        if(_yonderLogDao == null) {
          _yonderLogDao = new YonderLogDao_Impl(this);
        }
        return _yonderLogDao;
      }
    }
  }

  /**
   * Same double-checked pattern as yonderLogDao(), locking on this database object.
   */
  @Override
  public SyntheticYonderLogDao syntheticYonderLogDao() {
    if (_syntheticYonderLogDao != null) {
      return _syntheticYonderLogDao;
    } else {
      synchronized(this) {
        if(_syntheticYonderLogDao == null) {
          _syntheticYonderLogDao = new SyntheticYonderLogDao_Impl(this);
        }
        return _syntheticYonderLogDao;
      }
    }
  }

  /**
   * Same pattern, so callers always get the one NotificationDao_Impl bound to this database.
   */
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
