/*
 * Feedback form that collects a star rating and a service choice for the booking found at login.
 * It fills read-only fields from the first row of MainActivity.userData. The service choice comes
 * from a single-choice dialog built from MainActivity.serviceData, which is fetched again when it
 * is absent or empty. Submit requires a service and at least one whole star, then sends a
 * one-element JSON array string to MainActivity.savePerametersAsyncTask. sendData clears the form
 * once the host reports success.
 */
package com.example.waheguru.communityhallfeedback.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.waheguru.communityhallfeedback.base_classes.BaseFragment;
import com.example.waheguru.communityhallfeedback.json_model.login.LoginReply;
import com.example.waheguru.communityhallfeedback.utilities.Utils;
import com.mvc.communityhall.R;

import org.json.JSONObject;

public class RatingFrag extends BaseFragment {

    private RadioGroup radioGroup;
    private Button actionButton;
    private RatingBar ratingBar;
    private TextView zoneEditText, localEditText, addresEditText;
    /**
     * Holds the whole-star count as text, starting at "1". It is written unquoted into the JSON as
     * a number.
     */
    String ratingString = "1";
    /**
     * A TextView used as a selector; its text is the chosen service name, and empty text means no
     * choice yet.
     */
    private TextView spinner;
    TextView txtCode;
    LoginReply data;
    /**
     * Service id chosen in the dialog; it is null until the first selection.
     */
    String selectedServiceId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_rating, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fetchId(view);
    }

    /**
     * Binds views, installs the rating, submit and selector listeners, and fills the booking
     * fields. It then refetches the service list when it is missing.
     */
    private void fetchId(View view) {

        txtCode = (TextView) view.findViewById(R.id.code);
        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        zoneEditText = (TextView) view.findViewById(R.id.zonetNameEdit);
        localEditText = (TextView) view.findViewById(R.id.localEdit);
        addresEditText = (TextView) view.findViewById(R.id.address1Edit);
        radioGroup = (RadioGroup) view.findViewById(R.id.myRadioGroup);
        radioGroup.clearCheck();
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {

                // The float rating is truncated, so 3.5 stars becomes 3.
                int val = (int) ratingBar.getRating();
                System.out.println("ratingString/" + val);

                ratingString = String.valueOf((int) ratingBar.getRating());
                System.out.println(ratingString);
            }
        });
        actionButton = (Button) view.findViewById(R.id.submitButtonrating);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A rating of 0.5 casts to 0 and is rejected in the same way as no rating.
                if (!spinner.getText().toString().trim().equals("") && (int) ratingBar.getRating() > 0) {
                    makeResult();
                } else {
                    try {
                        new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                .setConfirmText("Ok")
                                .setTitleText("Fill All Information")
                                .setContentText("Please mention Rating and service both!!")
                                .show();
                    } catch (Exception e) {

                    }
                }
            }
        });

        spinner = (TextView) view.findViewById(R.id.spinnerItemService);
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectServiceAlertDialog(getActivity(), 0, spinner);
            }
        });
        setData();
        // The progress indicator started here is stopped by serviceFetched.
        if (((MainActivity) getActivity()).serviceData == null || ((MainActivity) getActivity()).serviceData.getCargo().size() <= 0) {
            MainActivity.progressCustom.start();
            ((MainActivity) getActivity()).callServiceAsyncTask();
        }
    }

    /**
     * Reads row 0 without checking the list size; detailFetched only navigates here after
     * confirming the list is non-empty. The fields are disabled so they act as read-only.
     */
    private void setData() {
        data = ((MainActivity) getActivity()).userData;
        txtCode.setText(data.getCargo().get(0).getAPPLICANTNM());
        zoneEditText.setText(data.getCargo().get(0).getZONEDESC());
        localEditText.setText(data.getCargo().get(0).getLOCALITYDESC());
        addresEditText.setText(data.getCargo().get(0).getADDRESS());
        txtCode.setEnabled(false);
        zoneEditText.setEnabled(false);
        localEditText.setEnabled(false);
        addresEditText.setEnabled(false);
    }

    /**
     * On API 11 and above it uses the Holo light dialog theme; below that it uses the older light
     * theme.
     */
    private ContextThemeWrapper setTheme() {
        ContextThemeWrapper ctw = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            ctw = new ContextThemeWrapper(getActivity(),
                    android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        else
            ctw = new ContextThemeWrapper(getActivity(),
                    android.R.style.Theme_Light_NoTitleBar);
        return ctw;
    }





    /**
     * Names are copied in list order, so the clicked index `which` maps back to the same cargo
     * entry for its id. The -1 argument preselects nothing, and the dialog can only close through
     * a choice.
     */
    private void showSelectServiceAlertDialog(final Context context, int checked,
                                              final TextView v) {
        Utils.hideSoftKeyboard(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(setTheme())
                .setCancelable(false);

        final String[] servicesList = new String[((MainActivity) getActivity()).serviceData.getCargo().size()];
        for (int i = 0; i < ((MainActivity) getActivity()).serviceData.getCargo().size(); i++) {
            servicesList[i] = ((MainActivity) getActivity()).serviceData.getCargo().get(i).getSERVICE();
        }
        builder.setTitle("Select Service");
        builder.setSingleChoiceItems(servicesList, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedServiceId = ((MainActivity) getActivity()).serviceData.getCargo().get(which).getSERVICEID()
                        .toString();
                v.setText(servicesList[which]);
                // Clears any error marker left on the selector.
                v.setError(null);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public void serviceFetched() {

        MainActivity.progressCustom.stop();
    }

    /**
     * Commas are removed from the address. Address and name pass through JSONObject.quote, which
     * escapes and wraps them. The ids are wrapped in plain quotes without escaping, and the rating
     * is written bare. For example, rating 4 and request id 12 give
     * "RATING":4,"REGISTRATIONID":"12".
     */
    private void makeResult() {
        String address = addresEditText.getText().toString().replace(",", "");
        String nm = data.getCargo().get(0).getAPPLICANTNM();
        String rating = ratingString;
        String registrationId = String.valueOf(data.getCargo().get(0).getREQUESTID());
        String zoneid = String.valueOf(data.getCargo().get(0).getZONEID());
        String localityid = String.valueOf(data.getCargo().get(0).getBOOKINGLOCALITYID());
        String serviceid = selectedServiceId;

        MainActivity.progressCustom.start();
        ((MainActivity) getActivity()).savePerametersAsyncTask("[{\"ADDRESS\":" + JSONObject.quote(address) + ",\"CREATEDBY\":" + JSONObject.quote(nm) + ",\"RATING\":" + rating
                + ",\"REGISTRATIONID\":\"" + registrationId + "\",\"ZONE\":\"" + zoneid + "\",\"LOCALITY\":\"" + localityid + "\",\"SERVICEID\":\"" + serviceid + "\"}]");
    }

    /**
     * Resets the selector, id, stars and rating text so the next submission needs fresh input. It
     * then stops the indicator and shows the success dialog.
     */
    public void sendData() {

        spinner.setText("");
        selectedServiceId = "";
        ratingBar.setRating(0);
        ratingString="0";
        MainActivity.progressCustom.stop();
        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                .setConfirmText("Ok")
                .setTitleText("Feedback Submit")
                .setContentText("Your One Feed Back Is  Submitted Successfully!!")
                .show();
    }
}
