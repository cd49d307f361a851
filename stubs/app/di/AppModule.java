// Stand-in: the invented name app.di.AppModule for the module of the bundled library's provider graph (holds the Context).
package app.di;

import android.content.Context;

public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
