/*
 * Value type pairing a name with a map of properties keyed by class. equals and hashCode use both
 * parts, so two descriptors match only when names and maps are equal. toString prints the map's
 * values without their keys.
 */
package model.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    /**
     * The marker argument is ignored; the result is the same as from the two-argument constructor.
     */
    public FieldDescriptor(String name, Map properties, FieldDescriptorMarker marker) {
        this.name = name;
        this.properties = properties;
    }

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        // Collections.emptyMap() is immutable, so the descriptor's map cannot be added to.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        return name.equals(that.name)
                && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        // Example: name "a" (hash 97) and an empty map (hash 0) give 31 * 97 + 0 = 3007. A null
        // name or map throws NullPointerException here and in equals.
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{"
                + "name=" + name
                + ", properties=" + properties.values()
                + "}";
    }
}
