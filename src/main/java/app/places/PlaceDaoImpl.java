/*
 * Implements PlaceDao on AppDatabase with statements built once in the constructor, then acquired
 * and released around each use. Every write asserts it is off the main thread, then runs one
 * statement inside a transaction that is marked successful only if that statement returned without
 * throwing. Each read wraps a SqlQuery in a Callable that goes to the database's invalidation
 * tracker, which returns LiveData tied to locations_table. Each run of the Callable opens a
 * cursor, maps rows to PlaceData by column name and closes the cursor. The __db handle is the only
 * state the methods share.
 */
package app.places;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.AppDatabase;
import app.database.BindableStatement;
import app.database.InsertionAdapter;
import app.database.SharedStatement;
import app.database.SqlQuery;
import app.dbutil.CursorColumns;
import app.dbutil.DbQueries;
import app.sqlite.SqliteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlaceDaoImpl implements PlaceDao {
    // Single handle used for thread checks, transactions, queries and the invalidation tracker;
    // every statement below is created against it.
    public final AppDatabase __db;

    // Prepared insert whose bind fills eight parameters in the same order as the column list in
    // createQuery.
    public final InsertionAdapter<PlaceData> __insertionAdapterOfPlaceData;

    // Prepared update binding nine parameters; the ninth is the WHERE key.
    public final BindableStatement<PlaceData> __updateAdapterOfPlaceData;

    // Acquired and released in pairs by deleteById, so each call binds its own id before running
    // it.
    public final SharedStatement __preparedStmtOfDeleteById;

    // Has no parameters, so clearSelection executes it without binding anything.
    public final SharedStatement __preparedStmtOfClearSelection;

    public PlaceDaoImpl(final AppDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPlaceData = new InsertionAdapter<PlaceData>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound 0 into NULL; OR ABORT makes a constraint conflict
                // fail the statement instead of replacing a row.
                return "INSERT OR ABORT INTO `locations_table` (`locationId`,`time_milli`,`city`,`country`,`addressInfo`,`longitude`,`latitude`,`selected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SqliteStatement statement,
                             PlaceData entity) {
                // Binding locationId 0 stores NULL through nullif; any other value, such as 7, is
                // stored as given.
                statement.bindLong(1, entity.locationId);
                statement.bindLong(2, entity.timeMilli);
                // city, country and addressInfo are the only nullable bindings: a null field binds
                // SQL NULL, otherwise the text is bound.
                if (entity.city == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.city);
                }
                if (entity.country == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.country);
                }
                if (entity.addressInfo == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.addressInfo);
                }
                statement.bindDouble(6, entity.longitude);
                statement.bindDouble(7, entity.latitude);
                // selected is an int, widened to long for binding.
                statement.bindLong(8, entity.selected);
            }
        };
        this.__updateAdapterOfPlaceData = new BindableStatement<PlaceData>(__db) {
            @Override
            public String createSql() {
                // Rewrites every column, locationId included; the row is chosen by the WHERE
                // parameter alone.
                return "UPDATE OR ABORT `locations_table` SET `locationId` = ?,`time_milli` = ?,`city` = ?,`country` = ?,`addressInfo` = ?,`longitude` = ?,`latitude` = ?,`selected` = ? WHERE `locationId` = ?";
            }

            @Override
            public void bind(SqliteStatement statement,
                             PlaceData entity) {
                statement.bindLong(1, entity.locationId);
                statement.bindLong(2, entity.timeMilli);
                if (entity.city == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.city);
                }
                if (entity.country == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.country);
                }
                if (entity.addressInfo == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.addressInfo);
                }
                statement.bindDouble(6, entity.longitude);
                statement.bindDouble(7, entity.latitude);
                statement.bindLong(8, entity.selected);
                // The WHERE key reuses entity.locationId, so an entity with locationId 5 rewrites
                // row 5 with its own values, and if no row 5 exists nothing changes.
                statement.bindLong(9, entity.locationId);
            }
        };
        this.__preparedStmtOfDeleteById = new SharedStatement(__db) {
            @Override
            public String createSql() {
                // Removes the rows whose locationId equals the single bound value.
                final String _query = "DELETE FROM locations_table WHERE locationId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfClearSelection = new SharedStatement(__db) {
            @Override
            public String createSql() {
                // No WHERE clause, so every row gets selected = 0.
                final String _query = "UPDATE locations_table SET selected = 0";
                return _query;
            }
        };
    }

    @Override
    public void update(final PlaceData placeData) {
        // Both checks come before beginTransaction, so if either throws no transaction has been
        // opened.
        this.__db.assertNotMainThread();
        this.__db.assertTransactionAllowed();
        this.__db.beginTransaction();
        try {
            // Acquired inside the transaction and released in the inner finally, before the
            // transaction is marked or ended.
            final SqliteStatement _stmt = this.__updateAdapterOfPlaceData.acquire();
            try {
                this.__updateAdapterOfPlaceData.bind(_stmt, placeData);
                // The count of changed rows is ignored, so updating a missing id is not reported.
                _stmt.executeUpdateDelete();
            } finally {
                this.__updateAdapterOfPlaceData.release(_stmt);
            }
            // Reached only when bind and execute did not throw; otherwise the outer finally ends
            // the transaction without this mark.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteById(final long index) {
        this.__db.assertNotMainThread();
        // Unlike update, the statement is acquired and bound before the transaction checks and
        // released only after endTransaction.
        final SqliteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
        // The delete query has one placeholder, at index 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, index);
        this.__db.assertTransactionAllowed();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release sits in the same finally as endTransaction, so it runs whether the delete
            // succeeded or threw.
            this.__preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void insert(final PlaceData placeData) {
        this.__db.assertNotMainThread();
        this.__db.assertTransactionAllowed();
        this.__db.beginTransaction();
        try {
            // Insertion runs inside this method's transaction, so if the adapter throws,
            // setTransactionSuccessful is skipped.
            this.__insertionAdapterOfPlaceData.insert(placeData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearSelection() {
        this.__db.assertNotMainThread();
        final SqliteStatement _stmt = this.__preparedStmtOfClearSelection.acquire();
        this.__db.assertTransactionAllowed();
        this.__db.beginTransaction();
        try {
            // Executes with no bindings because the clear query has no placeholders.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearSelection.release(_stmt);
        }
    }

    @Override
    public LiveData<PlaceData> getSelectedPlace() {
        // Only rows whose selected is exactly 1 match; other non-zero values are not picked up
        // here.
        final String _sql = "SELECT * FROM locations_table WHERE selected = 1";
        // The second argument is 0, matching the query's zero placeholders.
        final SqlQuery _statement = SqlQuery.acquire(_sql, 0);
        // The Callable captures _statement, so every run of call reuses this one query object
        // until finalize releases it.
        return this.__db.invalidationTracker.createLiveData(new String[]{"locations_table"}, false, new Callable<PlaceData>() {
            @Override
            public PlaceData call() throws Exception {
                // Opens a fresh cursor on each run; the finally below closes it even if mapping
                // throws.
                final Cursor _cursor = DbQueries.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, so mapping does not
                    // depend on the column order SELECT * returns.
                    final int _cursorIndexOfLocationId = CursorColumns.indexOf(_cursor, "locationId");
                    final int _cursorIndexOfTimeMilli = CursorColumns.indexOf(_cursor, "time_milli");
                    final int _cursorIndexOfCity = CursorColumns.indexOf(_cursor, "city");
                    final int _cursorIndexOfCountry = CursorColumns.indexOf(_cursor, "country");
                    final int _cursorIndexOfAddressInfo = CursorColumns.indexOf(_cursor, "addressInfo");
                    final int _cursorIndexOfLongitude = CursorColumns.indexOf(_cursor, "longitude");
                    final int _cursorIndexOfLatitude = CursorColumns.indexOf(_cursor, "latitude");
                    final int _cursorIndexOfSelected = CursorColumns.indexOf(_cursor, "selected");
                    final PlaceData _result;
                    // Reads only the first row: no selected row gives null, and if several rows
                    // have selected = 1 the others are ignored.
                    if (_cursor.moveToFirst()) {
                        final long _tmpLocationId;
                        _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
                        final long _tmpTimeMilli;
                        _tmpTimeMilli = _cursor.getLong(_cursorIndexOfTimeMilli);
                        final String _tmpCity;
                        // The isNull checks keep a SQL NULL text column as Java null instead of
                        // reading it as a string.
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpAddressInfo;
                        if (_cursor.isNull(_cursorIndexOfAddressInfo)) {
                            _tmpAddressInfo = null;
                        } else {
                            _tmpAddressInfo = _cursor.getString(_cursorIndexOfAddressInfo);
                        }
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final int _tmpSelected;
                        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
                        // Argument order must match PlaceData's eight-argument constructor, which
                        // runs null checks on city, country and addressInfo.
                        _result = new PlaceData(_tmpLocationId,_tmpTimeMilli,_tmpCity,_tmpCountry,_tmpAddressInfo,_tmpLongitude,_tmpLatitude,_tmpSelected);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Called by the garbage collector when the Callable is collected; it releases the
            // query that all runs shared.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<PlaceData>> getAllPlaces() {
        // Ascending locationId gives the list the same order on every run.
        final String _sql = "SELECT * FROM locations_table ORDER BY locationId ASC";
        final SqlQuery _statement = SqlQuery.acquire(_sql, 0);
        return this.__db.invalidationTracker.createLiveData(new String[]{"locations_table"}, false, new Callable<List<PlaceData>>() {
            @Override
            public List<PlaceData> call() throws Exception {
                final Cursor _cursor = DbQueries.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocationId = CursorColumns.indexOf(_cursor, "locationId");
                    final int _cursorIndexOfTimeMilli = CursorColumns.indexOf(_cursor, "time_milli");
                    final int _cursorIndexOfCity = CursorColumns.indexOf(_cursor, "city");
                    final int _cursorIndexOfCountry = CursorColumns.indexOf(_cursor, "country");
                    final int _cursorIndexOfAddressInfo = CursorColumns.indexOf(_cursor, "addressInfo");
                    final int _cursorIndexOfLongitude = CursorColumns.indexOf(_cursor, "longitude");
                    final int _cursorIndexOfLatitude = CursorColumns.indexOf(_cursor, "latitude");
                    final int _cursorIndexOfSelected = CursorColumns.indexOf(_cursor, "selected");
                    // Presized to the cursor's row count; an empty table yields an empty list, not
                    // null.
                    final List<PlaceData> _result = new ArrayList<PlaceData>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once,
                    // starting with the first.
                    while (_cursor.moveToNext()) {
                        final PlaceData _item;
                        final long _tmpLocationId;
                        _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
                        final long _tmpTimeMilli;
                        _tmpTimeMilli = _cursor.getLong(_cursorIndexOfTimeMilli);
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpAddressInfo;
                        if (_cursor.isNull(_cursorIndexOfAddressInfo)) {
                            _tmpAddressInfo = null;
                        } else {
                            _tmpAddressInfo = _cursor.getString(_cursorIndexOfAddressInfo);
                        }
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final int _tmpSelected;
                        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected);
                        // Each row makes a new PlaceData, so every run returns new objects.
                        _item = new PlaceData(_tmpLocationId,_tmpTimeMilli,_tmpCity,_tmpCountry,_tmpAddressInfo,_tmpLongitude,_tmpLatitude,_tmpSelected);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
