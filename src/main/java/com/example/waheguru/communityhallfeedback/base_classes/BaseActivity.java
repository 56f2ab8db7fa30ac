/*
 * Adds shared screen helpers on top of the loader calls inherited from BaseApi: fragment swaps
 * into R.id.container, dialog display, email validation, a toggle for one menu item and a display
 * orientation check. The three replace methods share one sequence: remove any fragment already
 * holding the tag, build a new one from TAG as a fully qualified class name with the bundle as its
 * arguments, then commit a replace, with or without a back stack entry. Because TAG is both class
 * name and tag, lookups by SomeFragment.class.getName() find these fragments.
 */
package com.example.waheguru.communityhallfeedback.base_classes;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Patterns;
import android.view.Display;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mvc.communityhall.R;

public class BaseActivity extends BaseApi {

    /**
     * Stays null until a subclass assigns it, and until then showHideRupeeMenu does nothing.
     */
    protected MenuItem menuRupee;
    protected TextView txtMenu;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Window features must be requested before any content is added, so this call comes ahead
        // of super.onCreate and any setContentView.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        super.onCreate(savedInstanceState, persistentState);


    }




    public void replaceFragment(String TAG, String BACKSTACK_TAG, boolean addToBackStack, Bundle bundle) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // An earlier fragment with this tag is removed in its own commit, so a later lookup by tag
        // finds only the new instance.
        Fragment findFrag = fragmentManager.findFragmentByTag(TAG);
        if (findFrag != null) {
            fragmentManager.beginTransaction().remove(findFrag).commit();
        }
        Fragment fragment = Fragment.instantiate(context, TAG, bundle);
        // With a back stack entry named BACKSTACK_TAG, Back reverses the replace; without it, the
        // replaced fragment is not restored by Back.
        if (addToBackStack)
            fragmentManager.beginTransaction().replace(R.id.container, fragment, TAG).addToBackStack(BACKSTACK_TAG).commit();
        else
            fragmentManager.beginTransaction().replace(R.id.container, fragment, TAG).commit();

    }

    public void replaceFragmentwithAnimmationLeft(String TAG, String BACKSTACK_TAG, boolean addToBackStack, Bundle bundle) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment findFrag = fragmentManager.findFragmentByTag(TAG);
        if (findFrag != null) {
            fragmentManager.beginTransaction().remove(findFrag).commit();
        }
        Fragment fragment = Fragment.instantiate(context, TAG, bundle);
        // setCustomAnimations takes enter, exit, popEnter and popExit in that order, so the left
        // pair plays on the forward swap and the right pair plays on Back.
        if (addToBackStack)
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right).replace(R.id.container, fragment, TAG).addToBackStack(BACKSTACK_TAG).commit();
        else
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right).replace(R.id.container, fragment, TAG).commit();

    }
    public void replaceFragmentwithAnimBottom(String TAG, String BACKSTACK_TAG, boolean addtoBackStack, Bundle bundle) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment findFrag = fragmentManager.findFragmentByTag(TAG);
        if (findFrag != null) {
            fragmentManager.beginTransaction().remove(findFrag).commit();
        }
        Fragment fragment = Fragment.instantiate(context, TAG, bundle);
        if (fragment.getTag() != null) {
            fragmentManager.popBackStack(fragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        // Only the incoming fragment slides in from the top and only the pop exit slides out the
        // bottom; the zeros mean no animation for the outgoing fragment or for the one revealed on
        // Back.
        if (addtoBackStack)
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_top, 0, 0, R.anim.slide_out_bottom).replace(R.id.container, fragment, TAG).addToBackStack(BACKSTACK_TAG).commit();
        else
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_top, 0, 0, R.anim.slide_out_bottom).replace(R.id.container, fragment, TAG).commit();
    }

    /**
     * Returns null when no fragment is registered under searchFrag.
     */
    protected Fragment getCurrentFrag(String searchFrag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        return fragmentManager.findFragmentByTag(searchFrag);
    }

    /**
     * A null bundle leaves any arguments already set on the dialog unchanged; the dialog is tagged
     * with its class name.
     */
    public void showDialog(DialogFragment dialogFragment, Bundle b) {
        if (b != null)
            dialogFragment.setArguments(b);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getName());
    }

    public final static boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    protected void showHideRupeeMenu(boolean status) {
        if (menuRupee != null)
            menuRupee.setVisible(status);
    }

    /**
     * Compares the default display's width and height: 1080 by 1920 gives ORIENTATION_PORTRAIT,
     * 1920 by 1080 gives ORIENTATION_LANDSCAPE, and equal sides give ORIENTATION_SQUARE.
     */
    public int getScreenOrientation() {
        Display getOrient = getWindowManager().getDefaultDisplay();
        int orientation;
        if (getOrient.getWidth() == getOrient.getHeight()) {
            orientation = Configuration.ORIENTATION_SQUARE;
        } else {
            if (getOrient.getWidth() < getOrient.getHeight()) {
                orientation = Configuration.ORIENTATION_PORTRAIT;
            } else {
                orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
        }
        return orientation;
    }

}
