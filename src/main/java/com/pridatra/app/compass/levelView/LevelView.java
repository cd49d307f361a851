/*
 * Draws a bubble level: a fixed circle plus a smaller bubble whose position follows the first two
 * entries of sensorValues, scaled by gravity and eased toward each new target by the smoothing
 * divisor. onLayout must run before drawing to set the content size and bubble diameter, and
 * nothing is drawn until sensorValues is assigned. The bubble's color changes when both readings
 * are below levelThreshold. The label and format fields are only stored and returned.
 */
package com.pridatra.app.compass.levelView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

import com.pridatra.app.compass.R;

import java.text.DecimalFormat;

import app.compass.ui.AttrIds;

public final class LevelView extends View {

    public DecimalFormat decimalFormat;
    /**
     * Bubble offset in pixels from the top-left of the outer square, carried across frames so each
     * new position can be eased.
     */
    public int bubbleOffsetX;
    public int bubbleOffsetY;
    /**
     * Bubble diameter: half the content width minus 40, so a 600-pixel width gives 260.
     */
    public int bubbleSize;
    public Paint circlePaint;
    public int contentHeight;
    public int contentWidth;

    // Gravity constant in m/s^2
    public final float gravity;

    public ShapeDrawable innerBubble;

    // Amount of smoothing
    public final int smoothing;


    // Threshold for level
    public final float levelThreshold;

    public ShapeDrawable outerBubble;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    /**
     * Entries 0 and 1 drive the x and y tilt; while this is null, onDraw draws nothing.
     */
    public float[] sensorValues;

    public Paint strokePaint;

    public Paint textPaint;

    public String xLabel;
    public String yLabel;

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.paddingLeft = getPaddingLeft();
        this.paddingTop = getPaddingTop();
        this.paddingRight = getPaddingRight();
        this.paddingBottom = getPaddingBottom();
        this.contentWidth = (getWidth() - this.paddingLeft) - this.paddingRight;
        this.contentHeight = (getHeight() - this.paddingTop) - this.paddingBottom;
        this.bubbleSize = (this.contentWidth / 2) - 40;
        super.onLayout(changed, left, top, right, bottom);
    }

    public LevelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.gravity = -9.81f;
        this.smoothing = 3;
        this.levelThreshold = 0.1f;
        // Attributes come from AttrIds.extraAttrIds; index 0 supplies the stroke width, which
        // defaults to 10.
        TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, AttrIds.extraAttrIds, 0, 0);
        this.outerBubble = new ShapeDrawable(new OvalShape());
        this.innerBubble = new ShapeDrawable(new OvalShape());
        ShapeDrawable shapeDrawable = this.innerBubble;
        shapeDrawable.getPaint().setColor(getResources().getColor(R.color.level_bubble_color));
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint newTextPaint = new Paint(1);
        this.textPaint = newTextPaint;
        newTextPaint.setColor(Color.parseColor("#F50057"));
        this.textPaint.setStrokeWidth(2.0f);
        this.textPaint.setTextSize(70.0f);
        this.textPaint.setAntiAlias(true);
        Paint newCirclePaint = new Paint(1);
        this.circlePaint = newCirclePaint;
        newCirclePaint.setStrokeWidth(3.0f);
        this.circlePaint.setColor(Color.parseColor("#42A5F5"));
        new Paint(1).setColor(Color.BLUE);
        Paint newStrokePaint = new Paint(1);
        this.strokePaint = newStrokePaint;
        newStrokePaint.setColor(Color.BLUE);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(attributes.getDimension(0, 10.0f));
        // recycle must come after the last attribute read, because the TypedArray cannot be used
        // after it.
        attributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.sensorValues == null) {
            return;
        }
        ShapeDrawable shapeDrawable = this.outerBubble;
        if (shapeDrawable != null) {
            int left = this.paddingLeft;
            int width = this.contentWidth;
            // The outer bounds form a square of side contentWidth, centered vertically in the
            // content area.
            int top = this.paddingTop + ((this.contentHeight - width) / 2);
            shapeDrawable.setBounds(left, top, left + width, width + top);
            Math.toRadians(1.0d);
            this.strokePaint.getStrokeWidth();
            // Tilt runs from 0 to 2 as a reading moves between plus and minus gravity. With
            // gravity at -9.81, a reading of 0 gives tilt 1, and the target is half the free
            // travel: for width 600 and bubble 260 that is 340/2 = 170, which centers the bubble.
            // An x reading of 9.81 gives tiltX 2, so the target is 340, the far edge.
            float tiltX = 1.0f - (this.sensorValues[0] / this.gravity);
            float tiltY = 1.0f + (this.sensorValues[1] / this.gravity);
            int targetX = (int) (tiltX * (this.contentWidth - this.bubbleSize) / 2f);
            int targetY = (int) (tiltY * (this.contentWidth - this.bubbleSize) / 2f);
            int previousX = this.bubbleOffsetX;
            // An X offset of 0, on the first frame or at the left edge, makes both offsets jump
            // straight to their targets. Otherwise each offset moves a third of the remaining
            // distance, using integer division: going from 100 toward 170 moves 70/3 = 23, to 123.
            if (previousX == 0) {
                this.bubbleOffsetX = targetX;
            } else {
                this.bubbleOffsetX = previousX + ((targetX - previousX) / this.smoothing);
                int previousY = this.bubbleOffsetY;
                targetY = previousY + ((targetY - previousY) / this.smoothing);
            }
            this.bubbleOffsetY = targetY;
            int bubbleLeft = this.bubbleOffsetX + left;
            int bubbleTop = top + this.bubbleOffsetY;
            ShapeDrawable bubble = this.innerBubble;
            bubble.setBounds(bubbleLeft, bubbleTop, this.bubbleSize + bubbleLeft, this.bubbleSize + bubbleTop);
            // Use the centered color while both readings stay under the threshold
            if (Math.abs(this.sensorValues[0]) < this.levelThreshold && Math.abs(this.sensorValues[1]) < this.levelThreshold) {
                bubble.getPaint().setColor(getResources().getColor(R.color.level_bubble_color_centered));
            } else {
                bubble.getPaint().setColor(getResources().getColor(R.color.colorAccent));
            }
        }
        // The reference circle uses the content size without adding padding, and its radius is a
        // quarter of the width. For a 600 by 800 content area it sits at (300.7, 400.7) with
        // radius 150.1.
        float centerX = this.contentWidth / 2 + 0.7f;
        float centerY = this.contentHeight / 2 + 0.7f;
        float radius = this.contentWidth / 4 + 0.1f;
        canvas.drawCircle(centerX, centerY, radius, this.circlePaint);
        // The bubble is drawn after the circle, so it appears on top of it.
        this.innerBubble.draw(canvas);
    }

    public final DecimalFormat getDf() {
        return this.decimalFormat;
    }

    public final String getXLabel() {
        return this.xLabel;
    }

    public final String getYLabel() {
        return this.yLabel;
    }

    public final void setDf(DecimalFormat format) {
        this.decimalFormat = format;
    }

    /**
     * These overload View's setX and setY by parameter type; they only store label text and leave
     * the view's position unchanged.
     */
    public final void setX(String label) {
        this.xLabel = label;
    }

    public final void setY(String label) {
        this.yLabel = label;
    }
}
