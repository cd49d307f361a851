// Stand-in: the invented name app.database.DelegatingHelper for androidx.room.DelegatingOpenHelper (getDelegate under the copies' helper type).
package app.database;

import app.sqlite.OpenHelper;

public interface DelegatingHelper {
    OpenHelper getDelegate();
}
