/*
 * Sends one JSON string to the save endpoint on the loader's worker thread and returns the decoded
 * reply as the loader's result. callToSavePerameterAPI checks connectivity, builds a Gson
 * converter and REST adapter for SavePerameterReply, and posts the string as a form field. When
 * the device is offline it posts a toast to the UI thread instead of calling.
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
import com.example.waheguru.communityhallfeedback.json_model.savereply.SavePerameterReply;
import com.example.waheguru.communityhallfeedback.utilities.Utility;
import com.example.waheguru.communityhallfeedback.utilities.Utils;

import java.util.HashMap;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class SavePerameterAPIDataLoader extends AsyncTaskLoader<IPoJo> {
    private SavePerameterReply response;
    private Context context;
    /**
     * Posted through runOnUiThread because loadInBackground runs off the main thread, where a
     * toast can't be shown.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            Utils.showNetworkNotAvailToast(getContext());
        }
    };
    private String jsonResult;

    /**
     * The context must be a BaseActivity, because the offline path casts it to one to post the
     * toast.
     */
    public SavePerameterAPIDataLoader(final Context context, String jsonResult) {
        super(context);
        this.context = context;
        this.jsonResult = jsonResult;
    }

    @Override
    public IPoJo loadInBackground() {
        return callToSavePerameterAPI();
    }

    private SavePerameterReply callToSavePerameterAPI() {
        if (Utility.isNetworkAvailable(context)) {
            GsonConverter converter = GsonConverterFactory.getGsonConverter(SavePerameterReply.class, new Deserializer());
            RestAdapter adapter = RestAdaptorFactory.getRestAdapter(context, converter);
            try {
                IDdaAPI saveParameterAPI = adapter.create(IDdaAPI.class);
                // This call blocks the worker thread until the server answers or an exception is
                // thrown.
                response = saveParameterAPI.savePerameters(getRequestParams());
            } catch (Exception e) {
                // An exception is only printed, so the response field keeps its earlier value.
                System.out.print(e);
            }
        } else {
            ((BaseActivity) context).runOnUiThread(runnable);
        }
        // Returns null, or the reply from an earlier load on this instance, when the device is
        // offline or the call failed.
        return response;
    }

    /**
     * The map's single entry becomes a URL-encoded form field named jsonResult in the POST body,
     * with the string sent as given.
     */
    public HashMap getRequestParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("jsonResult", jsonResult);
        return hashMap;
    }
}
