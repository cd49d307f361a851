/*
 * Holds the query callback that ResultDispatcher's kind 0 branch passes a query string to.
 */
package app.database;

import sqlite.SupportDatabase;

public final
class CancellableQuery implements SupportDatabase {

    public Database.QueryCallback database;

}
