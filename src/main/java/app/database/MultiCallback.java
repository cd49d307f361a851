/*
 * Routes many unrelated callbacks through one class: each constructor records a target and a kind
 * code chosen by the target's type, and each interface method switches on that code, casts the
 * target back and acts on it. One branch of apply posts a gzip-compressed JSON log request and
 * turns the reply into a CctBackend.Response; the other runs SQL on the database it is handed. The
 * other methods react to update checks, locations, location failures, observed values and a
 * preference change by driving UI, maps and navigation. A method works only on an instance whose
 * target has the type its branch casts to.
 */
package app.database;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.pridatra.app.compass.MainActivity;
import com.pridatra.app.compass.R;
import com.pridatra.app.compass.addLocation.AddLocationFragment;
import com.pridatra.app.compass.mainView.ViewPagerFragment;
import com.pridatra.app.compass.settings.SettingsFragment;
import com.pridatra.app.compass.splash.SplashFragment;

import api.ApiFailure;
import api.ResolvableApiFailure;
import app.ui.LocationLiveData;
import app.ui.LocationModel;
import app.ui.LocationProvider;
import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateOptions;
import cct.CctBackend;
import encoders.EncodingException;
import jsonencoders.JsonEncoder;
import jsonencoders.JsonEncoderConfig;
import jsonencoders.JsonWriterContext;
import locationtasks.LocationFailureListener;
import locationtasks.LocationSuccessListener;
import logging.TransportLog;
import logmodel.LogRequest;
import logmodel.LogResponse;
import logmodel.ResponseParser;
import persistence.EventStore;
import retries.RetryFunction;
import tasks.TaskSuccessListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.text.StringsKt;

