// Stand-in: the invented name app.transport.TransportContext for com.google.android.datatransport.runtime.TransportContext.
package app.transport;

import com.google.android.datatransport.Priority;

public abstract class TransportContext {
    public static Builder builder() {
        return new DefaultTransportContext.Builder();
    }

    /**
     * Has no build() or setExtras(), unlike the library's builder.
     */
    public abstract static class Builder {
        public abstract Builder setBackendName(String backendName);

        public abstract Builder setPriority(Priority priority);
    }
}
