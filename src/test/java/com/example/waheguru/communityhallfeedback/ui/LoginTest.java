/*
 * Drives the login screen against the stub. A good login opens RatingFrag after a GetRegDetails
 * request; each failed rule shows a SweetAlert with its own title and text and stays on the login
 * screen; with no network a Retry dialog keeps coming back until the network returns; with the
 * stub down the result is Server Error; and the show-password box switches how the password is
 * shown.
 */
package com.example.waheguru.communityhallfeedback.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.example.waheguru.communityhallfeedback.AppTestBase;
import com.mvc.communityhall.R;

import org.junit.Test;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class LoginTest extends AppTestBase {

    private Fragment ratingFrag() {
        // RatingFrag is added under its class name, so this is null until a login succeeds.
        return activity.getSupportFragmentManager().findFragmentByTag(RatingFrag.class.getName());
    }

    @Test
    public void goodLoginOpensRatingScreen() {
        start();
        logIn("1001", "9810000001");
        waitFor(() -> ratingFrag() != null && ratingFrag().isVisible());
        // served() lists the requests the stub answered, which shows that the login went through
        // the registration lookup.
        assertTrue(stub.served().contains("GetRegDetails"));
    }

    /** Logs in and waits for the warning; the content tells warnings with one title apart. */
    private void expectWarning(String user, String password, String title, String content) {
        logIn(user, password);
        SweetAlertDialog dialog = waitForSweetAlert(title);
        assertEquals(content, dialog.getContentText());
        dialog.dismiss();
        // After each warning there is no RatingFrag, so a failed rule never moves on to the next
        // screen.
        assertTrue(ratingFrag() == null);
    }

    @Test
    public void eachLoginRuleShowsItsWarning() {
        start();
        expectWarning("", "9810000001", "Username!", "Username can not be empty!!");
        expectWarning("1001", "", "Password!", "Password can not be empty!!");
        // 999 is not a registration in the stub data, unlike 1001 to 1005.
        expectWarning("999", "9810000001", "Username!", "Username not valid please check!!");
        // The user is known, but this password is not the one stored for it.
        expectWarning("1001", "9810000009", "Password!", "Please Enter Correct Password!!");
        // 1002 is a pending booking, 1003 not a community hall ("P")
        expectWarning("1002", "9810000002", "Not Confirmed!", "This Username has not right to feedback!!");
        expectWarning("1003", "9810000003", "Not Confirmed!", "This Username has not right to feedback!!");
        // 1004 ended in 2021, 1005 starts in 2099
        String late = "Feedback was to be given within 10 days only after the function!!";
        expectWarning("1004", "9810000004", "Sorry!", late);
        // A date past the window and one before it give the same text, so both ends of the 10-day
        // rule are covered.
        expectWarning("1005", "9810000005", "Sorry!", late);
    }

    @Test
    public void noNetworkShowsNetworkErrorUntilRetryFindsIt() {
        start();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be put back later to let Retry succeed.
        android.net.NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network makes Utility.isNetworkAvailable return false.
        shadowOf(manager).setActiveNetworkInfo(null);
        logIn("1001", "9810000001");
        SweetAlertDialog dialog = waitForSweetAlert("Network Error!");
        assertEquals("Retry", dialog.getConfirmText());
        dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // Confirm closes the dialog and tries again; the network is still off, so the same dialog
        // comes back.
        assertFalse(dialog.isShowing());
        dialog = waitForSweetAlert("Network Error!");
        shadowOf(manager).setActiveNetworkInfo(network);
        // With the network back, this Retry goes ahead and opens the rating screen.
        dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        waitFor(() -> ratingFrag() != null && ratingFrag().isVisible());
    }

    @Test
    public void noAnswerShowsServerError() {
        start();
        // The stub is stopped after start has loaded the services, so only the login request goes
        // unanswered.
        stub.stop();
        logIn("1001", "9810000001");
        waitForSweetAlert("Server Error!");
        assertTrue(ratingFrag() == null);
    }

    @Test
    public void showPasswordShowsAndHidesIt() {
        start();
        EditText password = (EditText) view(R.id.txt_login_pass);
        CheckBox show = (CheckBox) view(R.id.cbShowPwd);
        // The first click checks the box and shows the text, and the second click masks it again.
        show.performClick();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        show.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
