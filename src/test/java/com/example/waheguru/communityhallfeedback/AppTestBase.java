package com.example.waheguru.communityhallfeedback;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.waheguru.communityhallfeedback.ui.MainActivity;
import com.mvc.communityhall.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.pedant.SweetAlert.SweetAlertDialog;
import hallservice.HallStub;

/**
 * Runs the app as it starts, against the stub hall service: the JVM's proxy setting sends the
 * app's requests for services.example to the stub on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected HallStub stub;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startStub() throws IOException {
        stub = new HallStub(System.getProperty("hall.data", "stubs/hall-data.json"));
        // Set before each test starts the app, so its HTTP requests reach this test's stub; the
        // port is set again for every new stub.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.port()));
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    /** Starts MainActivity and waits until the service list has arrived. */
    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitFor(() -> activity.serviceData != null);
        return activity;
    }

    /** Lets the main looper run, a little at a time, until done holds (20 s at the most). */
    protected static void waitFor(BooleanSupplier done) {
        // The 20 s limit is wall time, since the replies come from threads outside the looper.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Runs main-thread tasks due within the next 10 ms of looper time, delayed ones
            // included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // Checked only after idling, so a condition that is already true still lets pending
            // main-thread work run once; waitFor(() -> true) relies on this.
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                // Real time passes too, so network threads and the stub can answer between looper
                // turns.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Types the login and password into the login screen and taps Login. */
    protected void logIn(String user, String password) {
        ((EditText) view(R.id.login_user)).setText(user);
        ((EditText) view(R.id.txt_login_pass)).setText(password);
        view(R.id.btn_login).performClick();
    }

    /** Waits for a SweetAlert dialog with the title given to be on screen. */
    protected SweetAlertDialog waitForSweetAlert(String title) {
        // Reads the latest dialog each time, because a newer dialog may have replaced the one seen
        // before.
        waitFor(() -> sweetAlert() != null && title.equals(sweetAlert().getTitleText()) && sweetAlert().isShowing());
        return sweetAlert();
    }

    protected static SweetAlertDialog sweetAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof SweetAlertDialog ? (SweetAlertDialog) dialog : null;
    }

    /** The progress dialog of ProgressCustom, with its turning logo; null before it is shown. */
    protected static Dialog progressDialog() {
        // Found by its logo view, not its class; the shown list also keeps dialogs that were
        // dismissed since.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.findViewById(R.id.logo_progress) != null) return dialog;
        return null;
    }

    protected View view(int id) {
        return activity.findViewById(id);
    }
}
