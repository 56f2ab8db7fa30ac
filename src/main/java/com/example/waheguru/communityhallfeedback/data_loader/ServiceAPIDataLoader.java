/*
 * Fetches the service list on the loader's worker thread. callToServiceAPI checks connectivity,
 * builds a Gson converter and REST adapter for ServiceReply, and sends a blocking GET with no
 * parameters. When the device is offline it posts a toast to the UI thread, and the result is
 * whatever the response field already holds.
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
import com.example.waheguru.communityhallfeedback.json_model.services.ServiceReply;
import com.example.waheguru.communityhallfeedback.utilities.Utility;
import com.example.waheguru.communityhallfeedback.utilities.Utils;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class ServiceAPIDataLoader extends AsyncTaskLoader<IPoJo> {
    private ServiceReply response;
    private Context context;
    /**
     * Posted to the UI thread because loadInBackground runs on a worker thread, where toasts can't
     * be shown.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            Utils.showNetworkNotAvailToast(getContext());
        }
    };

    /**
     * The context must be a BaseActivity, since the offline path casts it to one.
     */
    public ServiceAPIDataLoader(final Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public IPoJo loadInBackground() {
        return callToServiceAPI();
    }

    private ServiceReply callToServiceAPI() {
        if (Utility.isNetworkAvailable(context)) {
            GsonConverter converter = GsonConverterFactory.getGsonConverter(ServiceReply.class, new Deserializer());
            RestAdapter adapter = RestAdaptorFactory.getRestAdapter(context, converter);

            try {
                IDdaAPI serviceAPI = adapter.create(IDdaAPI.class);
                response = serviceAPI.getServive();
            } catch (Exception e) {
                // A failed call is only printed and doesn't reach the loader's caller.
                System.out.print(e);
            }
        } else {
            ((BaseActivity) context).runOnUiThread(runnable);
        }
        // Returns null, or an earlier reply from this instance, when the device is offline or the
        // call threw.
        return response;
    }


}
