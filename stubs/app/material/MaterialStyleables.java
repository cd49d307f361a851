// Stand-in: the invented name app.material.MaterialStyleables for Material's R.styleable arrays.
package app.material;

public final class MaterialStyleables {
    public static final int[] RADIAL_VIEW_GROUP = com.google.android.material.R.styleable.RadialViewGroup;

    private MaterialStyleables() {
    }
}
