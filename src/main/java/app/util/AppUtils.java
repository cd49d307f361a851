package app.util;

import android.content.Context;
import android.os.Binder;

import app.ads.AdSignal;
import app.ads.SignalCollector;

import binder.BinderCall;

import core.Outcome;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;

public class AppUtils {
    public static AdSignal collectSignal(Context context, String str, String str2) {
        SignalCollector collector = new SignalCollector(context, str, str2);
        AdSignal signal = null;
        try {
            // Waits at most 5000 ms. On timeout or interruption the default signal is returned
            // instead, so the result is never null.
            signal = collector.results.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {
        }
        return signal == null ? SignalCollector.defaultSignal() : signal;
    }

    public static final <T> Object recoverResult(Object obj, Continuation<? super T> callback) {
        // Only a CompletedExceptionally is turned into a failure carrying its cause. Every other value
        // passes through unchanged.
        if (obj instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) obj).cause);
        }
        return obj;
    }

    public static final <T> Object toState(Object obj, Function1<? super Throwable, Unit> onCancellation) {
        Throwable exception = Outcome.exceptionOf(obj);
        // An exception gives a CompletedExceptionally. A success with a handler is wrapped in
        // CompletedWithCancellation. A success without a handler is returned raw.
        return exception == null ? onCancellation != null ? new CompletedWithCancellation(obj, onCancellation) : obj : new CompletedExceptionally(exception, false);
    }

    // Retries the call with the caller's binder identity cleared if it is refused
    public static <V> V callClearingIdentity(BinderCall<V> binderCall) {
        try {
            return (V) binderCall.execute();
        } catch (SecurityException ignored) {
            // The call is retried only after a SecurityException. The identity is restored in
            // finally even if the retry throws.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return (V) binderCall.execute();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }

    // Reads an unsigned 32-bit little-endian value
    public static long readUInt32(byte[] bArr, int i) {
        // Needs i+3 inside the array. For example, bytes 01 00 00 80 give 0x80000001 = 2147483649,
        // and the mask keeps the long positive.
        return ((bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16) | ((bArr[i + 3] & 255) << 24)) & 0xffffffffL;
    }

    // Writes the low 32 bits of the value in little-endian order
    public static void writeUInt32(byte[] bArr, long j, int i) {
        // Writes exactly bytes i..i+3, lowest byte first, so higher bits are lost. For example,
        // 0x100000102 writes 02 01 00 00.
        for (int i2 = 0; i2 < 4; i2++) {
            bArr[i + i2] = (byte) (j & 255);
            j >>= 8;
        }
    }
}
