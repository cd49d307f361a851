/*
 * Receives camera-move-started calls and, when the int argument is 1 or 2, turns off heading
 * follow mode in the LocationFragment and resets the icon rotation. The stub expects to be a
 * CameraMoveStartedListenerAdapter whose listener is a LocationCameraListener, so the casts throw
 * for any other subclass.
 */
package app.map.delegate;

import android.os.Parcel;

import app.compass.binding.MapBindingBase;

import com.pridatra.app.compass.locationView.LocationFragment;

import kotlin.jvm.internal.Intrinsics;

import locationui.LocationCameraListener;
import mapapi.CameraMoveStartedListenerAdapter;
import mapcore.BaseStub;

public abstract class OnCameraMoveStartedListenerStub extends BaseStub implements OnCameraMoveStartedListener {

    public OnCameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Only transaction code 1 is handled; returning false reports any other code as not
        // handled here.
        if (code != 1) {
            return false;
        }
        // The single int argument selects the case. Values other than 1 and 2 leave the fragment
        // untouched, but the call still reports success.
        int readInt = parcel.readInt();
        LocationFragment fragment = ((LocationCameraListener) ((CameraMoveStartedListenerAdapter) this).listener).fragment;
        // reading the field makes sure the fragment class is initialized
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // For 1 and 2 alike, follow mode is left and the icon goes back to 0
        // degrees.
        if (readInt == 1) {
            fragment.followHeading = false;
            MapBindingBase binding = fragment.binding;
            if (binding != null) {
                binding.iconImage.setRotation(0.0f);
            } else {
                // A null binding means the fragment's view is not set up. The Kotlin helper throws
                // here, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (readInt == 2) {
            fragment.followHeading = false;
            MapBindingBase binding2 = fragment.binding;
            if (binding2 != null) {
                binding2.iconImage.setRotation(0.0f);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // A success marker is written so the caller reads no exception from the reply.
        reply.writeNoException();
        return true;
    }

}
