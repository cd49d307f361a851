// Stand-in: the invented name app.scheduling.StartupScheduler for datatransport's WorkInitializer (plain: its store and work scheduler).
package app.scheduling;

import app.persistence.EventStore;
import app.transport.TransportContext;

public class StartupScheduler {
    public final EventStore store;
    public final WorkScheduler workScheduler;

    public StartupScheduler(EventStore store, WorkScheduler workScheduler) {
        this.store = store;
        this.workScheduler = workScheduler;
    }

    // datatransport WorkScheduler
    public interface WorkScheduler {
        void schedule(TransportContext context, int attemptNumber);
    }
}
