// Stand-in: the invented name app.database.v_2 for androidx.room.Room.
package app.database;

import android.content.Context;

import androidx.room.Room;

public final class v_2 {
    /** databaseBuilder. */
    public static <T extends x_2> x_2.a_2 a(Context context, Class<T> klass, String name) {
        return new x_2.a_2(Room.databaseBuilder(context, klass, name));
    }
}
