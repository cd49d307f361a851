// Stand-in: the invented name a5.i_2 for MapView's deferred "resume" step.
package a5;

public final class i_2 {
    private final a_2 helper;

    public i_2(a_2 helper) {
        this.helper = helper;
    }

    void run() {
        helper.state = "resumed";
    }
}
