// Stand-in: the invented name com.google.android.gms.common.internal.d_2 for com.google.android.gms.common.internal.Preconditions (i = checkNotNull).
package com.google.android.gms.common.internal;

public final class d_2 {

    private d_2() {
    }

    public static <T> T i(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
