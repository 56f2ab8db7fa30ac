/*
 * Fetches the registration reply for one user name on the loader's worker thread. loadInBackground
 * calls callToLoginAPI, which checks connectivity, builds a Gson converter and REST adapter for
 * LoginReply, and sends a blocking GET with the user name as a query parameter. When the device is
 * offline it posts a toast to the UI thread instead, and the loader's result is whatever the
 * response field holds.
 */
package com.example.waheguru.communityhallfeedback.data_loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.example.waheguru.communityhallfeedback.base_classes.BaseActivity;
import com.example.waheguru.communityhallfeedback.json.Deserializer;
import com.example.waheguru.communityhallfeedback.json.GsonConverterFactory;
import com.example.waheguru.communityhallfeedback.json.IDdaAPI;
import com.example.waheguru.communityhallfeedback.json.IPoJo;
import com.example.waheguru.communityhallfeedback.json.RestAdaptorFactory;
import com.example.waheguru.communityhallfeedback.json_model.login.LoginReply;
import com.example.waheguru.communityhallfeedback.utilities.Utility;
import com.example.waheguru.communityhallfeedback.utilities.Utils;

import java.util.HashMap;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class LoginAPIDataLoader extends AsyncTaskLoader<IPoJo> {
    private LoginReply response;
    private String userName;
    private Context context;
    /**
     * Runs through runOnUiThread because loadInBackground runs on a worker thread, where toasts
     * can't be shown.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            Utils.showNetworkNotAvailToast(getContext());
        }
    };

    public LoginAPIDataLoader(final Context context,String userName) {
        super(context);
        this.context = context;
        this.userName = userName;
    }

    @Override
    public IPoJo loadInBackground() {
        return callToLoginAPI();
    }

    private LoginReply callToLoginAPI() {
        // When the device is offline, the context is cast to BaseActivity to post the toast, so
        // the loader must be built with such an activity.
        if (Utility.isNetworkAvailable(context)) {
            GsonConverter converter = GsonConverterFactory.getGsonConverter(LoginReply.class, new Deserializer());
            RestAdapter adapter = RestAdaptorFactory.getRestAdapter(context, converter);

            try {
                IDdaAPI loginAPI = adapter.create(IDdaAPI.class);
                response = loginAPI.getLogin(getRequestParams());
            } catch (Exception e) {
                // A failed call is only printed, so the method still returns normally.
                System.out.print(e);
            }
        } else {
            ((BaseActivity) context).runOnUiThread(runnable);
        }
        // Returns null, or the reply from an earlier load on this same instance, when the device
        // is offline or the call threw.
        return response;
    }

    /**
     * For userName "abc" the map holds one entry, and the GET becomes /GetRegDetails?userName=abc.
     */
    public HashMap getRequestParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("userName", userName);
        return hashMap;
    }
}
