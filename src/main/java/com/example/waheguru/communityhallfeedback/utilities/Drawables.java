/*
 * Builds Android drawables and color lists for views from colors, resource names or existing
 * drawables. The three pressed-state selector overloads each add the pressed entry before a
 * catch-all default. The name-based overload resolves "<key>_press" and "<key>_default" through
 * getDrawableByName and getResId, and the two button helpers call it with fixed keys. getRectShape
 * supplies the rounded rectangles for the color-based selector.
 */
package com.example.waheguru.communityhallfeedback.utilities;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.Shape;
import android.view.View;

/**
 * The Drawables java file set up it contains all the various type Drawables which can set on UI
 * <p>
 * Drawables</h1>
 */
public class Drawables {
    /**
     * Fills with one solid color, because setColor replaces the empty gradient array, and rounds
     * all four corners by radius; a stroke is added only when strokeSize is above 0.
     */
    public static Drawable getRectShape(int bgcolor, int strokeColor,
                                        int strokeSize, float radius) {

        GradientDrawable gradDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{});
        gradDrawable.setColor(bgcolor);
        if (strokeSize > 0) {
            gradDrawable.setStroke(strokeSize, strokeColor);
        }
        gradDrawable.setGradientType(GradientDrawable.RECTANGLE);
        gradDrawable.setCornerRadius(radius);
        return gradDrawable;

    }

    public static Drawable getRightArrow(int color) {

        // onResize rebuilds the Path field for new bounds and draw only paints it, so the path
        // exists only once bounds have been set.
        Shape s = new Shape() {
            Path	path	= new Path();

            @Override
            protected void onResize(float width, float height) {
                // Reset stops old contours piling up on each resize. The body, for width 100 and
                // height 40, runs (0,0), (80,0), tip (90,20), (80,40), (0,40), and filling closes
                // it.
                path.reset();
                path.lineTo(width * 80 / 100, 0);
                path.lineTo(width * 90 / 100, height / 2);
                path.lineTo(width * 80 / 100, height);
                path.lineTo(0, height);
                // A separate chevron contour: (82,0), (91,0), tip (100,20), (91,40), (82,40),
                // notch (92,20), then it closes.
                path.moveTo(width * 82 / 100, 0);
                path.lineTo(width * 91 / 100, 0);
                path.lineTo(width, height / 2);
                path.lineTo(width * 91 / 100, height);
                path.lineTo(width * 82 / 100, height);
                path.lineTo(width * 92 / 100, height / 2);
                path.close();

            }

            @Override
            public void draw(Canvas c, Paint p) {
                c.drawPath(path, p);

            }
        };
        ShapeDrawable sd = new ShapeDrawable(s);
        sd.getPaint().setColor(color);
        return sd;

    }

    /**
     * The colors are given as resource ids; the first state set matches any state without pressed,
     * so keyFrom shows normally and keyTo while pressed.
     */
    public static ColorStateList getColorState(Context ctx, int keyFrom, int keyTo) {

        int states[][] = new int[][]{new int[]{-android.R.attr.state_pressed}, new int[]{android.R.attr.state_pressed}};

        int actual[] = new int[]{ctx.getResources().getColor(keyFrom), ctx.getResources().getColor(keyTo)};
        return new ColorStateList(states, actual);
    }

    public static StateListDrawable getStateSelector(Context ctx, String key) {
        StateListDrawable drawable = new StateListDrawable();
        // Entries are tried in insertion order and the empty set matches every state, so pressed
        // must come first or it would never be chosen.
        drawable.addState(new int[]{android.R.attr.state_pressed}, getDrawableByName(ctx, key + "_press"));
        drawable.addState(new int[]{}, getDrawableByName(ctx, key + "_default"));
        return drawable;
    }

    /**
     * Here keyFrom and keyTo are color values, not resource ids, so each state gets a borderless
     * rectangle with radius 2.
     */
    public static StateListDrawable getStateSelector(Context ctx, int keyFrom, int keyTo) {

        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, getRectShape(keyTo, 0, 0, 2));
        drawable.addState(new int[]{}, getRectShape(keyFrom, 0, 0, 2));
        return drawable;
    }

    public static StateListDrawable getStateSelector(Context ctx, Drawable keyFrom, Drawable keyTo) {

        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, keyTo);
        drawable.addState(new int[]{}, keyFrom);
        return drawable;
    }

    public static Drawable getDrawableByName(Context ctx, String name) {
        // getIdentifier returns 0 for an unknown name, and getDrawable then throws
        // Resources.NotFoundException.
        return ctx.getResources().getDrawable(getResId(ctx, name));
    }

    public static int getResId(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
    }

    public static int getColor(Context ctx, int colorId) {
        return ctx.getResources().getColor(colorId);
    }

    public static void setGreenBtn(Context ctx, View v) {
        v.setBackgroundDrawable(getStateSelector(ctx, "green_btn"));
    }

    public static void setRedBtn(Context ctx, View v) {
        v.setBackgroundDrawable(getStateSelector(ctx, "red_btn"));
    }
}
