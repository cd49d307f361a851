package com.pridatra.app.compass.database;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.database.h_2;
import app.database.p_2;
import app.database.y_2;

import app.places.PlaceDao;
import app.places.PlaceDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDatabase_Impl extends LocationDatabase {
  public volatile PlaceDao _placeDao;

  @Override
  public r1.b_2 d(h_2 configuration) {
    final y_2 _openHelper = new y_2(configuration, new y_2.a_2(1) {
      @Override
      public void a(r1.a_2 _db) {
        // This column list must stay in step with the expected columns built in g, or the check
        // there reports a mismatch.
        _db.i("CREATE TABLE IF NOT EXISTS `locations_table` (`locationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time_milli` INTEGER NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `addressInfo` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `selected` INTEGER NOT NULL)");
        _db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on id 42 leaves exactly one row, so running creation again overwrites
        // the stored hash instead of adding rows.
        _db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '319d4aef11301ea01cfd4ff11dcc1826')");
      }

      @Override
      public void b(r1.a_2 _db) {
        _db.i("DROP TABLE IF EXISTS `locations_table`");
        if (LocationDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = LocationDatabase_Impl.this.h.size(); _i < _size; _i++) {
            // A null entry in h throws NullPointerException here.
            Objects.requireNonNull(LocationDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(r1.a_2 _db) {
        if (LocationDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = LocationDatabase_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(LocationDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void d(r1.a_2 _db) {
        // Field a is assigned before i and the callbacks in h run, and each callback receives this
        // same handle.
        LocationDatabase_Impl.this.a = _db;
        LocationDatabase_Impl.this.i(_db);
        if (LocationDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = LocationDatabase_Impl.this.h.size(); _i < _size; _i++) {
            LocationDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(r1.a_2 _db) {
      }

      @Override
      public void f(r1.a_2 _db) {
        p1.c_2.a(_db);
      }

      @Override
      public y_2.b_2 g(r1.a_2 _db) {
        final HashMap<String, p1.d_2.a_2> _columnsLocationsTable = new HashMap<String, p1.d_2.a_2>(8);
        // locationId is the only column with 1 in the fourth argument, matching its PRIMARY KEY in
        // the CREATE statement.
        _columnsLocationsTable.put("locationId", new p1.d_2.a_2("locationId", "INTEGER", true, 1, null, 1));
        _columnsLocationsTable.put("time_milli", new p1.d_2.a_2("time_milli", "INTEGER", true, 0, null, 1));
        _columnsLocationsTable.put("city", new p1.d_2.a_2("city", "TEXT", true, 0, null, 1));
        _columnsLocationsTable.put("country", new p1.d_2.a_2("country", "TEXT", true, 0, null, 1));
        _columnsLocationsTable.put("addressInfo", new p1.d_2.a_2("addressInfo", "TEXT", true, 0, null, 1));
        _columnsLocationsTable.put("longitude", new p1.d_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsLocationsTable.put("latitude", new p1.d_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsLocationsTable.put("selected", new p1.d_2.a_2("selected", "INTEGER", true, 0, null, 1));
        final HashSet<p1.d_2.b_2> _foreignKeysLocationsTable = new HashSet<p1.d_2.b_2>(0);
        final HashSet<p1.d_2.d_3> _indicesLocationsTable = new HashSet<p1.d_2.d_3>(0);
        final p1.d_2 _infoLocationsTable = new p1.d_2("locations_table", _columnsLocationsTable, _foreignKeysLocationsTable, _indicesLocationsTable);
        final p1.d_2 _existingLocationsTable = p1.d_2.a(_db, "locations_table");
        // A mismatch returns a false result carrying the expected and found table descriptions
        // rather than throwing.
        if (! _infoLocationsTable.equals(_existingLocationsTable)) {
          return new y_2.b_2(false, "locations_table(com.pridatra.app.compass.database.PlaceData).\n"
                  + " Expected:\n" + _infoLocationsTable + "\n"
                  + " Found:\n" + _existingLocationsTable);
        }
        return new y_2.b_2(true, null);
      }
    }, "319d4aef11301ea01cfd4ff11dcc1826", "09d7f31403b6a1bd0c4ed264225ca925");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Checked only after the open helper is built; a null context throws IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The cast throws ClassCastException when configuration.a is another type.
    final s1.c_2 _factory = (s1.c_2) configuration.a;
    return _factory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build());
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `locations_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public p_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables, so locations_table is the only table passed.
    return new p_2(this, _shadowTablesMap, _viewTables, "locations_table");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlaceDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PlaceDao placeDao() {
    // The volatile read skips the lock once set; the re-check under the lock ensures only one
    // PlaceDaoImpl is ever created.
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
