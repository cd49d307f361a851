/*
 * A single-thread scheduled executor whose one instance is created when Holder is first used, and
 * DiscardPolicy silently drops any task it rejects.
 */
package app.gif;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RenderThreadPool extends ScheduledThreadPoolExecutor {

    public static final int DEFAULT_PRIORITY;

    static {
        DEFAULT_PRIORITY = 0;
    }

    public static final class Holder {
        public static final RenderThreadPool INSTANCE = new RenderThreadPool();
    }

    public RenderThreadPool() {
        super(1, new DiscardPolicy());
    }
}
