// Stand-in: the invented name app.ads.DatabaseTask for the Mobile Ads SDK's internal function run on its offline signal database.
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseTask {
   void execute(SQLiteDatabase database);
}
