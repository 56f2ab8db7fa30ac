/*
 * Checks the Drawables helpers through the drawables they return. Button backgrounds and state
 * selectors are StateListDrawables, read by setting a state and taking the current drawable.
 * Bitmap images are checked by one pixel, shapes by their colour and corner radius, and the
 * ColorStateList by its colour for each state.
 */
package com.example.waheguru.communityhallfeedback.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawablesTest {
    private static final int[] PRESSED = {android.R.attr.state_pressed};
    /**
     * An empty state set matches the selector's fallback entry, which is the image used when the
     * button is not pressed.
     */
    private static final int[] DEFAULT = {};
    private final Context context = RuntimeEnvironment.getApplication();

    private static Drawable in(StateListDrawable selector, int[] state) {
        // getCurrent depends on the state just set, so these two calls must come in this order.
        selector.setState(state);
        return selector.getCurrent();
    }

    private static int pixel(Drawable drawable) {
        // Pixel (2, 2) lies inside the image, so it gives the image's colour and not its edge.
        return ((BitmapDrawable) drawable).getBitmap().getPixel(2, 2);
    }

    @Test
    public void greenAndRedButtonsGetPressedAndDefaultImages() {
        View button = new View(context);
        Drawables.setGreenBtn(context, button);
        // The helper sets the background, so it is read back from the view.
        StateListDrawable green = (StateListDrawable) button.getBackground();
        assertEquals(Color.rgb(0x1B, 0x5E, 0x20), pixel(in(green, PRESSED)));
        assertEquals(Color.rgb(0x43, 0xA0, 0x47), pixel(in(green, DEFAULT)));

        // The same view is reused, and the red background replaces the green one.
        Drawables.setRedBtn(context, button);
        StateListDrawable red = (StateListDrawable) button.getBackground();
        assertEquals(Color.rgb(0xB7, 0x1C, 0x1C), pixel(in(red, PRESSED)));
        assertEquals(Color.rgb(0xE5, 0x39, 0x35), pixel(in(red, DEFAULT)));
    }

    @Test
    public void shapesAndColoursAreWhatTheyDescribe() {
        // Only the fill colour and corner radius are checked; the other two arguments are not
        // asserted.
        GradientDrawable rect = (GradientDrawable) Drawables.getRectShape(Color.RED, Color.BLACK, 2, 4f);
        assertEquals(GradientDrawable.RECTANGLE, rect.getShape());
        assertEquals(Color.RED, rect.getColor().getDefaultColor());
        assertEquals(4f, rect.getCornerRadius(), 0);

        ShapeDrawable arrow = (ShapeDrawable) Drawables.getRightArrow(Color.BLUE);
        assertEquals(Color.BLUE, arrow.getPaint().getColor());

        android.content.res.ColorStateList colours = Drawables.getColorState(context, android.R.color.black, android.R.color.white);
        assertEquals(Color.BLACK, colours.getColorForState(DEFAULT, 0));
        // The second resource is the colour for the pressed state.
        assertEquals(Color.WHITE, colours.getColorForState(PRESSED, 0));
    }

    @Test
    public void stateSelectorsGivePressedAndDefaultForms() {
        // The first colour is the default state and the second the pressed state.
        StateListDrawable byColour = Drawables.getStateSelector(context, Color.GREEN, Color.YELLOW);
        assertEquals(Color.YELLOW, ((GradientDrawable) in(byColour, PRESSED)).getColor().getDefaultColor());
        assertEquals(Color.GREEN, ((GradientDrawable) in(byColour, DEFAULT)).getColor().getDefaultColor());

        Drawable from = new ColorDrawable(Color.GRAY), to = new ColorDrawable(Color.CYAN);
        StateListDrawable byDrawable = Drawables.getStateSelector(context, from, to);
        // assertSame shows the given drawables are used as they are and not copied.
        assertSame(to, in(byDrawable, PRESSED));
        assertSame(from, in(byDrawable, DEFAULT));

        // The overload that takes a name gives bitmap drawables.
        assertTrue(in(Drawables.getStateSelector(context, "green_btn"), PRESSED) instanceof BitmapDrawable);
    }
}
