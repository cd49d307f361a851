// Stand-in: the invented name app.ads.ProtoBase for com.google.protobuf.GeneratedMessageLite
// (protobuf-javalite is not on the class path, and its dynamicMethod takes an enum, not an int).
package app.ads;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Parses messages like GeneratedMessageLite, but failures come out as IllegalArgumentException or
 * IllegalStateException rather than the library's InvalidProtocolBufferException. The result is
 * neither made immutable nor checked for required fields.
 */
public abstract class ProtoBase<M, B> {
   private static final Map<Class<?>, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

   // The operations are MethodToInvoke ordinals plus one: 1 is-initialized, 3 message info,
   // 4 new instance, 5 new builder, 6 default instance. Generated messages override one of the two
   // names (both are in use); dynamicMethod forwards to dispatch.
   public Object dynamicMethod(int method, Object arg, Object extra) {
      return this.dispatch(method, arg, extra);
   }

   public Object dispatch(int op, Object a, Object b) {
      throw new UnsupportedOperationException();
   }

   @SuppressWarnings("unchecked")
   public final B createBuilder() {
      return (B) this.dynamicMethod(5, null, null);
   }

   public static <T> void registerDefault(Class<T> type, T instance) {
      DEFAULT_INSTANCES.put(type, instance);
   }

   public static <T> void registerDefaultInstance(Class<T> type, T instance) {
      registerDefault(type, instance);
   }

   // The message info of these messages is blanked, so fields are read by declaration order: the
   // n-th instance field (bit fields left out) is field number n. Unknown fields are skipped;
   // repeated fields are not read.
   @SuppressWarnings("unchecked")
   public static <T> T parseMessage(T defaultInstance, ByteSequence bytes, ExtensionLookup extensions) {
      // The extensions argument is only passed on to nested messages and never consulted, unlike
      // the library, which reads registered extensions from it.
      ProtoBase<?, ?> message = (ProtoBase<?, ?>) ((ProtoBase<?, ?>) defaultInstance).dynamicMethod(4, null, null);
      byte[] data = bytes.toByteArray();
      List<Field> fields = new ArrayList<>();
      for (Field field : message.getClass().getDeclaredFields()) {
         if (!Modifier.isStatic(field.getModifiers()) && !field.getName().startsWith("bitField")) {
            field.setAccessible(true);
            fields.add(field);
         }
      }
      int[] position = {0};
      try {
         while (position[0] < data.length) {
            long tag = readVarint(data, position);
            int number = (int) (tag >>> 3);
            Field field = number >= 1 && number <= fields.size() ? fields.get(number - 1) : null;
            Class<?> type = field == null ? null : field.getType();
            Object value;
            switch ((int) (tag & 7)) {
               case 0:
                  long varint = readVarint(data, position);
                  value = type == boolean.class ? (Object) (varint != 0)
                        : type == long.class ? (Object) varint : (Object) (int) varint;
                  break;
               case 1:
                  long fixed64 = readFixed(data, position, 8);
                  value = type == double.class ? (Object) Double.longBitsToDouble(fixed64) : (Object) fixed64;
                  break;
               case 2:
                  int length = (int) readVarint(data, position);
                  if (length < 0 || position[0] + length > data.length) {
                     throw truncated();
                  }
                  byte[] payload = Arrays.copyOfRange(data, position[0], position[0] + length);
                  position[0] += length;
                  if (type == String.class) {
                     value = new String(payload, StandardCharsets.UTF_8);
                  } else if (type != null && ProtoBase.class.isAssignableFrom(type)) {
                     value = parseMessage(type.getMethod("getDefaultInstance").invoke(null), new ArrayBytes(payload), extensions);
                  } else if (type != null && type.isAssignableFrom(ArrayBytes.class)) {
                     value = new ArrayBytes(payload);
                  } else {
                     value = null;
                     field = null;
                  }
                  break;
               case 5:
                  int fixed32 = (int) readFixed(data, position, 4);
                  value = type == float.class ? (Object) Float.intBitsToFloat(fixed32) : (Object) fixed32;
                  break;
               // Group wire types 3 and 4 throw here, where the library skips unknown groups. A
               // zero tag is not rejected as in the library but is read as wire type 0 of field 0.
               default:
                  throw new IllegalArgumentException("Protocol message tag had invalid wire type.");
            }
            if (field != null && !List.class.isAssignableFrom(type)) {
               field.set(message, value);
            }
         }
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
      return (T) message;
   }

   private static long readVarint(byte[] data, int[] position) {
      long result = 0;
      for (int shift = 0; shift < 64; shift += 7) {
         if (position[0] >= data.length) {
            throw truncated();
         }
         byte b = data[position[0]++];
         result |= (long) (b & 0x7F) << shift;
         if ((b & 0x80) == 0) {
            return result;
         }
      }
      throw new IllegalArgumentException("CodedInputStream encountered a malformed varint.");
   }

   private static long readFixed(byte[] data, int[] position, int size) {
      if (position[0] + size > data.length) {
         throw truncated();
      }
      long result = 0;
      for (int i = 0; i < size; i++) {
         result |= (long) (data[position[0]++] & 0xFF) << (8 * i);
      }
      return result;
   }

   private static IllegalArgumentException truncated() {
      return new IllegalArgumentException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
   }
}
