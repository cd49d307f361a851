// Stand-in: the invented name app.persistence.EventStore for datatransport's SQLiteEventStore (plain: the members its callers use).
package app.persistence;

import java.util.Collections;

import app.encoding.PayloadEncoding;
import app.transport.TransportContext;

public class EventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = PayloadEncoding.of("proto");

    public Iterable<TransportContext> loadActiveContexts() {
        return Collections.emptyList();
    }

    // SQLiteEventStore.Function over a cursor
    public interface CursorFunction {
        Object apply(Object cursor);
    }

    // EventInternal metadata entry (name, value)
    public static final class MetadataEntry {
        public final String name;
        public final String value;

        public MetadataEntry(String name, String value, Object unused) {
            this.name = name;
            this.value = value;
        }
    }
}
