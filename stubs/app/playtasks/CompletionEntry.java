// Stand-in: the invented name app.playtasks.CompletionEntry for play-core's task completion listener entry (the same as tasks.CompletionListenerEntry).
package app.playtasks;

import java.util.concurrent.Executor;

import tasks.CompletionListenerEntry;

public class CompletionEntry extends CompletionListenerEntry {
    public CompletionEntry(Executor executor, Object listener) {
        super(executor, listener);
    }
}
