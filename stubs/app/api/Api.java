// Stand-in: the invented name app.api.Api for com.google.android.gms.common.api.Api (a named API descriptor).
package app.api;

public final class Api<O extends Api.Options> {
    public final String name;

    public Api(String name) {
        this.name = name;
    }

    public interface Options {
        interface NoOptions extends Options {
        }
    }
}
