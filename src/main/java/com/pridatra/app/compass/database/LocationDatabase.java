/*
 * Provides one shared Room database per process for stored places, built lazily under a lock on
 * the companion and kept in the static instance field. Callers reach place records through
 * placeDao() on that instance.
 */
package com.pridatra.app.compass.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.AppDatabase;
import app.places.PlaceDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LocationDatabase extends AppDatabase {

    public abstract PlaceDao placeDao();

    public static volatile LocationDatabase instance = null;

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final LocationDatabase getInstance(Context context) {
            LocationDatabase locationDatabase;
            synchronized (this) {
                // The read and the assignment both happen inside the synchronized block, so
                // concurrent first calls build only one database; every later call still takes the
                // lock.
                locationDatabase = LocationDatabase.instance;
                if (locationDatabase == null) {
                    // getApplicationContext ties the database to the application context rather
                    // than to the caller's context.
                    RoomDatabase.Builder<LocationDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), LocationDatabase.class, "location_history_database");
                    // If the stored schema version differs and no migration is supplied, Room
                    // drops and recreates the tables, so saved places are lost.
                    builder.fallbackToDestructiveMigration();
                    locationDatabase = builder.build();
                    LocationDatabase.instance = locationDatabase;
                }
            }
            return locationDatabase;
        }
    }
}
