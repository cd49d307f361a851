// Stand-in: the invented name app.synchronization.Guard for datatransport's SynchronizationGuard.
package app.synchronization;

public interface Guard {

    // SynchronizationGuard.CriticalSection
    interface Section {
        Object execute();
    }
}
