// Stand-in: the invented name adsinit.InitStatus for com.google.android.gms.ads.initialization.InitializationStatus (plain).
package adsinit;

public interface InitStatus {
}
