// Stand-in: the invented name mapcore.MarkerDelegateStub for the Maps SDK's IMarkerDelegate stub (its class-init field only).
package mapcore;

public final class MarkerDelegateStub {
    public static int CLASS_INIT;

    private MarkerDelegateStub() {
    }
}
