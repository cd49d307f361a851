// Stand-in: the invented name remote.ObjectWrapperReader for IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()).
package remote;

import android.os.IBinder;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import wrapper.ObjectWrapper;

public final class ObjectWrapperReader {
    private ObjectWrapperReader() {
    }

    /** A wrapper of this process comes back as itself; a remote one is wrapped around its binder. */
    public static ObjectWrapper read(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        if (binder == null) {
            return null;
        }
        IObjectWrapper local = IObjectWrapper.Stub.asInterface(binder);
        return local instanceof ObjectWrapper ? (ObjectWrapper) local : new ObjectWrapper<>(local);
    }
}