public final
class MultiCallback implements RetryFunction, EventStore.Function, TaskSuccessListener, Observer,
        com.google.android.material.tabs.c_2.b_2, Preference.OnPreferenceChangeListener,
        LocationFailureListener, LocationSuccessListener {

    /**
     * Picks the branch each callback method takes; set once by the constructor from the target's
     * type, for example 4 for MainActivity and 1 for CctBackend.
     */
    public final int kind;
    /**
     * The object the branches act on, stored as Object and cast back in each branch by kind.
     */
    public final Object target;

    /**
     * Kind 7: onChanged writes the observed String into the title of the menu item
     * R.id.locationFragment.
     */
    public
    MultiCallback(Menu target) {
        this.kind = 7;
        this.target = target;
    }

    /**
     * Kind 4: onSuccess receives an UpdateInfo and may start an update flow on this activity.
     */
    public
    MultiCallback(MainActivity target) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * Kind 5: onChanged moves this fragment's selected position and camera to an observed
     * LocationModel.
     */
    public
    MultiCallback(AddLocationFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public
    MultiCallback(ViewPagerFragment target) {
        this.kind = 8;
        this.target = target;
    }

    /**
     * Kind 9: used by onPreferenceChange, which casts the target to SettingsFragment without
     * checking kind.
     */
    public
    MultiCallback(SettingsFragment target) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * Kind 10: onChanged's default branch navigates away from this fragment when it observes true.
     */
    public
    MultiCallback(SplashFragment target) {
        this.kind = 10;
        this.target = target;
    }

    /**
     * Kind 3: apply's default branch compiles and executes this string on the database it
     * receives.
     */
    public
    MultiCallback(String target) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * Kind 1: apply sends a request using this backend's encoder config and read timeout.
     */
    public
    MultiCallback(CctBackend target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Kind 11: onFailure shows or resolves location settings problems through this provider's
     * context.
     */
    public
    MultiCallback(LocationProvider target) {
        this.kind = 11;
        this.target = target;
    }

    /**
     * Kind 12: onSuccess's default branch posts each non-null location to this live data.
     */
    public
    MultiCallback(LocationLiveData target) {
        this.kind = 12;
        this.target = target;
    }

    /**
     * Kind 6: onChanged switches this map's type according to an observed String.
     */
    public
    MultiCallback(GoogleMap target) {
        this.kind = 6;
        this.target = target;
    }

    /**
     * Called when the units preference changes; the new value is a one-based index.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        SettingsFragment target = (SettingsFragment) this.target;
        // newValue is parsed as a decimal string and shifted down by one, so "1" picks
        // unitValues[0] and "3" picks unitValues[2]; a non-numeric value throws
        // NumberFormatException, and "0" or a number past the array length throws
        // ArrayIndexOutOfBoundsException. Returning true accepts the new value.
        target.getViewModel().setUnits(target.getViewModel().unitValues[Integer.parseInt(newValue.toString()) - 1]);
        return true;
    }

    /**
     * Called with an update check result or with the last known location.
     *
     * @param location the update info or the acquired location, depending on the callback kind
     */
    @Override
    public void onSuccess(Object location) {
        // Kind 4 reads update info; every other kind falls to the default branch, which expects a
        // LocationLiveData target and a Location argument.
        switch (this.kind) {
            case 4: {
                MainActivity target = (MainActivity) this.target;
                UpdateInfo applicationUpdateInfo = (UpdateInfo) location;
                // Nothing happens unless an update is available.
                if (applicationUpdateInfo.availability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // The try guards the flow start, which can throw
                    // IntentSender.SendIntentException.
                    try {
                        Integer updateType;
                        // A flexible update is preferred; an immediate one is used only when the
                        // flexible type yields no intent.
                        if (applicationUpdateInfo.intentFor(UpdateOptions.forType(AppUpdateType.FLEXIBLE)) != null) {
                            updateType = AppUpdateType.FLEXIBLE;
                        } else if (applicationUpdateInfo.intentFor(UpdateOptions.forType(AppUpdateType.IMMEDIATE)) != null) {
                            updateType = AppUpdateType.IMMEDIATE;
                        } else {
                            updateType = null;
                        }
                        // The install listener is registered only for a flexible update.
                        if (updateType != null && updateType.intValue() == AppUpdateType.FLEXIBLE) {
                            // The listener is registered before startUpdateFlow is called, so it
                            // is in place when the flow begins.
                            target.getAppUpdateManager().registerListener(
                                    target.installStateListener.getValue());
                        }
                        UpdateManager updateManager = target.getAppUpdateManager();
                        // If neither type yields an intent, no update flow is started.
                        if (updateType != null) {
                            updateManager.startUpdateFlow(applicationUpdateInfo, updateType, target, MainActivity.UPDATE_REQUEST);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        // A failed flow start is only printed; no retry is made and no other
                        // update type is tried.
                        e.printStackTrace();
                    }
                }
                return;
            }

            default: {
                LocationLiveData currentSQL = (LocationLiveData) this.target;
                Location concurrentQueue = (Location) location;
                // A null location is dropped, so nothing is posted for it.
                if (concurrentQueue != null) {
                    currentSQL.postLocation(concurrentQueue);
                }
                return;
            }
        }
    }

    /**
     * Called if the location settings check fails.
     *
     * @param exception the exception encountered.
     */
    @Override
    public void onFailure(Exception exception) {
        // The target must be a LocationProvider and the exception an ApiFailure; otherwise the
        // casts throw ClassCastException.
        LocationProvider target = (LocationProvider) this.target;
        int i = ((ApiFailure) exception).status.getStatusCode();
        // Code 6 takes the resolution path below, code 8502 only logs and shows a long toast, and
        // any other code is ignored.
        if (i != 6) {
            if (i == 8502) {
                Log.e("ContentValues", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                Toast.makeText(target.context, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG).show();
            }
        } else {
            try {
                // On the code 6 path the exception must be a ResolvableApiFailure and the
                // provider's context an Activity, since the result is delivered to that activity.
                ApiFailure resolvable = (ResolvableApiFailure) exception;
                Activity activity = (Activity) target.context;
                Status status = resolvable.status;
                // The same zero is passed as the flags mask, flag values and extra flags, so no
                // intent flags are changed.
                int intVal = 0;
                // If the status carries no resolution, nothing is started and the failure ends
                // silently.
                if (status.hasResolution()) {
                    PendingIntent pendingIntent = status.getResolution();
                    // A null resolution throws NullPointerException here; it is not caught by the
                    // handler below, which takes only SendIntentException.
                    Objects.requireNonNull(pendingIntent, "null reference");
                    // The outcome reaches the activity's onActivityResult.
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                            MainActivity.LOCATION_SETTINGS_REQUEST,
                            null, intVal, intVal, intVal);
                }
            } catch (IntentSender.SendIntentException e) {
                // A resolution that cannot be sent is only logged at info level.
                Log.i("ContentValues", "PendingIntent unable to execute request.");
            }
        }
    }

    /**
     * Called when the observed value changes.
     */
    @Override
    public void onChanged(Object a) {
        // Kinds 5, 6 and 7 have their own branches; any other kind takes the default branch, which
        // expects a SplashFragment and a Boolean.
        switch (this.kind) {
            case 5: {
                AddLocationFragment target = (AddLocationFragment) this.target;
                LocationModel loc = (LocationModel) a;
                // A location is applied only while isPaused is set; the flag is then cleared, so
                // later values are ignored until something sets it again.
                if (target.isPaused) {
                    // The selection is stored even when the map is not ready yet, in which case
                    // only the camera move is skipped.
                    LatLng latLng = target.selectedLatLng = new LatLng(loc.latitude, loc.longitude);
                    GoogleMap map = target.googleMap;
                    if (map != null) {
                        // Moves the camera at once, without animation, to the new position at zoom
                        // level 7.
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 7.0f));
                    }
                    target.isPaused = false;
                }
                return;
            }

            case 6: {
                GoogleMap target = (GoogleMap) this.target;
                String arrayName = (String) a;
                // Any value other than these two falls back to the normal map.
                if (StringsKt.contains(arrayName, "satellite_map", false)) {
                    target.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                } else if (StringsKt.contains(arrayName, "terrain_map", false)) {
                    target.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                } else {
                    target.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
                return;
            }

            case 7: {
                Menu target = (Menu) this.target;
                String byteBR = (String) a;
                try {
                    // A null or empty string gives the item a blank title instead of passing null
                    // to setTitle.
                    if (byteBR == null || byteBR.length() == 0) {
                        MenuItem locationBuffer = target.findItem(R.id.locationFragment);
                        locationBuffer.setTitle("");
                    } else {
                        MenuItem locationBuffer = target.findItem(R.id.locationFragment);
                        locationBuffer.setTitle(byteBR);
                    }

                } catch (Exception result) {
                    // Any exception here, such as findItem returning null for a menu without that
                    // item, is logged under the tag "Main" instead of propagating.
                    ErrorLogger.logError(result, "Main");
                }
                return;
            }

            default: {
                SplashFragment obj = (SplashFragment) this.target;
                Boolean obj2 = (Boolean) a;
                // Boolean.TRUE.equals treats null and false alike, so navigation happens only on a
                // real true.
                if (Boolean.TRUE.equals(obj2)) {
                    int length = R.id.action_splashFragment_to_dashboard_navigation2;
                    // Navigation uses an empty argument bundle and no navigation options.
                    Bundle rule1 = new Bundle();
                    NavController name = NavHostFragment.findNavController(obj);
                    name.navigate(length, rule1, null);
                }
                return;
            }
        }
    }

    /**
     * Kind 1 sends one log request over HTTP and returns a CctBackend.Response; other kinds run
     * the target SQL on the given database and return null.
     */
    @Override
    public Object apply(Object action) {
        // Every checked exception raised below, such as an IOException from openConnection or
        // getResponseCode, leaves through rethrowUnchecked without being wrapped.
        try {
            switch (this.kind) {
                case 1: {
                    CctBackend backend = (CctBackend) this.target;
                    CctBackend.Request input = (CctBackend.Request) action;
                    Objects.requireNonNull(backend);
                    String str = "Making request to: %s";
                    TransportLog.debug("CctTransportBackend", str, input.url);
                    HttpURLConnection connection = (HttpURLConnection) input.url.openConnection();
                    // Connect timeout is fixed at 30 seconds; read timeout comes from the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically; a 301, 302 or 307 is returned
                    // below with its Location URL.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // The declared encoding matches the GZIPOutputStream that wraps the body
                    // below.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    // Accepting gzip means the reply may be compressed; the reader below unwraps
                    // it only when the reply says so.
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String urlConnection = input.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (urlConnection != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", urlConnection);
                    }
                    // Writes the request body as gzip-compressed JSON.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream outputStream2 = new GZIPOutputStream(outputStream)) {
                        LogRequest body = input.body;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream2));
                        JsonEncoderConfig config = ((JsonEncoder) backend.encoder).config;
                        // A fresh writer context is built for each request from the encoder's
                        // config, so no writer state is shared between calls.
                        JsonWriterContext context = new JsonWriterContext(writer, config.objectEncoders,
                                config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                        context.add(body, false);
                        context.finish();
                        // The BufferedWriter must be flushed before the streams close, since
                        // closing the gzip stream does not drain this writer and the buffered JSON
                        // would be lost.
                        context.writer.flush();
                    } catch (ConnectException | UnknownHostException e) {
                        // ConnectException and UnknownHostException are caught before the general
                        // IOException they extend; a connection that cannot be opened is reported
                        // as status 500 with no redirect and zero wait.
                        TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        // Encoding failures and other I/O errors while writing are reported as
                        // status 400 with no redirect and zero wait.
                        TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctBackend.Response(400, null, 0L);
                    }
                    int i = connection.getResponseCode();
                    TransportLog.info("CctTransportBackend", "Status Code: " + i);
                    TransportLog.info("CctTransportBackend",
                            "Content-Type: " + connection.getHeaderField("Content-Type"));
                    TransportLog.info("CctTransportBackend",
                            "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                    // 301, 302 and 307 go to the redirect return at the end; 200 is parsed; any
                    // other code, such as 503, returns at once with no redirect and zero wait.
                    if (!(i == 302 || i == 301 || i == 307)) {
                        if (i != 200) {
                            return new CctBackend.Response(i, null, 0L);
                        }
                        // The reply is gunzipped only when its Content-Encoding header is exactly
                        // "gzip"; otherwise the raw stream is read.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            InputStreamReader inputStreamReader = new InputStreamReader(stream);
                            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                            // The wait time parsed from the reply body becomes the response's
                            // third field.
                            long j = ((LogResponse) ResponseParser.parse(bufferedReader)).waitMillis;
                            return new CctBackend.Response(i, null, j);
                        }
                    }
                    // A redirect without a Location header makes new URL fail with
                    // MalformedURLException, which is rethrown unchecked.
                    String headerField = connection.getHeaderField("Location");
                    return new CctBackend.Response(i, new URL(headerField), 0L);
                }

                default: {
                    String str = (String) this.target;
                    SQLiteDatabase database = (SQLiteDatabase) action;
                    // The target statement runs first, then a second statement on the same
                    // database removes events that have been tried too often.
                    database.compileStatement(str).execute();
                    // The statement built here reads "DELETE FROM events WHERE num_attempts >=
                    // 16", so an event with 16 attempts is removed and one with 15 is kept.
                    database.compileStatement("DELETE FROM events WHERE " + "num_attempts" + " >= " + 16).execute();
                    // This branch has no result to report.
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw is never reached at run time; it only
            // lets the method end without returning a value.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable, checked or not, is
        // thrown as it is.
        throw (T) thrown;
    }

}
