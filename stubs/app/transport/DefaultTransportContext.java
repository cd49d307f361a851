// Stand-in: the invented name app.transport.DefaultTransportContext for datatransport's AutoValue_TransportContext.
package app.transport;

import com.google.android.datatransport.Priority;

public final class DefaultTransportContext extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    DefaultTransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static final class Builder extends TransportContext.Builder {
        public String backendName;
        public byte[] extras;
        public Priority priority = Priority.DEFAULT;

        @Override
        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public TransportContext build() {
            // This builds even with a null backend name, unlike the library's generated builder,
            // which throws IllegalStateException when it is missing.
            return new DefaultTransportContext(backendName, extras, priority);
        }
    }
}
