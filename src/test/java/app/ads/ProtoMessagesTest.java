/*
 * Tests three message classes. AdResponse is checked through its integer dispatch, which answers
 * each code with a default instance, a new instance, a builder, schema info or null. AdTelemetry
 * is checked through its static setters, which store a value and set a presence bit. ProtoMessage
 * is checked through parseFrom over wire-format bytes, including bytes cut short.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class ProtoMessagesTest {
    @Test
    public void dispatchGivesDefaultInstanceBuilderAndSchemaInfo() {
        AdResponse response = AdResponse.getDefaultInstance();
        // The codes as asserted: 1 gives the byte 1, 3 a MessageInfo tied to this default, 4 a new
        // AdResponse, 5 a builder tied to this default, 6 the default itself, and 7 null.
        assertEquals((byte) 1, response.dispatch(1, null, null));
        assertSame(response, ((MessageInfo) response.dispatch(3, null, null)).defaultInstance);
        Object fresh = response.dispatch(4, null, null);
        assertTrue(fresh instanceof AdResponse);
        assertNotSame(response, fresh);
        assertSame(response, ((AdResponseBuilder) response.dispatch(5, null, null)).defaultInstance);
        assertSame(response, response.dispatch(6, null, null));
        assertNull(response.dispatch(7, null, null));

        ProtoMessage message = ProtoMessage.getDefaultInstance();
        assertSame(message, ((SchemaInfo) message.dynamicMethod(3, null, null)).defaultInstance);
        assertTrue(message.createBuilder() instanceof MessageBuilder);
        assertSame(AdTelemetry.getDefaultInstance(), AdTelemetry.newBuilder().defaultInstance);
    }

    @Test
    public void telemetrySettersSetFieldsAndPresenceBits() throws ReflectiveOperationException {
        // Code 4 gives a fresh instance, so the setters below change that instance and not the
        // default.
        AdTelemetry telemetry = (AdTelemetry) AdTelemetry.getDefaultInstance().dispatch(4, null, null);
        AdTelemetry.setStallMillis(telemetry, 7L);
        // Each setter stores its value and ORs in its own bit. Stall is 0x8, and the other three
        // add 0x4, 0x10 and 0x20 between them, making 0x3C in all.
        assertEquals(0x8, read(telemetry, "bitField"));
        assertEquals(7L, read(telemetry, "stallMillis"));
        AdTelemetry.setBufferMillis(telemetry, 1L);
        AdTelemetry.setFirstFrameMillis(telemetry, 2L);
        AdTelemetry.setLastFrameMillis(telemetry, 3L);
        assertEquals(0x3C, read(telemetry, "bitField"));
        assertEquals(3L, read(telemetry, "lastFrameMillis"));
    }

    @Test
    public void parseFromReadsFieldsAndRefusesTruncatedBytes() {
        // 08 02 is field 1 as the varint 2, read back as the version, and 18 05 is field 3 as the
        // varint 5. With no config bytes present, getConfig returns the default ConfigMessage.
        ProtoMessage parsed = ProtoMessage.parseFrom(new ArrayBytes(new byte[] {0x08, 0x02, 0x18, 0x05}), ExtensionRegistry.empty());
        assertEquals(2, parsed.getVersion());
        assertSame(ConfigMessage.getDefaultInstance(), parsed.getConfig());
        // 12 05 opens field 2 with a length of 5, but only one byte follows.
        assertThrows(IllegalArgumentException.class,
                () -> ProtoMessage.parseFrom(new ArrayBytes(new byte[] {0x12, 0x05, 0x00}), ExtensionRegistry.empty()));
    }

    /**
     * Reads a private field by name through reflection, so bits and values can be checked without
     * getters.
     */
    private static Object read(Object target, String name) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
