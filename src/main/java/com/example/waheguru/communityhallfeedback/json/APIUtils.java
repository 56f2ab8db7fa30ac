/*
 * Supplies the fixed endpoint that RestAdaptorFactory sets as the base URL for every API path.
 */
package com.example.waheguru.communityhallfeedback.json;

public class APIUtils {
    private static String SERVER_URL_DEVELOPMENT = "http://services.example/hallservice/fcms.asmx";
    public final static String getBaseUrl(){
        return SERVER_URL_DEVELOPMENT;
    }
}
