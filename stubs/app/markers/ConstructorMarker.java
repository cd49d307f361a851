// Stand-in: the invented name app.markers.ConstructorMarker for kotlin.jvm.internal.DefaultConstructorMarker (final, so not extended).
package app.markers;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
