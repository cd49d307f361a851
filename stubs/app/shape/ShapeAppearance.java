// Stand-in: the invented name app.shape.ShapeAppearance for com.google.android.material.shape.ShapeAppearanceModel (its Builder has setters, not fields), forwarding to it.
package app.shape;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeAppearance {
    public final ShapeAppearanceModel model;

    public ShapeAppearance(ShapeAppearanceModel model) {
        this.model = model;
    }

    /**
     * Only the four corner sizes are editable; corner and edge treatments always come unchanged
     * from the source model.
     */
    public static final class Builder {
        private final ShapeAppearanceModel base;
        public CornerSize topLeftCornerSize;
        public CornerSize topRightCornerSize;
        public CornerSize bottomRightCornerSize;
        public CornerSize bottomLeftCornerSize;

        public Builder(ShapeAppearance other) {
            base = other.model;
            topLeftCornerSize = base.getTopLeftCornerSize();
            topRightCornerSize = base.getTopRightCornerSize();
            bottomRightCornerSize = base.getBottomRightCornerSize();
            bottomLeftCornerSize = base.getBottomLeftCornerSize();
        }

        public ShapeAppearance build() {
            return new ShapeAppearance(base.toBuilder()
                    .setTopLeftCornerSize(topLeftCornerSize)
                    .setTopRightCornerSize(topRightCornerSize)
                    .setBottomRightCornerSize(bottomRightCornerSize)
                    .setBottomLeftCornerSize(bottomLeftCornerSize)
                    .build());
        }
    }
}
