/*
 * Holds the settings a database is built with: its context, name, open-helper factory, migrations,
 * version, executors and callbacks. canMigrate decides from the two version numbers and the
 * multiInstance and allowMainThread flags.
 */
package app.database;

import android.annotation.SuppressLint;
import android.content.Context;

import app.sqlite.OpenHelper;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfig {
    public final Context context;
    public final String name;
    public final Database.MigrationContainer migrationContainer;
    public final OpenHelper.Factory openHelperFactory;
    public final List<Database.Migration> migrations;
    public final boolean requireMigration;
    public final int version;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean multiInstance;
    public final boolean allowMainThread;
    public final List<Object> callbacks;

    @SuppressLint("LambdaLast")
    public DatabaseConfig(Context context, String name, OpenHelper.Factory openHelperFactory, Database.MigrationContainer migrationContainer, List migrations, boolean requireMigrations, int version, Executor queryExecutor, Executor transactionExecutor, boolean throwOnDowngrade, boolean multiInstance, boolean allowMainThread, Set migrationNotRequiredFrom, String copyFromAssetPath, File copyFromFile, Callable copyFromInputStream, List callbacks) {
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.migrations = migrations;
        this.requireMigration = requireMigrations;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstance = multiInstance;
        this.allowMainThread = allowMainThread;
        // A null callback list becomes an immutable empty list, so the field is never null after
        // construction.
        this.callbacks = callbacks == null ? Collections.emptyList() : callbacks;

    }

    /**
     * Returns false when currentVersion is above newVersion and allowMainThread is set, and
     * otherwise returns multiInstance. For example, (3, 2) with allowMainThread true gives false,
     * and (1, 2) gives whatever multiInstance holds.
     */
    public boolean canMigrate(int currentVersion, int newVersion) {
        boolean isLowToHigh = currentVersion > newVersion;
        if (isLowToHigh && this.allowMainThread) return false;
        if (!this.multiInstance) return false;
        return true;
    }
}
