/*
 * Checks the version check at start, which compares the installed versionName with the version the
 * stub answers. For 4.3 an "An Update is Available" dialog appears: its positive button opens the
 * market page and finishes the activity, and its negative button only finishes. The current
 * version shows nothing. An HTTP error and a missing connection each give their own toast.
 */
package com.example.waheguru.communityhallfeedback.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.example.waheguru.communityhallfeedback.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class VersionCheckTest extends AppTestBase {

    /** As if the installed app had this versionName instead of the manifest's 4.4. */
    private static void installedVersion(String versionName) {
        // The package info is changed in place, so the next activity that is built reads the new
        // versionName.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.mvc.communityhall").versionName = versionName;
    }

    private static AlertDialog waitForUpdateDialog() {
        // Waits until an AlertDialog exists and is showing, since the check comes back from a
        // request after start.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("An Update is Available", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void olderVersionShowsUpdateDialog() {
        installedVersion("4.3");
        start();
        waitForUpdateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Finishing follows the button click, so the test waits for it.
        waitFor(activity::isFinishing);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.mvc.communityhall", store.getDataString());

        // A second activity with the same installed version shows the dialog again and is used to
        // test the negative button.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForUpdateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(activity::isFinishing);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void latestVersionShowsNothing() throws InterruptedException {
        start();
        waitFor(() -> stub.served().contains("App_Version_Check"));
        // There is no event to wait on when nothing appears, so the sleep gives the reply time to
        // come back, and the next idle runs its callback before the checks.
        Thread.sleep(200);
        waitFor(() -> true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void httpErrorAndNoConnectionGiveToasts() {
        // For versionName beta the stub answers HTTP 500, which the toast shows.
        installedVersion("beta");
        start();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Error: 500 - Server is currently unavailable.", ShadowToast.getTextOfLatestToast());

        installedVersion("4.4");
        stub.stop();
        // Clears the earlier toast so the wait below only sees the new one.
        ShadowToast.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Network error occurred. Please check your connection and try again.", ShadowToast.getTextOfLatestToast());
    }
}
