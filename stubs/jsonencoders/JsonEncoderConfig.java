// Stand-in: the invented name jsonencoders.JsonEncoderConfig for firebase-encoders-json's JsonDataEncoderBuilder (plain: its encoder maps and flags).
package jsonencoders;

import java.util.HashMap;
import java.util.Map;

public class JsonEncoderConfig {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
