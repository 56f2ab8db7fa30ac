/*
 * Starts the app and checks its first state: MainFrag sits in R.id.container with the four login
 * controls, the action bar is showing, the service list has arrived, and the progress dialog is
 * closed with its logo no longer turning.
 */
package com.example.waheguru.communityhallfeedback.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.waheguru.communityhallfeedback.AppTestBase;
import com.mvc.communityhall.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsLoginScreenAndClosesProgressWhenServicesArrive() {
        ShadowChoreographer.setPaused(true); // frames come as time passes, not all at once
        start();
        MainFrag frag = (MainFrag) activity.getSupportFragmentManager().findFragmentByTag(MainFrag.class.getName());
        assertNotNull(frag);
        assertTrue(frag.isVisible());
        // The login view is a direct child of the activity's container.
        assertTrue(frag.getView().getParent() == activity.findViewById(R.id.container));
        assertTrue(view(R.id.login_user) instanceof EditText);
        assertTrue(view(R.id.txt_login_pass) instanceof EditText);
        assertTrue(view(R.id.cbShowPwd) instanceof CheckBox);
        assertTrue(view(R.id.btn_login) instanceof Button);
        assertTrue(activity.getSupportActionBar().isShowing());
        // start waits for serviceData to be set, and this checks it also holds at least one
        // service.
        assertFalse(activity.serviceData.getCargo().isEmpty());
        // Checks every dialog shown so far, the progress dialog among them.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            assertFalse("progress still showing", dialog.isShowing());
        // progressDialog is not null here because the dialog was shown while the services loaded.
        View logo = progressDialog().findViewById(R.id.logo_progress);
        float turned = logo.getRotationY();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The rotation is unchanged after 500 ms of frames, so closing the dialog also stops the
        // logo's animation.
        assertEquals("logo still turning", turned, logo.getRotationY(), 0);
    }
}
