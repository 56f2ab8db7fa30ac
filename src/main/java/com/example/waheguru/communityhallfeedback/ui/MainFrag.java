/*
 * Login screen fragment that runs an app version check and then passes the entered username to the
 * host activity to look up a booking. When the view is created, a one-off Volley GET sends the
 * installed version name to a remote endpoint. A "Status" of 201 in the reply opens an update
 * dialog that can only be closed by finishing the activity. The view setup binds the fields, asks
 * MainActivity for the service list and starts the shared MainActivity.progressCustom indicator,
 * which serviceFetched and detailFetched stop. detailFetched reads MainActivity.userData, so it
 * must run after the login lookup has filled it. It accepts the first booking row only when the
 * password matches, the booking qualifies and the current time falls in the feedback window; it
 * then opens RatingFrag.
 */
package com.example.waheguru.communityhallfeedback.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.waheguru.communityhallfeedback.base_classes.BaseFragment;
import com.example.waheguru.communityhallfeedback.utilities.Constants;
import com.example.waheguru.communityhallfeedback.utilities.Utils;
import com.mvc.communityhall.R;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class MainFrag extends BaseFragment {
    private boolean animateFast;
    private EditText txtUser, txtPass;
    private Button loginbtn;
    private ProgressDialog progress;
    private LinearLayout rootLayout;
    /**
     * Created in onViewCreated on the main thread; it is used only to post the delayed navigation
     * to RatingFrag.
     */
    private Handler handler;

    /**
     * Switches the password field between masked and plain text.
     */
    private CheckBox mCbShowPwd;
    /**
     * Base endpoint; checkAppVersion adds the installed version as the appVersion query parameter.
     */
    private static final String VERSION_CHECK_URL = "http://services.example/hallservice/fcms.asmx/App_Version_Check";

    public MainFrag() {

    }

    /**
     * The version check starts here, before onViewCreated, and its result arrives later on a
     * Volley callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        checkAppVersion();
        return view;
    }
    /**
     * Builds a GET URL from the version name, for example "1.2" gives VERSION_CHECK_URL +
     * "?appVersion=1.2". It creates a new RequestQueue for this one request, and both listeners
     * stop that queue once a result or an error arrives.
     */
    private void checkAppVersion() {
        // Get the current app version
        String appVersion = getCurrentVersion();

        // getCurrentVersion returns null when the package lookup throws, so no request is sent in
        // that case.
        if (appVersion == null) {
            showToast("Current app version not found!");
            return;
        }

        // Create the URL with the app version
        String url = VERSION_CHECK_URL + "?appVersion=" + appVersion;

        // Initialize the Volley RequestQueue
        final RequestQueue requestQueue = Volley.newRequestQueue(getActivity());

        // Create a new GET request
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The queue only serves this request, so it is stopped before the response
                        // is handled.
                        requestQueue.stop();
                        handleResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestQueue.stop();
                        handleNetworkError(error);
                    }
                });

        // Set retry policy for the request
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                Constants.CONNECTION_TIME_OUT,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Add the request to the queue
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Branches on the integer "Status" field in the JSON body, not on the HTTP code. Only 201
     * changes what the user sees beyond logs, and only the default branch shows a toast. A missing
     * or non-integer Status throws JSONException, which leads to the parse-error toast.
     */
    private void handleResponse(JSONObject response) {
        try {
            // Check the "Status" field in the response
            int status = response.getInt("Status");

            switch (status) {
                case 200:
                    // Status 200: no update needed
                    break;

                case 201:
                    // Status 201: Update available
                    showUpdateDialog();
                    break;

                case 202:
                    // Status 202: the server reported an exception
                    String exceptionMessage = response.getString("ExceptionMessage");
                    Log.i("AppVersionCheck", "Status 202: " + exceptionMessage);
                    break;

                case 204:
                    // Status 204: App Version not found
                    Log.i("AppVersionCheck", "Status 204: App Version not found."); // Log this status for debugging
                    break;

                case 500:
                    // Status 500: Server error
                    Log.w("AppVersionCheck", "Server error (500)."); // Log this status for debugging
                    break;

                // Reached for any status other than 200, 201, 202, 204 or 500.
                default:
                    // Unexpected status code
                    showToast("Unexpected response from server.");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace(); // Log the exception
            showToast("Error parsing response."); // Inform the user about the parsing error
        }
    }

    /**
     * A non-null networkResponse means the server answered with an error HTTP status. Its body
     * bytes are turned into text with the platform default charset. A null networkResponse covers
     * failures with no reply, such as timeouts or no connectivity.
     */
    private void handleNetworkError(VolleyError error) {
        // Handle network-related errors
        if (error.networkResponse != null) {
            int statusCode = error.networkResponse.statusCode;

            // Log the error details
            String errorMessage = new String(error.networkResponse.data);
            Log.e("NetworkError", "Error Code: " + statusCode + ", Response: " + errorMessage);

            // Show a generic error message with the status code
            showToast("Error: " + statusCode + " - " + getErrorMessage(statusCode));
        } else {
            // Handle generic network errors (e.g., no internet connection)
            Log.e("NetworkError", "Network error: " + error.toString());
            showToast("Network error occurred. Please check your connection and try again.");
        }
    }

    /**
     * Only 500 has its own text; every other code gets the generic message.
     */
    private String getErrorMessage(int statusCode) {
        switch (statusCode) {
            case 500:
                return "Server is currently unavailable.";
            default:
                return "An unexpected error occurred.";
        }
    }

    /**
     * Returns the version name of this package. Any exception yields null and is only printed,
     * including a NullPointerException when getActivity() is null after detach.
     */
    private String getCurrentVersion() {
        String currentVersion = null;
        try {
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            currentVersion = packageInfo.versionName;  // Get the app's version name
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentVersion;
    }

    private void showToast(String message) {
        // Volley callbacks can arrive after the fragment is detached, when getActivity() is null.
        if (getActivity() == null) return;
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Display dialog about the update, when the update is available.
     */
    private void showUpdateDialog() {
        // Same detach guard as showToast; building the dialog needs a live activity.
        if (getActivity() == null) return;

        // Display the confirm to update dialog
        AlertDialog.Builder updateAlertDialogBuilder = new AlertDialog.Builder(getActivity());
         updateAlertDialogBuilder.setTitle("An Update is Available");
        updateAlertDialogBuilder
                .setMessage("If you have any issues with the app, please update or reinstall it from the Google Play Store.")
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tries the market: scheme first. If no app handles it,
                        // ActivityNotFoundException switches the intent to the https store page.
                        // In both paths the activity is finished afterwards.
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                        goToMarket.setData(Uri.parse("market://details?id=com.mvc.communityhall"));
                        try {
                            startActivity(goToMarket);
                            getActivity().finish();
                        } catch (ActivityNotFoundException e) {
                            goToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mvc.communityhall"));
                            startActivity(goToMarket);
                        }
                        getActivity().finish();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel also finishes the activity, so the user cannot continue past an
                        // available update.
                        getActivity().finish();
                    }
                });
        // Back and outside taps cannot dismiss the dialog; only the two buttons close it.
        updateAlertDialogBuilder.setCancelable(false);
        updateAlertDialogBuilder.show();
    }
    /**
     * Shows the action bar, creates the handler, binds views and then makes the root layout
     * visible. Each cast assumes the host is MainActivity.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MainActivity) getActivity()).getSupportActionBar().show();
        handler = new Handler();
        fetchId(view);
        rootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Binds the views and listeners, then starts the progress indicator and asks MainActivity for
     * the service list. serviceFetched stops the indicator.
     */
    private void fetchId(View view) {
        rootLayout = (LinearLayout) view.findViewById(R.id.root_lnr);
        txtUser = (EditText) view.findViewById(R.id.login_user);
        txtPass = (EditText) view.findViewById(R.id.txt_login_pass);
        loginbtn = (Button) view.findViewById(R.id.btn_login);
        mCbShowPwd = (CheckBox) view.findViewById(R.id.cbShowPwd);
        mCbShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecked masks the text with PasswordTransformationMethod; checked shows plain
                // text through HideReturnsTransformationMethod.
                if (!isChecked) {
                    // hide password
                    txtPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    // show password
                    txtPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        loginbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideSoftKeyboard(getActivity());
                // Fields are not trimmed, so whitespace counts as filled. Only the username goes
                // to the login call; the password is checked locally in detailFetched once the
                // booking data is back.
                if (!txtUser.getText().toString().equals("") && !txtPass.getText().toString().equals("")) {
                    MainActivity.progressCustom.start();
                    ((MainActivity) getActivity()).callLoginAsyncTask(txtUser.getText().toString());
                } else {
                    // Only one warning is shown per click, and an empty username takes precedence
                    // over an empty password.
                    if (txtUser.getText().toString().equals("")) {
                        // Any failure while showing the dialog, for example after detach, is
                        // ignored.
                        try {
                            new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                                    .setConfirmText("Ok")
                                    .setTitleText("Username!")
                                    .setContentText("Username can not be empty!!")
                                    .show();
                        } catch (Exception e) {

                        }
                    } else if (txtPass.getText().toString().equals("")) {
                        try {
                            new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                                    .setConfirmText("Ok")
                                    .setTitleText("Password!")
                                    .setContentText("Password can not be empty!!")
                                    .show();
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });
        MainActivity.progressCustom.start();
        ((MainActivity) getActivity()).callServiceAsyncTask();
    }

    /**
     * Stops the indicator started by the login click and validates the first row of
     * MainActivity.userData. Each failure path shows one warning dialog instead of navigating.
     */
    public void detailFetched() {

        MainActivity.progressCustom.stop();
        // An empty list means the username matched no booking.
        if (((MainActivity) getActivity()).userData.getCargo().size() > 0) {

            // The trimmed password is compared with the stored mobile number, which is not
            // trimmed. The comparison is case- and whitespace-sensitive on the stored side.
            if (((MainActivity) getActivity()).userData.getCargo().get(0).getMOBILENO().equals(txtPass.getText().toString().trim())) {
                // Both checks are exact, case-sensitive string matches: land type "C" and status
                // "Confirmed".
                if (((MainActivity) getActivity()).userData.getCargo().get(0).getBOOKINGLANDTYPE().equals("C")
                        && ((MainActivity) getActivity()).userData.getCargo().get(0).getBOOKINGSTATUS().equals("Confirmed")) {
                    String bookinfrom = ((MainActivity) getActivity()).userData.getCargo().get(0).getBOOKINFROM();
                    String bookto = ((MainActivity) getActivity()).userData.getCargo().get(0).getBOOKINGTO();
                    // Takes the text between the first "(" and ")" and parses it as epoch
                    // milliseconds, for example "/Date(1500000000000)/" gives 1500000000000.
                    // Without both parentheses, substring or parseLong throws, and nothing here
                    // catches it.
                    String first = bookinfrom.substring(bookinfrom.indexOf("(") + 1, bookinfrom.indexOf(")"));
                    String sec = bookto.substring(bookto.indexOf("(") + 1, bookto.indexOf(")"));
                    long fromMillis = Long.parseLong(first);
                    long toMillis = Long.parseLong(sec);
                    Date fromDate = new Date(fromMillis);
                    Date toDate = new Date(toMillis);

                    Calendar calFrom = Calendar.getInstance();
                    calFrom.setTimeInMillis(fromDate.getTime());
                    Calendar calTo = Calendar.getInstance();
                    calTo.setTimeInMillis(toDate.getTime());
                    // The window end is the to-date plus 10 calendar days in the device time zone.
                    calTo.add(Calendar.DATE, 10);

                    Calendar now = Calendar.getInstance();

                    // The window includes its start and excludes its end. A booking from day 0 to
                    // day 1 at 08:00 allows feedback until just before day 11 at 08:00.
                    if (calFrom.getTimeInMillis() <= now.getTimeInMillis() && calTo.getTimeInMillis() > now.getTimeInMillis()) {
                        // getActivity() is evaluated when the runnable runs, so the fragment must
                        // still be attached 50 ms later.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((MainActivity) getActivity()).replaceFragmentwithAnimmationLeft(RatingFrag.class.getName(), null, true, null);
                            }
                        }, 50);
                    }else{
                        // Reached both before the from-date and at or after the end of the window.
                        try {
                            new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                                    .setConfirmText("Ok")
                                    .setTitleText("Sorry!")
                                    .setContentText("Feedback was to be given within 10 days only after the function!!")
                                    .show();
                        } catch (Exception e) {

                        }
                    }
                } else {

                    try {
                        new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                                .setConfirmText("Ok")
                                .setTitleText("Not Confirmed!")
                                .setContentText("This Username has not right to feedback!!")
                                .show();
                    } catch (Exception e) {

                    }
                }
            } else {
                try {
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                            .setConfirmText("Ok")
                            .setTitleText("Password!")
                            .setContentText("Please Enter Correct Password!!")
                            .show();
                } catch (Exception e) {

                }
            }
        } else {
            // Reached when the lookup returned no booking rows for the username.
            MainActivity.progressCustom.stop();
            try {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setConfirmText("Ok")
                        .setTitleText("Username!")
                        .setContentText("Username not valid please check!!")
                        .show();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Only stops the indicator started in fetchId; RatingFrag reads the fetched list from
     * MainActivity.serviceData.
     */
    public void serviceFetched() {

        MainActivity.progressCustom.stop();
    }
}
