/*
 * Declares the three remote calls as paths appended to the base URL. Each returns its reply
 * directly rather than through a callback, so Retrofit runs it synchronously and it must be called
 * off the main thread, as the loaders do.
 */
package com.example.waheguru.communityhallfeedback.json;

import com.example.waheguru.communityhallfeedback.json_model.login.LoginReply;
import com.example.waheguru.communityhallfeedback.json_model.savereply.SavePerameterReply;
import com.example.waheguru.communityhallfeedback.json_model.services.ServiceReply;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;

public interface IDdaAPI {

    /**
     * The map entries are URL-encoded into the POST body as form fields.
     */
    @FormUrlEncoded
    @POST("/SaveParameter")
    SavePerameterReply savePerameters(@FieldMap Map map);

    /**
     * The map entries are appended to the URL as query parameters.
     */
    @GET("/GetRegDetails")
    LoginReply getLogin(@QueryMap Map map);

    @GET("/getservice")
    ServiceReply getServive();


}
