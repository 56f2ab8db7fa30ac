/*
 * Two UI helpers: a short toast saying the network is missing, and hiding the soft keyboard by
 * using the window token of the activity's focused view.
 */
package com.example.waheguru.communityhallfeedback.utilities;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

public class Utils {

    public static void showNetworkNotAvailToast(Context context) {
        Toast.makeText(context, "Network not available!", Toast.LENGTH_SHORT).show();
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 means the keyboard is hidden with no extra conditions.
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
