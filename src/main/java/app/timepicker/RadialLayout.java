/*
 * Positions its children on a circle around the circle_center child and paints a white background
 * whose four corners use a fractional size of 0.5. The radius comes from a styled attribute.
 * Arrangement runs once when inflation finishes and is posted again after every child add or
 * removal while a handler exists. Each run writes the center id, the radius and a growing angle
 * into a constraint set entry for each positioned child.
 */
package app.timepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridatra.app.compass.R;

import app.material.MaterialStyleables;
import app.shape.FractionalCornerSize;
import app.shape.ShapeAppearance;
import app.shape.ShapedDrawable;

/**
 * ViewGroup with children positioned inside a circle, evenly spaced.
 *
 * <p>A child with <var>id="circle_center"</var> will be the center. Other children will be
 * positioned around it, in order starting at the top moving clockwise. Children tagged
 * <var>"skip"</var> are not positioned.
 */
public class RadialLayout extends ConstraintLayout {
  /**
   * One shared instance, so removeCallbacks can drop a pending run before reposting and several
   * adds in a row cause one arrangement.
   */
  public final Runnable arrangeRunnable =
      new Runnable() {
        @Override
        public void run() {
          arrangeChildren();
        }
      };

  /**
   * Pixel size read from attribute index 0 with default 0, and used for every positioned child.
   */
  public int radius;
  public ShapedDrawable shapeDrawable;

  public RadialLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RadialLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);

    shapeDrawable = new ShapedDrawable();
    // Copies the drawable's current shape, gives all four corners this size, then installs it and
    // invalidates so it repaints.
    FractionalCornerSize cornerSize = new FractionalCornerSize(0.5f);
    ShapeAppearance.Builder builder =
        new ShapeAppearance.Builder(shapeDrawable.drawableState.shapeAppearance);
    builder.topLeftCornerSize = cornerSize;
    builder.topRightCornerSize = cornerSize;
    builder.bottomRightCornerSize = cornerSize;
    builder.bottomLeftCornerSize = cornerSize;
    ShapeAppearance shapeAppearanceModel = builder.build();
    shapeDrawable.drawableState.shapeAppearance = shapeAppearanceModel;
    shapeDrawable.invalidateSelf();

    shapeDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
    // setBackgroundColor later changes only this drawable's fill, so the shape is kept.
    setBackground(shapeDrawable);

    TypedArray a =
        context.obtainStyledAttributes(
            attrs, MaterialStyleables.RADIAL_VIEW_GROUP, defStyleAttr, 0);
    radius = a.getDimensionPixelSize(0, 0);
    a.recycle();
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    arrangeChildren();
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    // Arrangement is keyed by view id, so children without one get a generated id rather than all
    // sharing NO_ID.
    if (child.getId() == View.NO_ID) {
      child.setId(View.generateViewId());
    }

    // getHandler is null before the view is attached, so adds made then post no arrangement.
    Handler handler = getHandler();
    if (handler != null) {
      handler.removeCallbacks(arrangeRunnable);
      handler.post(arrangeRunnable);
    }
  }

  @Override
  public void onViewRemoved(View child) {
    super.onViewRemoved(child);
    Handler handler = getHandler();
    if (handler != null) {
      handler.removeCallbacks(arrangeRunnable);
      handler.post(arrangeRunnable);
    }
  }

  public void setBackgroundColor(int color) {
    shapeDrawable.setFillColor(ColorStateList.valueOf(color));
  }

  /**
   * Children are placed in child order, each angle adding 360 divided by the number of positioned
   * children.
   */
  public void arrangeChildren() {
    int childrenCount = getChildCount();
    float degreesPerChild = 0;
    // Starts at 1 to count the circle_center child; each skip-tagged child adds one more.
    int totalChildren = 1;

    for (int i = 0; i < childrenCount; i++) {
      View child = getChildAt(i);
      if ("skip".equals(child.getTag())) {
        totalChildren++;
      }
    }

    androidx.constraintlayout.widget.b_2 constraintSet = new androidx.constraintlayout.widget.b_2();
    constraintSet.c(this);

    for (int i = 0; i < childrenCount; i++) {
      View child = getChildAt(i);
      // The center and skip-tagged children keep their own positions and do not advance the angle.
      if (child.getId() == R.id.circle_center || "skip".equals(child.getTag())) {
        continue;
      }
      int childId = child.getId();
      int currentRadius = radius;

      // Place the child on a circle around the center view.
      if (!constraintSet.c.containsKey(childId)) {
        constraintSet.c.put(childId, new androidx.constraintlayout.widget.b_2.a_2());
      }
      androidx.constraintlayout.widget.b_2.b_3 layout = constraintSet.c.get(childId).d;
      layout.z = R.id.circle_center;
      layout.A = currentRadius;
      layout.B = degreesPerChild;

      // For 13 children with one center and none skipped, the step is 360 / (13 - 1) = 30, giving
      // angles 0, 30, and so on up to 330.
      degreesPerChild += 360f / (childrenCount - totalChildren);
    }

    constraintSet.b(this, true);
    setConstraintSet(null);
    // The new positions take effect in the next layout pass.
    requestLayout();
  }
}
