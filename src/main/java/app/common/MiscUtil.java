/*
 * Unrelated static helpers: building date patterns, escaping bytes, dispatching coroutine errors,
 * waiting on a SignalRequest, looking up a resource, reading bits from PacketBuffer data, tracing,
 * waiting on a Future through interrupts, and null checks. The packet helpers form a chain:
 * parseSeiMessages splits messages with readVarLength and passes qualifying ones to
 * consumeCeaPayload, which copies bytes into each SampleSink. awaitResponse is the only helper
 * that writes shared state, the static SignalLogger.mode.
 */
package app.common;

import android.content.Context;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;

import ads.ByteSequence;
import ads.DeviceInfo;
import ads.PacketBuffer;
import ads.SampleSink;
import ads.SignalLogger;
import ads.SignalRequest;
import ads.SignalResponse;

import com.google.android.gms.internal.ads.s1_2;
import com.google.android.gms.internal.ads.y9_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

import measurement.ResourceStrings;

public class MiscUtil {
    /**
     * Joins a date pattern and a time pattern with a space under Locale.US, and time styles 0 and
     * 1 share the pattern with a zone. Example: (2, 3) gives "MMM d, yyyy h:mm a". A style outside
     * 0 to 3 throws IllegalArgumentException.
     */
    public static DateFormat createDateFormat(int dateStyle, int timeStyle) {
        String str;
        StringBuilder builder = new StringBuilder();
        switch (dateStyle) {
            case 0:
                str = "EEEE, MMMM d, yyyy";
                break;
            case 1:
                str = "MMMM d, yyyy";
                break;
            case 2:
                str = "MMM d, yyyy";
                break;
            case 3:
                str = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        builder.append(str);
        builder.append(" ");
        switch (timeStyle) {
            case 0:
            case 1:
                str = "h:mm:ss a z";
                break;
            case 2:
                str = "h:mm:ss a";
                break;
            case 3:
                str = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }
        builder.append(str);
        return new SimpleDateFormat(builder.toString(), Locale.US);
    }

    /**
     * Quotes, backslash and bytes 7 to 13 get backslash escapes, bytes 32 to 126 are copied as
     * characters, and every other value becomes a backslash and three octal digits.
     */
    public static String escapeString(ByteSequence bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int index = 0; index < bytes.size(); index++) {
            int value = bytes.byteAt(index);
            // Starts as the escape for byte 7, so case 7 only breaks and reuses it.
            String escape = "\\a";
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                break;
                            case 8:
                                escape = "\\b";
                                break;
                            case 9:
                                escape = "\\t";
                                break;
                            case 10:
                                escape = "\\n";
                                break;
                            case 11:
                                escape = "\\v";
                                break;
                            case 12:
                                escape = "\\f";
                                break;
                            case 13:
                                escape = "\\r";
                                break;
                            default:
                                // Non-printable bytes are written as a three-digit octal escape.
                                if (value < 32 || value > 126) {
                                    // Example: 200 is written as \310, since 3*64 + 1*8 + 0 = 200;
                                    // the masks keep each digit within 0 to 7 and the first within
                                    // 0 to 3.
                                    builder.append('\\');
                                    builder.append((char) (((value >>> 6) & 3) + 48));
                                    builder.append((char) (((value >>> 3) & 7) + 48));
                                    builder.append((char) ((value & 7) + 48));
                                    continue;
                                } else {
                                    builder.append((char) value);
                                    continue;
                                }
                        }
                    } else {
                        escape = "\\\\";
                    }
                    builder.append(escape);
                } else {
                    builder.append("\\'");
                }
            } else {
                escape = "\\\"";
                builder.append(escape);
            }
        }
        return builder.toString();
    }

    /**
     * Uses the context's CoroutineExceptionHandler when there is one; with none, or when that
     * handler throws, the error goes to handleUncaughtCoroutineException.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable error) {
        try {
            Object ignored = CoroutineExceptionHandler.Key;
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, error);
                return;
            }
        } catch (Throwable handlerError) {
            // A different throwable from the handler is wrapped, with the original attached as
            // suppressed, so both reach the fallback; a rethrow of the same object is passed on
            // unchanged.
            if (error != handlerError) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                ThrowablesKt.addSuppressed(runtimeException, error);
                error = runtimeException;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, error);
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, error);
    }

    /**
     * Blocks the caller for up to 50,000 ms for the first response of a new SignalRequest. An
     * interrupt is logged as event 2009 and counts as no response. Event 3004 is logged afterwards
     * in either case.
     */
    public static SignalResponse awaitResponse(Context context, int i10, y9_2 listener, String url, String body, SignalLogger errorListener) {
        SignalRequest request = new SignalRequest(context, 1, listener, url, body, errorListener);
        SignalResponse response;
        try {
            response = request.responses.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            request.logEvent(2009, request.startTime, e);
            response = null;
        }
        request.logEvent(3004, request.startTime, null);
        // A received response sets the static SignalLogger.mode, DISABLED for status 7 and ENABLED
        // otherwise; with no response the mode is untouched and the caller gets
        // SignalRequest.emptyResponse() instead of null.
        if (response != null) {
            SignalLogger.mode = response.status == 7 ? s1_2.DISABLED : s1_2.ENABLED;
        }
        return response == null ? SignalRequest.emptyResponse() : response;
    }

    /**
     * Fails on a null context, then looks up google_app_id with appId as the third argument, or
     * with ResourceStrings.readAppId(context) when appId is null or empty.
     */
    public static String getGoogleAppId(Context context, String key, String appId) {
        Objects.requireNonNull(context, "null reference");
        return ResourceStrings.lookup("google_app_id", context.getResources(), TextUtils.isEmpty(appId) ? ResourceStrings.readAppId(context) : appId);
    }

    /**
     * Each failed check below returns -9223372036854775807, one above Long.MIN_VALUE, as a
     * no-value sentinel instead of throwing.
     */
    public static long readPtsTimestamp(PacketBuffer buffer, int position, int pid) {
        buffer.setPosition(position);
        if (buffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = buffer.readInt();
        // The 32-bit header needs bit 23 clear, bits 8 to 20 equal to pid and bit 5 set; the next
        // byte must be at least 7, and 7 bytes must then remain for the flags byte and the six
        // bytes copied below.
        if ((8388608 & header) != 0 || ((header >> 8) & 8191) != pid || (header & 32) == 0 || buffer.readUnsignedByte() < 7 || buffer.bytesLeft() < 7) {
            return -9223372036854775807L;
        }
        int flags = buffer.readUnsignedByte();
        if ((flags & 16) != 16) {
            return -9223372036854775807L;
        }
        byte[] bytes = new byte[6];
        System.arraycopy(buffer.data, buffer.position, bytes, 0, 6);
        // The copy reads buffer.data directly and leaves the position alone, so the position is
        // advanced by hand.
        buffer.position += 6;
        long first = bytes[0];
        long fourth = bytes[3] & 255L;
        // Bytes 0 to 3 fill bits 32 down to 1 and the top bit of byte 4 becomes bit 0, a 33-bit
        // result; fourth + fourth is fourth shifted left by one. Example: bytes 0, 0, 0, 1, 128
        // give 2 | 1 = 3.
        return ((bytes[1] & 255L) << 17) | ((first & 255L) << 25) | ((bytes[2] & 255L) << 9) | (fourth + fourth) | ((bytes[4] & 255L) >> 7);
    }

    /**
     * Compares feature with accountId entries only up to the shorter array's length, with null
     * matching null, and returns the value at the first matching index, or null when nothing
     * matches.
     */
    public static String findMatchingValue(String feature, String[] accountId, String[] values) {
        Objects.requireNonNull(values, "null reference");
        for (int index = 0; index < Math.min(accountId.length, values.length); index++) {
            String str = accountId[index];
            if ((feature == null && str == null) || (feature != null && feature.equals(str))) {
                return values[index];
            }
        }
        return null;
    }

    /**
     * Both trace calls act only when DeviceInfo.sdkInt is 18 or higher, so callers can pair them
     * without a version check of their own.
     */
    public static void beginTraceSection(String str) {
        if (DeviceInfo.sdkInt >= 18) {
            Trace.beginSection(str);
        }
    }

    public static void endTraceSection() {
        if (DeviceInfo.sdkInt >= 18) {
            Trace.endSection();
        }
    }

    /**
     * Acts only when bit 6 of the first byte is set; after one skipped byte, the low 5 bits count
     * 3-byte units. Example: first byte 0x45 gives 5 * 3 = 15 bytes.
     */
    public static void consumeCeaPayload(long timeUs, PacketBuffer buffer, SampleSink[] outputs) {
        int flags = buffer.readUnsignedByte();
        if ((flags & 64) != 0) {
            buffer.skipBytes(1);
            int size = (flags & 31) * 3;
            int start = buffer.getPosition();
            for (SampleSink output : outputs) {
                // Rewinding to start before each write gives every SampleSink the same bytes.
                buffer.setPosition(start);
                output.writeData(buffer, size);
                output.writeMetadata(timeUs, 1, size, 0, null);
            }
        }
    }

    /**
     * An interrupt during the wait is absorbed and get() is retried; the interrupt flag is set
     * again before returning or rethrowing, so the caller still sees it.
     */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                V result = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException unused) {
                interrupted = true;
            } catch (Throwable error) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw error;
            }
        }
    }

    /**
     * Reads a message type and size with readVarLength until one byte or fewer remains. Only type
     * 4 messages of at least 8 bytes are inspected, and those that match the codes below go to
     * consumeCeaPayload.
     */
    public static void parseSeiMessages(long timeUs, PacketBuffer buffer, SampleSink[] outputs) {
        while (true) {
            if (buffer.bytesLeft() <= 1) {
                return;
            }
            int payloadType = readVarLength(buffer);
            int payloadSize = readVarLength(buffer);
            // Fixed before any payload read, so the final setPosition reaches the next message
            // however many bytes the inspection used.
            int nextPosition = buffer.getPosition() + payloadSize;
            // A size of -1, from running out of bytes, or one larger than what remains skips the
            // rest: a warning is logged and the position moves to limit().
            if (payloadSize == -1 || payloadSize > buffer.bytesLeft()) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = buffer.limit();
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = buffer.readUnsignedByte();
                int providerCode = buffer.readUnsignedShort();
                // Provider 49 has an extra 4-byte identifier before the type code and provider 47
                // has one extra byte after it, so consumeCeaPayload starts at the right byte for
                // both.
                int userIdentifier = providerCode == 49 ? buffer.readInt() : 0;
                int userDataTypeCode = buffer.readUnsignedByte();
                if (providerCode == 47) {
                    buffer.skipBytes(1);
                }
                boolean isCaption = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3;
                if (providerCode == 49) {
                    isCaption &= userIdentifier == 1195456820;
                }
                if (isCaption) {
                    consumeCeaPayload(timeUs, buffer, outputs);
                }
            }
            buffer.setPosition(nextPosition);
        }
    }

    // Sums bytes until one is not 255; returns -1 when the buffer runs out.
    public static int readVarLength(PacketBuffer buffer) {
        // Example: bytes 255, 255, 10 give 520; a 255 followed by the end of the buffer gives -1,
        // even though 255 was read.
        int length = 0;
        int value;
        while (true) {
            if (buffer.bytesLeft() == 0) {
                return -1;
            }
            value = buffer.readUnsignedByte();
            length += value;
            if (value != 255) {
                return length;
            }
        }
    }

    /**
     * String.valueOf turns a null canonical name, as for an anonymous class, into "null" in the
     * message.
     */
    public static <T> void checkNotNull(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(String.valueOf(type.getCanonicalName()).concat(" must be set"));
        }
    }
}
