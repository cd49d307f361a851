// Stand-in: the invented name app.shape.ShapedDrawable for com.google.android.material.shape.MaterialShapeDrawable (its drawableState is private); invalidateSelf() applies drawableState.shapeAppearance.
package app.shape;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapedDrawable extends MaterialShapeDrawable {
    public final State drawableState = new State(new ShapeAppearance(getShapeAppearanceModel()));

    @Override
    public void invalidateSelf() {
        // drawableState is null while the superclass constructor runs; setShapeAppearanceModel
        // re-enters here and then reaches super.
        if (drawableState != null && drawableState.shapeAppearance.model != getShapeAppearanceModel()) {
            setShapeAppearanceModel(drawableState.shapeAppearance.model);
            return;
        }
        super.invalidateSelf();
    }

    public static final class State {
        public ShapeAppearance shapeAppearance;

        State(ShapeAppearance shapeAppearance) {
            this.shapeAppearance = shapeAppearance;
        }
    }
}
