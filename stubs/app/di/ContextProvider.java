// Stand-in: the invented name app.di.ContextProvider for the Dagger factory that provides AppModule's Context.
package app.di;

import android.content.Context;

import i7.e0_2;

public final class ContextProvider implements e0_2<Context> {
    private final AppModule module;

    public ContextProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.context;
    }
}
