// Stand-in: the invented name app.location.SettingsResponse for com.google.android.gms.location.LocationSettingsResponse.
package app.location;

public class SettingsResponse {
}
