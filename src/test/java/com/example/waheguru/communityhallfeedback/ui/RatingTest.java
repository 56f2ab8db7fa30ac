/*
 * Exercises the rating screen after a login with booking 1001. It checks the booking details
 * shown, the stored feedback row and the form reset after a good submit, Back to login, a Server
 * Error that keeps the form, services loaded on this screen when they failed at start, and the
 * warning when a service or a rating is missing.
 */
package com.example.waheguru.communityhallfeedback.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.waheguru.communityhallfeedback.AppTestBase;
import com.google.gson.JsonObject;
import com.mvc.communityhall.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class RatingTest extends AppTestBase {

    private boolean visible(Class<?> screen) {
        Fragment frag = activity.getSupportFragmentManager().findFragmentByTag(screen.getName());
        // Visible only when the screen was added under its class name and is showing now.
        return frag != null && frag.isVisible();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Starts the app and logs in with booking 1001. */
    private void openRatingScreen() {
        start();
        logIn("1001", "9810000001");
        waitFor(() -> visible(RatingFrag.class));
    }

    /** Opens the service list and picks the item given. */
    private void chooseService(int item) {
        // A click on the spinner opens its choices as an AlertDialog list.
        view(R.id.spinnerItemService).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // The stub's service list has four entries, and the item indices used in these tests refer
        // to them.
        assertEquals(4, list.getListView().getCount());
        shadowOf(list).clickOnItem(item);
    }

    @Test
    public void submitStoresFeedbackAndBackReturnsToLogin() {
        openRatingScreen();
        assertEquals("Asha Verma", text(R.id.code));
        assertEquals("South Zone", text(R.id.zonetNameEdit));
        assertEquals("Green Park", text(R.id.localEdit));
        assertEquals("Community Hall, Block C", text(R.id.address1Edit));

        // Index 1 is Electricity in the stub's list.
        chooseService(1);
        assertEquals("Electricity", text(R.id.spinnerItemService));
        ((RatingBar) view(R.id.ratingBar)).setRating(4);
        view(R.id.submitButtonrating).performClick();
        SweetAlertDialog done = waitForSweetAlert("Feedback Submit");

        assertEquals(1, stub.feedback().size());
        JsonObject row = stub.feedback().get(0);
        // The stored ADDRESS has no comma, unlike the address shown on screen.
        assertEquals("Community Hall Block C", row.get("ADDRESS").getAsString());
        assertEquals("Asha Verma", row.get("CREATEDBY").getAsString());
        assertEquals(4, row.get("RATING").getAsInt());
        assertEquals("1001", row.get("REGISTRATIONID").getAsString());
        // Zone, locality and service go out as ids, not the names shown on the screen.
        assertEquals("3", row.get("ZONE").getAsString());
        assertEquals("12", row.get("LOCALITY").getAsString());
        assertEquals("2", row.get("SERVICEID").getAsString());
        // After a good save the service choice is cleared and the rating reset to 0.
        assertEquals("", text(R.id.spinnerItemService));
        assertEquals(0, (int) ((RatingBar) view(R.id.ratingBar)).getRating());

        done.dismiss();
        // Back from the rating screen goes back to the login screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> visible(MainFrag.class));
    }

    @Test
    public void feedbackTheServiceCannotStoreShowsServerError() {
        openRatingScreen();
        chooseService(0);
        ((RatingBar) view(R.id.ratingBar)).setRating(2);
        // The stub now refuses to store feedback, so the submit fails.
        stub.stopStoring();
        view(R.id.submitButtonrating).performClick();
        waitForSweetAlert("Server Error!");
        // On failure the progress dialog is closed.
        assertFalse("progress still showing", progressDialog().isShowing());
        // The chosen service is kept, so a failed submit does not reset the form.
        assertEquals("Cleanliness", text(R.id.spinnerItemService));
    }

    @Test
    public void ratingScreenLoadsTheServicesThatFailedAtStart() throws IOException {
        // With the stub stopped before the activity is built, the service request at start fails.
        stub.stop();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForSweetAlert("Server Error!").dismiss();
        // A new stub starts on a new port, and the proxy settings are pointed at it.
        startStub();
        logIn("1001", "9810000001");
        // serviceData is only filled after login, so the rating screen itself asked for the
        // services again.
        waitFor(() -> visible(RatingFrag.class) && activity.serviceData != null);
        chooseService(2);
        assertEquals("Water Supply", text(R.id.spinnerItemService));
    }

    @Test
    public void submitWithoutServiceOrRatingAsksForBoth() {
        openRatingScreen();
        ((RatingBar) view(R.id.ratingBar)).setRating(3);
        view(R.id.submitButtonrating).performClick();
        waitForSweetAlert("Fill All Information").dismiss();

        chooseService(0);
        ((RatingBar) view(R.id.ratingBar)).setRating(0);
        view(R.id.submitButtonrating).performClick();
        waitForSweetAlert("Fill All Information");
        // Neither refused submit reached the stub.
        assertTrue(stub.feedback().isEmpty());
    }
}
