/*
 * Bundles unrelated callbacks into one class: each constructor stores a target object and a kind
 * number, and every callback method switches on that kind to decide how it treats target and its
 * argument. execute either loads metrics or reschedules every active transport context. apply
 * either runs target as SQL or groups cursor rows into the target map. onChanged either fills an
 * address form from a geocoding result or sets a map's type, and onSuccess notifies a state
 * listener. A method called on an adapter of another kind casts target to a type it does not have.
 */
package app.database;

import android.database.Cursor;
import android.location.Address;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.lifecycle.Observer;

import app.encoding.PayloadEncoding;
import app.location.SettingsResponse;
import app.persistence.EventStore;
import app.persistence.MetricsProvider;
import app.scheduling.StartupScheduler;
import app.sqlite.SqlDatabase;
import app.synchronization.Guard;
import app.tasks.SuccessListener;
import app.transport.TransportContext;
import app.ui.LocationProvider;

import binding.AddLocationFragmentBindingBase;

import com.google.android.gms.maps.GoogleMap;
import com.pridatra.app.compass.addLocation.AddLocationFragment;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CallbackAdapter implements Function, Guard.Section, EventStore.CursorFunction, Observer, SuccessListener {
    /**
     * Picks the branch in each callback and is set only by the constructors, e.g. 2 for a
     * MetricsProvider and 6 for an AddLocationFragment.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its type matches the constructor that set kind.
     */
    public final Object target;

    /**
     * Kind 2 returns the provider's loaded metrics. Every other kind treats target as a
     * StartupScheduler, passes each active context from its store to the work scheduler with the
     * argument 1, and returns null.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 2: return ((MetricsProvider) target).loadMetrics();
            default:
                StartupScheduler _this = (StartupScheduler)this.target;
                Iterator _i = _this.store.loadActiveContexts().iterator();
                while(_i.hasNext()) {
                    TransportContext x = (TransportContext)_i.next();
                    _this.workScheduler.schedule(x, 1);
                }
                return null;

        }
    }

    /**
     * Kind 0 runs the target string as SQL on the given database. Any other kind adds a metadata
     * entry built from columns 1 and 2 of each cursor row to the set stored under that row's
     * column 0 id, so two rows with id 7 end up as one set of two entries under 7.
     */
    @Override
    public Object apply(Object o) {
        switch (kind){
            case 0: ((SqlDatabase)o).execSql((String)target); return null;
            default: {
                Map t = (Map) target;
                Cursor cursor = (Cursor) o;
                PayloadEncoding cursorUtil = EventStore.DEFAULT_ENCODING;

                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // The long id is boxed to Long for the lookup, so the map's keys must be Long
                    // values for later rows to find the set made by an earlier one.
                    Set<EventStore.MetadataEntry> notificationRecipients = (Set) t.get(id);
                    // The first row for an id creates its set, and later rows with the same id add
                    // to it.
                    if (notificationRecipients == null) {
                        notificationRecipients = new HashSet();
                        t.put(id, notificationRecipients);
                    }
                    ((Set) notificationRecipients).add(new EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2), null));
                }
                return null;
            }
        }

    }

    /**
     * Kind 6 receives the geocoder's address list for an AddLocationFragment. Any other kind
     * treats target as a GoogleMap and the value as a map type string.
     */
    @Override
    public void onChanged(Object o) {
        switch (kind){
            case 6: {
                AddLocationFragment this$0 = (AddLocationFragment) target;
                List list = (List) o;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNull(list);
                // An empty result shows "Not found!" and leaves the fields and the selection as
                // they were.
                if (!list.isEmpty()) {
                    ((Address) list.get(0)).getAddressLine(0);
                    try {
                        AddLocationFragmentBindingBase binding = this$0.binding;
                        // An unset binding makes the Kotlin helper throw, so every UI write in
                        // this branch needs the fragment's binding to be initialized.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // Shows the details area once at least one address came back.
                        binding.detailsLayout.setVisibility(View.VISIBLE);
                        String locality;
                        // A missing locality becomes the marker "not set", which the label logic
                        // below tests to decide whether a city is known.
                        if (((Address) list.get(0)).getLocality() != null) {
                            locality = ((Address) list.get(0)).getLocality();
                            Intrinsics.checkNotNullExpressionValue(locality, "{\n                    addresses[0].locality\n                }");
                        } else {
                            locality = "not set";
                        }

                        this$0.city = locality;
                        String adminArea = ((Address) list.get(0)).getAdminArea();
                        String countryName = "null";
                        String area;
                        // The fragment's country field receives the admin area, or the text "null"
                        // when it is missing.
                        if (adminArea != null) {
                            area = ((Address) list.get(0)).getAdminArea();
                            Intrinsics.checkNotNullExpressionValue(area, "{\n                    addresses[0].adminArea\n                }");
                        } else {
                            area = "null";
                        }

                        this$0.country = area;
                        if (((Address) list.get(0)).getCountryName() != null) {
                            countryName = ((Address) list.get(0)).getCountryName();
                            Intrinsics.checkNotNullExpressionValue(countryName, "{\n                    addresses[0].countryName\n                }");
                        }

                        // The fragment's postalCode field receives the country name, or the text
                        // "null" set above when there is none.
                        this$0.postalCode = countryName;
                        if (((Address) list.get(0)).getPostalCode() != null) {
                            Intrinsics.checkNotNullExpressionValue(((Address) list.get(0)).getPostalCode(), "addresses[0].postalCode");
                        }

                        // description keeps its previous value when the first address has no
                        // feature name.
                        if (((Address) list.get(0)).getFeatureName() != null) {
                            String featureName = ((Address) list.get(0)).getFeatureName();
                            Intrinsics.checkNotNullExpressionValue(featureName, "addresses[0].featureName");
                            this$0.description = featureName;
                        }
                    } catch (Exception e) {
                        // The exception is logged under "addLocation" and the label shows "Error",
                        // but control still falls through to build the label from whatever fields
                        // were already set.
                        ErrorLogger.logError(e, "addLocation");
                        AddLocationFragmentBindingBase binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.addressText.setText("Error");
                    }
                } else {
                    AddLocationFragmentBindingBase binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.addressText.setText("Not found!");
                    return;
                }

                String city = this$0.city;
                String selectedName;
                // With a known city, an empty country field puts the city first. Otherwise the
                // label reads country, city, description, postal code, e.g. city "A", country "B",
                // description "C", postalCode "D" shows "B, A, C, D".
                if (city != null && city.length() != 0 && !Intrinsics.areEqual(this$0.city, "not set")) {
                    String area = this$0.country;
                    boolean areaEmpty = area == null || area.length() == 0;
                    AddLocationFragmentBindingBase binding = this$0.binding;
                    if (areaEmpty) {
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.addressText.setText(this$0.city + ", " + this$0.country + ", " + this$0.postalCode);
                        // In each labelled branch, address takes the postalCode field's value,
                        // which holds the country name.
                        this$0.address = this$0.postalCode;
                        if (Intrinsics.areEqual(this$0.city, "not set")) {
                            selectedName = this$0.country;
                        } else {
                            selectedName = this$0.city;
                        }
                    } else {
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.addressText.setText(
                                this$0.country + ", " + this$0.city + ", " +
                                        this$0.description + ", " + this$0.postalCode);
                        this$0.address = this$0.postalCode;
                        selectedName = this$0.city;
                    }
                } else {
                    // Without a usable city the label depends on the country field; if that is
                    // empty as well, the lookup counts as not found and the selection is left
                    // unchanged.
                    String area = this$0.country;
                    boolean areaEmpty = area == null || area.length() == 0;
                    AddLocationFragmentBindingBase binding = this$0.binding;
                    if (areaEmpty) {
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.addressText.setText("Not found!");
                        return;
                    }
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.addressText.setText(this$0.country + ", " + this$0.description + ", " + this$0.postalCode);
                    this$0.address = this$0.postalCode;
                    selectedName = this$0.country;
                }
                // The selection is recorded only after a label was shown; both early returns skip
                // it.
                this$0.selectedName = selectedName;
                this$0.selectedDescription = this$0.description;
                return;
            }
            default:
            GoogleMap googleMap = (GoogleMap) target;
            String mapType = (String) o;
            Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
            // This is a substring match, and "satellite_map" is checked before "terrain_map".
            // Anything else, including an unknown string, selects the normal map, e.g.
            // "x_terrain_map" gives terrain.
            if (StringsKt.contains(mapType, "satellite_map", false)) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            } else {
                googleMap.setMapType(StringsKt.contains(mapType, "terrain_map", false) ? GoogleMap.MAP_TYPE_TERRAIN : GoogleMap.MAP_TYPE_NORMAL);
            }

        }
    }

    @Override
    public void onSuccess(Object o) {
            // Ignores kind and the response; on success it reports true to the listener when one
            // was given.
            LocationProvider.StateListener stateListener = (LocationProvider.StateListener) target;
            SettingsResponse response = (SettingsResponse) o;
            if (stateListener != null) {
                stateListener.onStateChanged(true);
            }
    }

    /**
     * Kind 5: apply fills this map with one metadata set per id.
     */
    public CallbackAdapter(Map target) {
        this.kind = 5;
        this.target = target;
    }

    public CallbackAdapter(LocationProvider.StateListener target) {
        this.kind = 8;
        this.target = target;
    }

    /**
     * Kind 3: execute takes its default branch and reschedules the scheduler's stored contexts.
     */
    public CallbackAdapter(StartupScheduler target) {
        this.kind = 3;
        this.target = target;
    }

    public CallbackAdapter(MetricsProvider target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Kind 6: onChanged fills this fragment from geocoding results.
     */
    public CallbackAdapter(AddLocationFragment target) {
        this.kind = 6;
        this.target = target;
    }

    /**
     * Kind 7: onChanged's default branch sets this map's type.
     */
    public CallbackAdapter(GoogleMap googleMap) {
        this.kind = 7;
        this.target = googleMap;
    }

}
