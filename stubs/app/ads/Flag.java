// Stand-in: the invented name app.ads.Flag for a Mobile Ads SDK flag (plain: a default value).
package app.ads;

public final class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
