/*
 * Room's concrete database for LocationDatabase: it creates, validates and drops the single
 * locations_table, and it lazily creates the PlaceDao. createOpenHelper builds a RoomOpenHelper
 * whose delegate callbacks run when SQLite creates, opens or migrates the file. onOpen stores the
 * handle in mDatabase and starts the invalidation tracker, which watches locations_table. The
 * identity hash written into room_master_table at creation is also passed to RoomOpenHelper, which
 * compares the two when an existing file is opened.
 */
package com.pridatra.app.compass.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.places.PlaceDao;
import app.places.PlaceDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDatabase_Impl extends LocationDatabase {
  // Volatile so that the unlocked read in placeDao() sees a DAO fully assigned by another thread.
  public volatile PlaceDao _placeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version Room compares with the file's user version to
    // choose between create, migrate or destructive fallback.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These columns must stay in step with the ones onValidateSchema expects, or the check
        // there reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations_table` (`locationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time_milli` INTEGER NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `addressInfo` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `selected` INTEGER NOT NULL)");
        // room_master_table holds the schema identity hash in the fixed row id 42, and INSERT OR
        // REPLACE keeps that to a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '319d4aef11301ea01cfd4ff11dcc1826')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped here; the master-table row is overwritten by INSERT OR
        // REPLACE when the tables are created again.
        _db.execSQL("DROP TABLE IF EXISTS `locations_table`");
        if (LocationDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocationDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // A null entry in mCallbacks throws NullPointerException here.
            Objects.requireNonNull(LocationDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (LocationDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocationDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(LocationDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first; the invalidation tracker and each callback then receive this
        // same handle.
        LocationDatabase_Impl.this.mDatabase = _db;
        LocationDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (LocationDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocationDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            LocationDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected map mirrors the CREATE TABLE columns: the type affinity, NOT NULL as true,
        // and primary-key position 1 only for locationId; the last argument marks each column as
        // coming from an entity.
        final HashMap<String, TableInfo.Column> _columnsLocationsTable = new HashMap<String, TableInfo.Column>(8);
        _columnsLocationsTable.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 1, null, 1));
        _columnsLocationsTable.put("time_milli", new TableInfo.Column("time_milli", "INTEGER", true, 0, null, 1));
        _columnsLocationsTable.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        _columnsLocationsTable.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
        _columnsLocationsTable.put("addressInfo", new TableInfo.Column("addressInfo", "TEXT", true, 0, null, 1));
        _columnsLocationsTable.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsLocationsTable.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsLocationsTable.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationsTable = new TableInfo("locations_table", _columnsLocationsTable, _foreignKeysLocationsTable, _indicesLocationsTable);
        // TableInfo.read reads the live table's columns, foreign keys and indices. Any difference,
        // such as a missing column or a changed type, fails validation, and the message contains
        // both descriptions.
        final TableInfo _existingLocationsTable = TableInfo.read(_db, "locations_table");
        if (! _infoLocationsTable.equals(_existingLocationsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "locations_table(com.pridatra.app.compass.database.PlaceData).\n"
                  + " Expected:\n" + _infoLocationsTable + "\n"
                  + " Found:\n" + _existingLocationsTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "319d4aef11301ea01cfd4ff11dcc1826", "09d7f31403b6a1bd0c4ed264225ca925");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The factory from the configuration builds the real SQLite helper with _openHelper as its
    // callback, so the delegate methods above run on create, open and upgrade.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build());
  }

  @Override
  public void clearAllTables() {
    // Room refuses to run this on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits only if setTransactionSuccessful is reached; endTransaction in finally
      // rolls it back otherwise.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `locations_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages to the main file,
      // and VACUUM then shrinks it. VACUUM is skipped while a transaction is still open, because
      // SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, the tracker observes only locations_table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "locations_table");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The empty list records that PlaceDao requires no type converters.
    _typeConvertersMap.put(PlaceDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PlaceDao placeDao() {
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        if(_placeDao == null) {
          _placeDao = new PlaceDaoImpl(this);
        }
        return _placeDao;
      }
    }
  }
}
