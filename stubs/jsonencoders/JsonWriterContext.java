// Stand-in: the invented name jsonencoders.JsonWriterContext for firebase-encoders-json's JsonValueObjectEncoderContext (package-private there; plain: it writes
// a value with android.util.JsonWriter, a string for anything that is not null, a boolean or a number).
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
        } else {
            writer.value(String.valueOf(value));
        }
        return this;
    }

    // close
    public void finish() throws IOException {
        writer.flush();
    }
}
