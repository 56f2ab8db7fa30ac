package com.example.waheguru.communityhallfeedback.json;

import android.content.Context;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * <p>This factory provides the means of constructing the {@link RestAdapter} which is used
 * for network access. It takes in the {@link GsonConverter}</p>
 *
 */
public class RestAdaptorFactory {

    /**
     * Constructs the {@link RestAdapter}.
     * @param context The app context.
     * @param converter The {@link GsonConverter} to use for serialization and deserialization
     * of POJOs.
     * @return The constructed {@link RestAdapter}.
     */
    public static RestAdapter getRestAdapter(final Context context, GsonConverter converter) {
        // Built anew per call so each adapter keeps the converter for its own reply type. Log
        // level NONE keeps requests and replies out of the log.
        return new RestAdapter.Builder()
                .setEndpoint(APIUtils.getBaseUrl())
                .setConverter(converter)
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
    }
}
