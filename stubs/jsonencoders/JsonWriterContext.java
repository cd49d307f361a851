// Stand-in: the invented name jsonencoders.JsonWriterContext for firebase-encoders-json's JsonValueObjectEncoderContext (package-private there; plain: it writes
// a value with android.util.JsonWriter; any other object is a JSON object, empty here as no field encoders are called).
package jsonencoders;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonWriterContext {
    public final JsonWriter writer;

    public JsonWriterContext(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
            Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
    }

    public JsonWriterContext add(Object value, boolean inline) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof String) {
            writer.value((String) value);
        } else if (!inline) {
            writer.beginObject().endObject();
        }
        return this;
    }

    // close
    public void finish() throws IOException {
        writer.flush();
    }
}
