/*
 * Carries a query, its bind arguments and the callback NavigateBackTask runs them through.
 */
package app.database;

import sqlite.SupportStatement;

import java.util.List;

public final
class QueryRequest implements SupportStatement {

    public String query;

    public List<Object> bindArgs;

    public Database.QueryCallback database;

}
