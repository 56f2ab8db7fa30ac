/*
 * Swaps child fragments into R.id.container through this fragment's child fragment manager, using
 * the same remove, instantiate and replace sequence as BaseActivity. A pause flag, set in onPause
 * and cleared in onResume, makes replaceFragment drop requests while the fragment is paused; they
 * are not queued for later.
 */
package com.example.waheguru.communityhallfeedback.base_classes;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mvc.communityhall.R;

public class BaseFragment extends Fragment {
    /**
     * False until the first onPause, so calls made before that still go through.
     */
    private boolean pause;
    public void replaceFragment(String TAG, String BACKSTACK_TAG, boolean addtoBackStack, Bundle bundle) {
        if (!pause) {
            FragmentManager fragmentManager = getChildFragmentManager();
            Fragment findFrag = fragmentManager.findFragmentByTag(TAG);
            if (findFrag != null) {
                fragmentManager.beginTransaction().remove(findFrag).commit();
            }
            Fragment fragment = Fragment.instantiate(getActivity(), TAG, bundle);
            if (addtoBackStack) {
                fragmentManager.beginTransaction().replace(R.id.container, fragment, TAG).addToBackStack(BACKSTACK_TAG).commit();
            } else {
                fragmentManager.beginTransaction().replace(R.id.container, fragment, TAG).commit();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pause = true;
    }
    @Override
    public void onResume() {
        super.onResume();
        pause = false;
    }
}
