// Stand-in: the invented name adsinit.InitListener for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (plain).
package adsinit;

public interface InitListener {

    void onComplete(InitStatus status);
}
