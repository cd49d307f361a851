// Stand-in: the invented name persistence.EventStore for datatransport's SQLiteEventStore (its Function role; package-private there).
package persistence;

public class EventStore {

    // EventStore.hasPendingEventsFor: the plain store has none.
    public boolean hasPendingEventsFor(app.transport.TransportContext context) {
        return false;
    }

    // SQLiteEventStore.Function
    public interface Function {
        Object apply(Object input);
    }
}
