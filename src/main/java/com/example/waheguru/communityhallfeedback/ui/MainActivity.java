/*
 * Builds the first screen in order: it stores itself as the inherited context, creates the static
 * ProgressCustom, inflates activity_main, which holds R.id.container, and then places MainFrag in
 * that container.
 */
package com.example.waheguru.communityhallfeedback.ui;

import android.os.Bundle;

import com.example.waheguru.communityhallfeedback.base_classes.BaseActivity;
import com.example.waheguru.communityhallfeedback.component.ProgressCustom;
import com.mvc.communityhall.R;

/**
 * The launcher activity: it holds the shared progress dialog and opens the login screen.
 */
public class MainActivity extends BaseActivity {
    /**
     * Static, so any code can reach the one progress dialog; each onCreate replaces it with one
     * tied to the newest activity.
     */
    public static ProgressCustom progressCustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        progressCustom = new ProgressCustom(this);
        // Must come before replaceFragment, because the fragment is placed in R.id.container,
        // which only exists once this layout is inflated.
        setContentView(R.layout.activity_main);
        // With false and a null back-stack name, no back-stack entry is made, so the login screen
        // is the bottom of the stack; null means MainFrag gets no arguments.
        replaceFragment(MainFrag.class.getName(), null, false, null);
    }
}
