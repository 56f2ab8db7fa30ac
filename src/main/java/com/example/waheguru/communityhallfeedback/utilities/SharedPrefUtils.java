/*
 * Keeps the app's small pieces of user, login and session state in one private SharedPreferences
 * file, using static getters and setters. Each public pair names a fixed key and passes through
 * one of the private typed helpers. Those helpers reopen the file by the same name on every call,
 * so all values share one key space and nothing is cached in the class. When a key is absent, a
 * reader falls back to its type's default: "" for strings, false for booleans and 0 for ints and
 * longs. The push registration pair is the one place where a stored value is checked against
 * another, and it drops a saved id once the app version differs.
 */
package com.example.waheguru.communityhallfeedback.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The class holds no instance state. Every member is static, and each call opens the preference
 * file afresh, so any Context of the same app reaches the same stored values.
 */
@SuppressWarnings("ALL")
public class SharedPrefUtils {


    /**
     * Each constant is a key text in the one shared file and must stay unique across the class.
     * Two constants with the same text would read and write one value. A key written with one type
     * and read with another makes the typed getter throw ClassCastException.
     */
    private static final String SHARED_PREF_ACCESS_TOKEN = "accessToken";
    private static final String SHARED_PREF_IS_FB_LOGIN = "fb_login";
    private static final String SHARED_PREF_IS_TW_LOG_IN = "tw_login";
    private static final String SHARED_PREF_FB_USER_IMG = "fb_img_url";
    private static final String SHARED_PREF_FB_LOGIN_U_ID = "fb_u_id";
    private static final String SHARED_PREF_TW_U_ID = "tw_u_id";
    private static final String SHARED_PREF_TW_IMAGE_URL = "tw_img_url";
    private static final String SHARED_PREF_FB_ON_OPINION = "fb_on_opinion";
    private static final String SHARED_PREF_TW_ON_OPINION = "tw_on_opinion";
    private static final String SHARED_PREF_INVITE_MESSAGE = "invite_message";
    private static final String SHARED_PREF_INVITE_URL = "invite_url";
    /**
     * The check-in value is kept as a plain string, and the class applies no format to it.
     */
    private static final String SHARED_PREF_DAILY_CHECKIN = "daily_checkin";
    /**
     * This key is public so other code can refer to it. setPushRegistrationId stores an int under
     * it, so it must be read with the int helper, not the string one.
     */
    public static final String SHARED_PREF_APP_VERSION_STRING = "ver_string_id";
    private static final String SHARED_PREF_APP_USAGE_ACCESS = "app_usage_access";
    /**
     * This key defaults to false until setAppFetchedFirstTime writes it.
     */
    private static final String SHARED_PREF_APP_FETCHED_FIRST_TIME = "app_fetched_first_time";


    /**
     * Returns 0 when the key is absent, so a stored 0 and a missing value look the same to the
     * caller.
     */
    private static long getSharedPrefLongData(Context context, String name){
        SharedPreferences prefs=context.getSharedPreferences("com.startxlabs.inweon.smartserve.pref", Context.MODE_PRIVATE);
        return prefs.getLong(name,0);
    }

    /**
     * Changes go through an Editor and take effect only at commit, which writes before returning.
     * A read made right after this call sees the new value.
     */
    private static void setSharedPrefLongData(Context context, String name,long value){
        SharedPreferences.Editor editor=context.getSharedPreferences("com.startxlabs.inweon.smartserve.pref",Context.MODE_PRIVATE).edit();
        editor.putLong(name,value);
        editor.commit();
    }


    /**
     * An unset flag reads as false, so every boolean accessor below reports false on a fresh
     * install until its setter runs.
     */
    private static boolean getSharedPrefBooleanData(Context context,String name){
        SharedPreferences preferences=context.getSharedPreferences("com.startxlabs.inweon.smartserve.pref",Context.MODE_PRIVATE);
        return preferences.getBoolean(name,false);
    }

    private static void setSharedPrefBooleanData(Context context,String name,boolean value){
        SharedPreferences.Editor editor=context.getSharedPreferences("com.startxlabs.inweon.smartserve.pref",Context.MODE_PRIVATE).edit();
        editor.putBoolean(name, value);
        editor.commit();
    }

