// Stand-in: the invented name app.ads.AdsConfig for the Mobile Ads SDK's flag registry (zzba): every flag reads its default.
package app.ads;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final FlagStore flagStore = new FlagStore();

    private AdsConfig() {
    }

    public static final class FlagStore {

        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
