// Stand-in: the invented name mapcore.PolylineDelegateStub for the Maps SDK's IPolylineDelegate stub (its class-init field only).
package mapcore;

public final class PolylineDelegateStub {
    public static int CLASS_INIT;

    private PolylineDelegateStub() {
    }
}
