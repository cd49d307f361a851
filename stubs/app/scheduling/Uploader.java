// Stand-in: the invented name app.scheduling.Uploader for datatransport's Uploader (plain; only its event store).
package app.scheduling;

import persistence.EventStore;

public class Uploader {
    public EventStore store;
}