    /**
     * An unset key gives 0. Callers that need to tell "never stored" from zero must keep a
     * separate marker.
     */
    private static int getSharedPrefIntData(Context context,String name){
        SharedPreferences prefs=context.getSharedPreferences("com.startxlabs.inweon.smartserve.pref",Context.MODE_PRIVATE);
        return prefs.getInt(name,0);
    }

    private static void setSharedPrefIntData(Context context, String name,int value){
        SharedPreferences.Editor editor=context.getSharedPreferences("com.startxlabs.inweon.smartserve.pref",Context.MODE_PRIVATE).edit();
        editor.putInt(name, value);
        editor.commit();
    }

    /**
     * Returns "" for an absent key rather than null, so string getters can be tested with isEmpty.
     */
    private static String getSharedPrefStringData(Context context,String name){
        SharedPreferences prefs=context.getSharedPreferences("com.startxlabs.inweon.smartserve.pref",Context.MODE_PRIVATE);
        return prefs.getString(name,"");
    }

    /**
     * Under the SharedPreferences contract, passing a null value acts like removing the key. The
     * matching getter then returns "" again.
     */
    private static void setSharedPreStringData(Context context,String name,String value){
        SharedPreferences.Editor editor=context.getSharedPreferences("com.startxlabs.inweon.smartserve.pref",Context.MODE_PRIVATE).edit();
        editor.putString(name, value);
        editor.commit();
    }
    /**
     * Any key can be passed here, whatever type it holds, because remove ignores the stored type.
     * Removing a key that is not present leaves the file as it was.
     */
    public static void clearSharedPreStringData(Context context,String name){
        SharedPreferences.Editor editor=context.getSharedPreferences("com.startxlabs.inweon.smartserve.pref",Context.MODE_PRIVATE).edit();
        // Only the key named goes; the other values in the shared file stay.
        editor.remove(name);
        editor.commit();
    }
    private static final String NAVIGATION_STATUS= "navigationDrawer";
    private static final String REWARD_COUNT = "reward_count";


    /**
     * Stored as an int under "navigationDrawer". It reads 0 until set, and the class gives the
     * numbers no meaning.
     */
    public static int getNavivationStatus(Context context) {
        return getSharedPrefIntData(context, NAVIGATION_STATUS);
    }
    public static void setNavivationStatus(Context context, int status) {
        setSharedPrefIntData(context, NAVIGATION_STATUS, status);
    }
    /**
     * Reads the int kept by setRewardCount directly; no counting or bounds are applied here.
     */
    public static int getRewardCount(Context context) {
        return getSharedPrefIntData(context, REWARD_COUNT);
    }
    /**
     * This stores the reward count as a plain int. When nothing is stored, it reads back as 0.
     */
    public static void setRewardCount(Context context, int count) {
        setSharedPrefIntData(context, REWARD_COUNT, count);
    }
    // User Id
    private static final String SHARED_PREF_USER_ID = "userid";

