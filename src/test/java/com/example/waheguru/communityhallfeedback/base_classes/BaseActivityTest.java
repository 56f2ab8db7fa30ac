/*
 * Checks the fragment and dialog helpers of BaseActivity and BaseFragment on a started app, plus
 * isValidEmail and getScreenOrientation. Each waitFor(() -> true) runs the main looper once for 10
 * ms so that committed fragment transactions have run before the asserts. Fragments are looked up
 * by tag, and the tag is the class name passed to replaceFragment.
 */
package com.example.waheguru.communityhallfeedback.base_classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.waheguru.communityhallfeedback.AppTestBase;
import com.mvc.communityhall.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BaseActivityTest extends AppTestBase {

    /**
     * An empty fragment whose class name serves as both the class to create and the tag to find it
     * by.
     */
    public static class Blank extends Fragment {
    }

    /** A screen whose own view holds R.id.container, for child fragments. */
    public static class Host extends BaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(R.layout.activity_main, container, false);
        }
    }

    private static final String BLANK = Blank.class.getName();

    @Test
    public void replaceFormsPutTheNamedFragmentIntoTheContainer() {
        start();
        FragmentManager manager = activity.getSupportFragmentManager();
        Bundle args = new Bundle();
        args.putString("k", "v");

        activity.replaceFragment(BLANK, null, false, args);
        waitFor(() -> true);
        Fragment first = activity.getCurrentFrag(BLANK);
        assertTrue(first instanceof Blank);
        // getId is the id of the container the fragment was placed in.
        assertEquals(R.id.container, first.getId());
        assertEquals("v", first.getArguments().getString("k"));

        activity.replaceFragmentwithAnimmationLeft(BLANK, "left", true, null);
        waitFor(() -> true);
        Fragment second = activity.getCurrentFrag(BLANK);
        assertNotSame(first, second);
        // Only this call passed true, so it made the one back-stack entry, named by the second
        // argument; the first replace passed false and made none.
        assertEquals(1, manager.getBackStackEntryCount());
        assertEquals("left", manager.getBackStackEntryAt(0).getName());

        activity.replaceFragmentwithAnimBottom(BLANK, "bottom", true, null);
        waitFor(() -> true);
        assertNotSame(second, activity.getCurrentFrag(BLANK));
        assertEquals(R.id.container, activity.getCurrentFrag(BLANK).getId());
        // The bottom-sliding replace with true adds a second entry, giving 2.
        assertEquals(2, manager.getBackStackEntryCount());
        // one instance under the tag: the earlier ones were removed
        int blanks = 0;
        for (Fragment f : manager.getFragments()) if (f instanceof Blank) blanks++;
        assertEquals(1, blanks);
    }

    @Test
    public void showDialogShowsItWithItsArgumentsUnderItsClassName() {
        start();
        Bundle args = new Bundle();
        args.putInt("n", 7);
        activity.showDialog(new DialogFragment(), args);
        waitFor(() -> true);
        // showDialog registers the dialog under its class name, so getCurrentFrag finds it by that
        // tag.
        DialogFragment shown = (DialogFragment) activity.getCurrentFrag(DialogFragment.class.getName());
        assertEquals(7, shown.getArguments().getInt("n"));
        assertTrue(shown.getDialog().isShowing());
    }

    @Test
    public void isValidEmail() {
        assertTrue(BaseActivity.isValidEmail("asha@mail.example"));
        assertFalse(BaseActivity.isValidEmail("asha@"));
        // A null address gives false instead of an exception.
        assertFalse(BaseActivity.isValidEmail(null));
    }

    @Test
    public void screenOrientationFollowsTheLongerSide() {
        // The qualifiers are set before start, so the activity begins at 320 by 480 dp, taller
        // than wide.
        RuntimeEnvironment.setQualifiers("w320dp-h480dp");
        assertEquals(Configuration.ORIENTATION_PORTRAIT, start().getScreenOrientation());
        RuntimeEnvironment.setQualifiers("w480dp-h320dp");
        // The same activity reports the new shape, so the orientation is worked out again on each
        // call and not stored at start.
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, activity.getScreenOrientation());
        RuntimeEnvironment.setQualifiers("w400dp-h400dp");
        // Equal width and height give SQUARE.
        assertEquals(Configuration.ORIENTATION_SQUARE, activity.getScreenOrientation());
    }

    @Test
    public void fragmentPutsChildIntoItsOwnContainerUnlessPaused() {
        start();
        activity.replaceFragment(Host.class.getName(), null, false, null);
        waitFor(() -> true);
        Host host = (Host) activity.getCurrentFrag(Host.class.getName());

        host.replaceFragment(BLANK, null, false, null);
        waitFor(() -> true);
        // the child manager finds R.id.container in the host's own view
        assertEquals(R.id.container, host.getChildFragmentManager().findFragmentByTag(BLANK).getId());

        controller.pause();
        // This call comes while the activity is paused.
        host.replaceFragment(Host.class.getName(), null, false, null);
        controller.resume();
        waitFor(() -> true);
        // Even after resume nothing is under the Host tag, so a replace asked for while paused is
        // dropped, not put off until later.
        assertNull(host.getChildFragmentManager().findFragmentByTag(Host.class.getName()));
    }
}
