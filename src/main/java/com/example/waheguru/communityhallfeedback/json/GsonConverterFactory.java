/*
 * Builds a Retrofit GsonConverter whose Gson maps field names to lower_case_with_underscores keys
 * and sends the given reply type through the supplied deserializer. Each loader calls it once per
 * request, passing its own reply class.
 */
package com.example.waheguru.communityhallfeedback.json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.lang.reflect.Type;

import retrofit.converter.GsonConverter;

public class GsonConverterFactory {
   public static GsonConverter getGsonConverter(Type typeClass, JsonDeserializer<IPoJo> deserializer) {
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(typeClass, deserializer)
                .create();
        return new GsonConverter(gson);
    }
}