    /**
     * Returns "" for a user id that was never set or was removed by clearUserId, so callers should
     * check for emptiness rather than null.
     */
    public static String getUserId(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_USER_ID);
    }
    public static void setUserId(Context context, String uId) {
        setSharedPreStringData(context, SHARED_PREF_USER_ID, uId);
    }
    public static void clearUserId(Context context,String uId) {
        // This removes the stored user id only, whatever uId holds; a later getUserId returns "".
        clearSharedPreStringData(context, SHARED_PREF_USER_ID);
    }
    public static String getDailyCheckIn(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_DAILY_CHECKIN);
    }
    public static void setDailyCheckIn(Context context, String dailyCheckIn) {
        setSharedPreStringData(context, SHARED_PREF_DAILY_CHECKIN, dailyCheckIn);
    }

    /**
     * The stored flag decides the answer, and with nothing stored it is false.
     */
    public static boolean isAppUsageAccessAllowed(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_APP_USAGE_ACCESS);
    }
    public static void setAppUsageAccessAllowed(Context context, boolean isAllow) {
        setSharedPrefBooleanData(context, SHARED_PREF_APP_USAGE_ACCESS,isAllow);
    }


    // position
    private static final String SHARED_PREF_POSITION= "position";

    /**
     * Position, location and the profile strings that follow are each stored as given, with no
     * parsing or checks.
     */
    public static String getposition(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_POSITION);
    }
    public static void setposition(Context context, String position) {
        setSharedPreStringData(context, SHARED_PREF_POSITION, position);
    }


    // location
    private static final String SHARED_PREF_lOCATION= "location";

    public static String getlocation(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_lOCATION);
    }
    /**
     * This setter writes the same key that getlocation reads, so the two stay paired despite their
     * differing names.
     */
    public static void setlocationy(Context context, String location) {
        setSharedPreStringData(context, SHARED_PREF_lOCATION, location);
    }


    // player_status
    private static final String SHARED_PREF_PLAYER_STATUS= "player_status";

    public static String getplayer_status(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_PLAYER_STATUS);
    }
    public static void setplayer_status(Context context, String playerStatus) {
        setSharedPreStringData(context, SHARED_PREF_PLAYER_STATUS, playerStatus);
    }

    public static boolean getAppFetchedFirstTime(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_APP_FETCHED_FIRST_TIME);
    }
    /**
     * A flag that was never set reads as false.
     */
    public static void setAppFetchedFirstTime(Context context, boolean fetchedFirstTime) {
        setSharedPrefBooleanData(context, SHARED_PREF_APP_FETCHED_FIRST_TIME, fetchedFirstTime);
    }


    // nationality
    private static final String SHARED_PREF_NATIONALITY= "nationality";

    public static String getnationality(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_NATIONALITY);
    }
    public static void setnationality(Context context, String nationality) {
        setSharedPreStringData(context, SHARED_PREF_NATIONALITY, nationality);
    }

    // height
    private static final String SHARED_PREF_HEIGHT= "height";

    /**
     * Height and weight are kept as text rather than numbers. Whatever the caller passes comes
     * back unchanged, and no unit or range is enforced.
     */
    public static String getheight(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_HEIGHT);
    }
    public static void setheight(Context context, String height) {
        setSharedPreStringData(context, SHARED_PREF_HEIGHT, height);
    }

    // weight
    private static final String SHARED_PREF_WEIGHT= "weight";

    public static String getweight(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_WEIGHT);
    }
    public static void setweight(Context context, String weight) {
        setSharedPreStringData(context, SHARED_PREF_WEIGHT, weight);
    }

    // gender
    private static final String SHARED_PREF_GENDER= "gender";

    public static String getgender(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_GENDER);
    }
    public static void setgender(Context context, String gender) {
        setSharedPreStringData(context, SHARED_PREF_GENDER, gender);
    }
    // education
    private static final String SHARED_PREF_EDUCATION= "education";

    public static String geteducation(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_EDUCATION);
    }
    public static void seteducation(Context context, String education) {
        setSharedPreStringData(context, SHARED_PREF_EDUCATION, education);
    }

    // marital_status
    private static final String SHARED_PREF_MARITAL_STATUS= "marital_status";

    public static String getmarital_status(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_MARITAL_STATUS);
    }
    public static void setmarital_status(Context context, String maritalStatus) {
        setSharedPreStringData(context, SHARED_PREF_MARITAL_STATUS, maritalStatus);
    }


    /**
     * The key "auth_token" is separate from "accessToken", which getAccessToken uses. The two
     * tokens are stored and cleared on their own, and clearAccessToken leaves this one in place.
     */
    private static final String SHARED_PREF_TOKEN = "auth_token";

    public static String getXAuthToken(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_TOKEN);
    }
    public static void setXAuthToken(Context context, String aToken) {
        setSharedPreStringData(context, SHARED_PREF_TOKEN, aToken);
    }
    private static final String SHARED_PREF_LOCALE = "locale";

    public static String getCurrentLocale(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_LOCALE);
    }
    public static void setCurrentLocale(Context context, String locale) {
        setSharedPreStringData(context, SHARED_PREF_LOCALE, locale);
    }
    /**
     * prefKey goes into the same file and key space as every named key. Passing one of them, such
     * as "userid", overwrites that value. Passing a key that holds an int or boolean makes its
     * typed getter throw ClassCastException on the next read.
     */
    public static void setCustomData(Context context,String prefKey,String response) {
        setSharedPreStringData(context, prefKey, response);
    }
    public static void getCustomData(Context context,String prefKey) {
         getSharedPrefStringData(context, prefKey);
    }

    private static final String SHARED_PREF_LOGIN_STATUS = "login_status";
    /**
     * This boolean is kept apart from the anonymous and per-network login flags. All of them
     * default to false, and nothing here keeps them in step.
     */
    public static boolean getLoginStatus(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_LOGIN_STATUS);
    }
    public static void setLoginStatus(Context context, boolean isLogin) {
        setSharedPrefBooleanData(context, SHARED_PREF_LOGIN_STATUS, isLogin);
    }
    /**
     * The email and status strings are independent keys; setting one never touches the other.
     */
    private static final String SHARED_PREF_USER_EMAIL = "user_email";
    private static final String SHARED_PREF_USER_STATUS = "user_status";
    public static String getUserEmail(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_USER_EMAIL);
    }
    public static String getUserStatus(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_USER_STATUS);
    }
    public static void setUserEmail(Context context, String email) {
        setSharedPreStringData(context, SHARED_PREF_USER_EMAIL, email);
    }
    public static void setUserStatus(Context context, String user_status) {
        setSharedPreStringData(context, SHARED_PREF_USER_STATUS, user_status);
    }

    private static final String SHARED_PREF_USER_FB_ID = "fb_user_id";
    /**
     * The key "fb_user_id" is separate from "fb_u_id", which sits behind getFBUserId, so these two
     * getters can return different values.
     */
    public static String getUserFbId(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_USER_FB_ID);
    }
    public static void setUserFbId(Context context, String fbId) {
        setSharedPreStringData(context, SHARED_PREF_USER_FB_ID, fbId);
    }

    private static final String SHARED_PREF_USER_FNAME = "f_name";
    public static void setUserFName(Context context, String fname) {
        setSharedPreStringData(context, SHARED_PREF_USER_FNAME, fname);
    }
    public static String getUserFName(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_USER_FNAME);
    }

    private static final String SHARED_PREF_USER_LNAME = "l_name";
    public static void setUserLName(Context context, String lName) {
        setSharedPreStringData(context, SHARED_PREF_USER_LNAME, lName);
    }
    public static String getUserLName(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_USER_LNAME);
    }

    private static final String SHARED_PREF_USER_COMMENT= "comment";
    public static void setUserComment(Context context, String comment) {
        setSharedPreStringData(context, SHARED_PREF_USER_COMMENT, comment);
    }
    public static String getUserComment(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_USER_COMMENT);
    }

    /**
     * The telephone number is kept as text, so leading zeros or a plus sign survive the round
     * trip.
     */
    private static final String SHARED_PREF_TELEPHONE= "telephone";
    public static void setTelephone(Context context, String telephone) {
        setSharedPreStringData(context, SHARED_PREF_TELEPHONE, telephone);
    }
    public static String getTelephone(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_TELEPHONE);
    }

    private static final String SHARED_PREF_COLOGNE= "cologne";
    public static void setcologne(Context context, String cologne) {
        setSharedPreStringData(context, SHARED_PREF_COLOGNE, cologne);
    }
    public static String getcologne(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_COLOGNE);
    }

    private static final String SHARED_PREF_STREETS= "streets";
    public static void setStreets(Context context, String streets) {
        setSharedPreStringData(context, SHARED_PREF_STREETS, streets);
    }
    public static String getStreets(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_STREETS);
    }
    private static final String SHARED_PREF_INSIDE= "inside";
    public static void setInside(Context context, String inside) {
        setSharedPreStringData(context, SHARED_PREF_INSIDE, inside);
    }
    public static String getInside(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_INSIDE);
    }


    /**
     * The key text is "street", which differs from "streets" used by setStreets, so the enrollment
     * number and the streets value are stored apart. Both texts must stay different if either is
     * edited.
     */
    private static final String SHARED_PREF_ENROLLMENT_NUMBER= "street";
    public static void setEnrollmentNumber(Context context, String enrollmentNumber) {
        setSharedPreStringData(context, SHARED_PREF_ENROLLMENT_NUMBER, enrollmentNumber);
    }
    public static String getEnrollmentNumber(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_ENROLLMENT_NUMBER);
    }

    private static final String SHARED_PREF_USER_LAT = "lattitude";
    public static void setUserLat(Context context, String lat) {
        setSharedPreStringData(context, SHARED_PREF_USER_LAT, lat);
    }
    /**
     * Parses the stored string on each call. For example, "30.9" gives 30.9. An unset key yields
     * "", which makes parseDouble throw NumberFormatException, so the method returns the 0.0
     * default.
     */
    public static double getUserLat(Context context) {
        double _lattitude = 0.0;
        try {
            // getString throws ClassCastException when the key holds a value that is not a String.
            // Both kinds of failure fall through to the default.
            _lattitude = Double.parseDouble(getSharedPrefStringData(context, SHARED_PREF_USER_LAT));
        } catch (NumberFormatException e) {

        } catch (ClassCastException c) {

        }

        // A stored "0", a missing value and an unparsable value all return 0.0, so 0.0 alone does
        // not show whether a latitude was saved.
        return _lattitude;
    }

    private static final String SHARED_PREF_USER_LNG = "longitude";
    public static void setUserLng(Context context, String lng) {
        setSharedPreStringData(context, SHARED_PREF_USER_LNG, lng);
    }
    /**
     * Follows the same rules as getUserLat. " -75.2 " parses to -75.2 because parseDouble trims
     * surrounding whitespace, while "1,5" fails and returns 0.0.
     */
    public static double getUserLng(Context context) {
        double _longitude = 0.0;
        try {
            _longitude = Double.parseDouble(getSharedPrefStringData(context, SHARED_PREF_USER_LNG));
        } catch (NumberFormatException e) {

        } catch (ClassCastException c) {

        }

        return _longitude;
    }



    private static final String SHARED_PREF_HARDWARE_ID = "hwid";
    /**
     * Returns "" until setHardwareId runs; the value is not derived here.
     */
    public static String getHardwareId(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_HARDWARE_ID);
    }
    public static void setHardwareId(Context context, String hwId) {
        setSharedPreStringData(context, SHARED_PREF_HARDWARE_ID, hwId);
    }

    private static final String SHARED_PREF_USER_UNAME = "uname";
    public static String getUName(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_USER_UNAME);
    }
    public static void setUname(Context context, String uname) {
        setSharedPreStringData(context, SHARED_PREF_USER_UNAME, uname);
    }

    /**
     * The key "name" is separate from "uname" and from the first and last name keys, so each reads
     * back only what its own setter wrote.
     */
    private static final String SHARED_PREF_NAME = "name";
    public static String getName(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_NAME);
    }
    public static void setName(Context context, String name) {
        setSharedPreStringData(context, SHARED_PREF_NAME, name);
    }

    private static final String SHARED_PREF_PASSWORD = "pwd";
    public static String getPassword(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_PASSWORD);
    }
    public static void setPassword(Context context, String pwd) {
        setSharedPreStringData(context, SHARED_PREF_PASSWORD, pwd);
    }

    /**
     * Returns "" until set, so code that builds requests from this value must handle an empty
     * base.
     */
    private static final String SHARED_PREF_MAIN_URL = "MainURL";
    public static String getMainURL(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_MAIN_URL);
    }
    public static void setMainURL(Context context, String url) {
        setSharedPreStringData(context, SHARED_PREF_MAIN_URL, url);
    }

    /**
     * Reads the "accessToken" key, which is set by setAccessToken and removed by clearAccessToken.
     */
    public static String getAccessToken(Context context){
        return getSharedPrefStringData(context,SHARED_PREF_ACCESS_TOKEN);
    }
    public static void setAccessToken(Context context,String accessToken){
        setSharedPreStringData(context,SHARED_PREF_ACCESS_TOKEN,accessToken);
    }
    public static void clearAccessToken(Context context,String accessToken){
        // This removes the stored access token only; the argument is never used.
        clearSharedPreStringData(context,SHARED_PREF_ACCESS_TOKEN);
    }


    private static final String SHARED_PREF_DOB_DAY = "dobday";
    public static String getDOBDay(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_DOB_DAY);
    }
    public static void setDOBDay(Context context, String day) {
        setSharedPreStringData(context, SHARED_PREF_DOB_DAY, day);
    }


    /**
     * The key text is "dobmont". The day, month and year are three separate strings, so a date set
     * only in part reads back with "" in the missing fields.
     */
    private static final String SHARED_PREF_DOB_MONTH = "dobmont";
    public static String getDOBMon(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_DOB_MONTH);
    }
    public static void setDOBMOn(Context context, String mon) {
        setSharedPreStringData(context, SHARED_PREF_DOB_MONTH, mon);
    }

    private static final String SHARED_PREF_DOB_YEAR = "dobyear";
    public static String getDOBYear(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_DOB_YEAR);
    }
    public static void setDOBYear(Context context, String year) {
        setSharedPreStringData(context, SHARED_PREF_DOB_YEAR, year);
    }

    /**
     * The session id is a plain string that stays in place until it is overwritten; no call in
     * this class removes it.
     */
    private static final String SHARED_PREF_SESSION_ID = "sessionid";
    public static String getSessionId(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_SESSION_ID);
    }
    public static void setSessionId(Context context, String session) {
        setSharedPreStringData(context, SHARED_PREF_SESSION_ID, session);
    }
    private static final String SHARED_PREF_LOGIN_ANONYMOUS = "anonymous_login";

    /**
     * Defaults to false, and it is independent of getLoginStatus.
     */
    public static boolean getLoginAnonymStatus(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_LOGIN_ANONYMOUS);
    }
    public static void setLoginAnonymStatus(Context context, boolean login) {
        setSharedPrefBooleanData(context, SHARED_PREF_LOGIN_ANONYMOUS, login);
    }

    private static final String SHARED_PREF_FB_ON = "fb_on";
    /**
     * "fb_on" and "fb_on_opinion" (used by getFBShareOnOpinion) are separate flags; setting one
     * leaves the other unchanged. The same holds for the matching tw pair.
     */
    public static boolean getFBShareOn(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_FB_ON);
    }
    public static void setFBShareOn(Context context, boolean shareOn) {
        setSharedPrefBooleanData(context, SHARED_PREF_FB_ON, shareOn);
    }

    private static final String SHARED_PREF_TW_ON = "tw_on";
    public static boolean getTWShareOn(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_TW_ON);
    }
    public static void setTWShareOn(Context context, boolean shareOn) {
        setSharedPrefBooleanData(context, SHARED_PREF_TW_ON, shareOn);
    }

    public static boolean getFBShareOnOpinion(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_FB_ON_OPINION);
    }

    public static void setFBShareOnOpinion(Context context, boolean shareOn) {
        setSharedPrefBooleanData(context, SHARED_PREF_FB_ON_OPINION, shareOn);
    }

    public static boolean getTWShareOnOpinion(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_TW_ON_OPINION);
    }

    public static void setTWShareOnOpinion(Context context, boolean shareOn) {
        setSharedPrefBooleanData(context, SHARED_PREF_TW_ON_OPINION, shareOn);
    }




    /**
     * The per-network login flags default to false and are stored apart from the user id keys
     * below, so clearing one does not reset the other.
     */
    public static boolean getIsFBLoggedIn(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_IS_FB_LOGIN);
    }

    public static void setIsFBLoggedIn(Context context, boolean login) {
        setSharedPrefBooleanData(context, SHARED_PREF_IS_FB_LOGIN, login);
    }

    public static boolean getIsTWLoggedIn(Context context) {
        return getSharedPrefBooleanData(context, SHARED_PREF_IS_TW_LOG_IN);
    }
    public static void setIsTWLoggedIn(Context context, boolean login) {
        setSharedPrefBooleanData(context, SHARED_PREF_IS_TW_LOG_IN, login);
    }

    public static String getFBUserId(Context context){
        return getSharedPrefStringData(context,SHARED_PREF_FB_LOGIN_U_ID);
    }
    public static void setFBUserId(Context context,String fbUId){
        setSharedPreStringData(context,SHARED_PREF_FB_LOGIN_U_ID,fbUId);
    }

    /**
     * The tw user id and image url are plain strings under their own keys, read back as "" until
     * set.
     */
    public static String getTwUserId(Context context){
        return getSharedPrefStringData(context,SHARED_PREF_TW_U_ID);
    }
    public static void setTwUserId(Context context,String UId){
        setSharedPreStringData(context,SHARED_PREF_TW_U_ID,UId);
    }

    public static String getTwImgUrl(Context context){
        return getSharedPrefStringData(context,SHARED_PREF_TW_IMAGE_URL);
    }
    public static void setTwImgUrl(Context context,String url){
        setSharedPreStringData(context,SHARED_PREF_TW_IMAGE_URL,url);
    }

    public static String getFBImgUrl(Context context){
        return getSharedPrefStringData(context,SHARED_PREF_FB_USER_IMG);
    }
    public static void setFBImgUrl(Context context,String url){
        setSharedPreStringData(context,SHARED_PREF_FB_USER_IMG,url);
    }

    /**
     * The invite message and URL are stored separately; each returns "" until its own setter has
     * run.
     */
    public static String getInviteMessage(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_INVITE_MESSAGE);
    }

    public static void setInviteMessage(Context context, String message) {
        setSharedPreStringData(context, SHARED_PREF_INVITE_MESSAGE, message);
    }

    public static String getInviteURL(Context context) {
        return getSharedPrefStringData(context, SHARED_PREF_INVITE_URL);
    }

    public static void setInviteURL(Context context, String url) {
        setSharedPreStringData(context, SHARED_PREF_INVITE_URL, url);
    }





    /**
     * Stores the push registration id in a preference,
     * together with the current application version.
     */
    public static final void setPushRegistrationId(Context context, String regId) {
        // A null context skips both writes, so no id and no version are stored.
        if (context != null) {
            // The version is read before the writes so the id is saved together with the version
            // it belongs to. getPushRegistrationId compares against this number.
            int appVersion = Utility.getAppVersion(context);

            setSharedPreStringData(context, SHARED_PREF_PUSH_REG_ID, regId);
            // Stored as an int under the public version key. The id and the version are written in
            // two separate commits, the id first.
            setSharedPrefIntData(context, SHARED_PREF_APP_VERSION_STRING, appVersion);
        }
    }


    /**
     * Retrieves the stored registration id if it was stored for the
     * same app version, otherwise returns an empty string.
     */
    public static final String getPushRegistrationId(Context context) {
        // A null context returns "" without touching storage.
        if (context != null) {
            final String registrationId = getSharedPrefStringData(context, SHARED_PREF_PUSH_REG_ID);

            // An unset id returns early, before the version lookup.
            if (registrationId.isEmpty()) {
                return "";
            }

            // For example, an id saved while the version was 7 is returned as long as
            // Utility.getAppVersion still gives 7. Once it gives 8, the mismatch returns "". The
            // old id stays in the file until setPushRegistrationId overwrites it.
            final int registeredVersion = getSharedPrefIntData(context, SHARED_PREF_APP_VERSION_STRING);
            final int currentVersion = Utility.getAppVersion(context);

            if (registeredVersion != currentVersion) {
                return "";
            }

            return registrationId;
        }

        return "";
    }

    /**
     * This constant is declared after the methods that use it. Because it is a compile-time
     * constant, those methods can use it regardless of declaration order.
     */
    private static final String SHARED_PREF_PUSH_REG_ID="push_reg_id";
}
