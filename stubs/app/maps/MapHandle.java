// Stand-in: the invented name app.maps.MapHandle for com.google.android.gms.maps.GoogleMap (setMapType).
package app.maps;

public interface MapHandle {
    void setMapType(int type);
}
