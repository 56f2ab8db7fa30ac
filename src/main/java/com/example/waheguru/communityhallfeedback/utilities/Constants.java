/*
 * Declares only static fields and no methods, so it holds no behavior: other classes read these
 * values by name for timing and size numbers, key strings, screen tag strings and a debug flag.
 * Static final fields set from constant expressions are copied into each class that reads them at
 * compile time, so changing one needs those classes rebuilt. The one non-final field is instead
 * read at run time.
 */
package com.example.waheguru.communityhallfeedback.utilities;

/**
 * This is the constants java file set up it contains all the values which is not suppose to be change
 * <p>
 * Constants</h1>
 */
public class Constants {
    /**
     * The product is worked out at compile time to 5000; the next line works out the same way to
     * 300000.
     */
    public static final int RESTART_SOCKET_CALLING = 5 * 1000;
    public final static int RESTART_API_CALLING = 5 * 60 * 1000;
    public final static int CONNECTION_TIME_OUT = 10000;
    public final static int API_VERSION = 3;
    public final static int POST_THUMB_WIDTH = 200;
    public static final String GOOGLE_SIMPLE_API_ACESS_KEY = "YOUR_GOOGLE_API_KEY";
    public static final String TERMS_URL = "http://www.lipsum.com/";
    public static final String REST_NOT_FIND = "RestNotFind";
    public static final String FACEBOOK_APPID = "YOUR_FACEBOOK_APP_ID";
    public static final String FLURRY_ANALYTICS_KEY = "YOUR_FLURRY_API_KEY";
    /**
     * Not final, unlike its neighbours, so any class can reassign it and readers see the current
     * value rather than an inlined copy; 1280 is only its starting value.
     */
    public static int POST_IMG_WIDTH = 1280;
    public static final String FACEBOOK_PERMISSION = "publish_stream";
    public static final String APP_PREF = "com.startxlabs.inweon.smartserve.pref";
    /**
     * Each SHARED_PREF_ value is the literal text that gets compared, so the spelling inside the
     * quotes counts (such as "harware_id"), not the constant name. Renaming a constant is
     * harmless, but changing its string separates it from anything stored under the old text.
     */
    public static final String SHARED_PREF_X_AUTH_TOKEN = "auth_token";
    public static final String SHARED_PREF_LOGIN_STATUS = "login_status";
    public static final String SHARED_PREF_HAS_LOCATION = "hasLocation";
    public static final String SHARED_PREF_USER_AUTH_TOKEN = "user_auth_token";
    public static final String SHARED_PREF_IS_REGISTERED = "register_status";
    public static final String SHARED_PREF_VALUE_LOCALE = "locale";
    public static final String SOCKET_FAILED = "socket_connection_failed";
    public static final String SHARED_PREF_POS_VALUE_LANGUAGE_LOCALE = "localePos";
    public static final String SHARED_PREF_USER_ID = "user_id";
    public static final String SHARED_PREF_HARDWARE_ID = "harware_id";
    public static final String SHARED_PREF_FB_USER_ID = "fb_user_id";
    public static final String SHARED_PREF_FB_LOGIN_ID = "login_id";
    public static final String SHARED_PREF_POST_REPLY_NOTIF = "reply_notif";
    public static final String SHARED_PREF_NEARBY_NOTIF = "nearby_post";
    public static final String SHARED_PREF_PUSH_REG_ID = "push_id";
    public static final String SHARED_PREF_APP_VERSION_STRING = "ver_string_id";
    public static final String SHARED_PREF_USER_EMAIL = "user_email";
    public static final String SHARED_PREF_APP_LANGUAGE = "app_language";
    public static final String SHARED_PREF_SELECTED_BRANCH_ID = "sel_branch_id";
    public static final String SHARED_PREF_SELECTED_ADDRESS_ID = "sel_address_id";
    public static final String SHARED_PREF_USER_STREETS = "streets";
    public static final String SHARED_PREF_USER_STREET_NUMBER = "street";
    public static final String SHARED_PREF_USER_INSIDE = "inside";
    public static final String SHARED_PREF_USER_COMMENT = "comment";
    public static final String SHARED_PREF_USER_F_NAME = "f_name";
    public static final String SHARED_PREF_USER_L_NAME = "l_name";
    public static final String SHARED_PREF_USER_TELEPHONE = "telephone";
    public static final String SHARED_PREF_USER_LAT = "lattitude";
    public static final String SHARED_PREF_USER_LNG = "longitude";
    public static final String SHARED_PREF_USER_COLOGNE = "cologne";
    public static final String SHARED_PREF_USER_STATUS = "user_status";
    public static final String RESPONSE_TYPE_ROOM = "room";
    public static final String RESPONSE_TYPE_POLY = "poly";
    /**
     * From here to SIGNUP every value is a different string, so any two can be told apart by
     * equality; DATA_TYPE_PERMANENT holds "parmanent", and matches must use that exact text.
     */
    public static final String FEED = "feed";
    public static final String HOME = "home";
    public static final String TERMS = "terms_and_conditions";
    public static final String NOTIFICATION = "notification";
    public static final String MAIN_FRAGMENT = "main_frag";
    public static final String MAP_VIEW_FRAG = "map_view_frag";
    public static final String DATA_TYPE_TEMP = "temp";
    public static final String DATA_TYPE_PERMANENT = "parmanent";
    public static final String TAG_FRAG = "tag_frag";
    public static final String PRIVACY_POLICY = "privacy_policy";
    public static final String OUTFIT_UPLOAD = "outfit_upload";
    /**
     * Width and height are equal, giving a square 400 by 400 size, twice POST_THUMB_WIDTH.
     */
    public static final int THUMB_WIDTH = 400;
    public static final int THUMB_HEIGHT = 400;
    public static final int ROOM_SIZE = 9;
    public static final String CROP_FRAG = "crop_frag";
    public static final String DB_NAME = "free_talk_db";
    public static final String GALLERY_FRAG = "gallery_frag";
    public static final String CUSTOM_CAMERA = "custom_camera";
    public static final String REVIEW_FRAG = "review_frag";
    public static final String VOTED_FRAG = "voted_frag";
    public static final String EVENT_FRAG = "event_frag";
    public static final String SHOW_CARD_LIST = "show_card_list";
    public static final String CONFIRM_FRAG = "confirm";
    public static final String PAYMENT = "payment";
    public static final String SHOW_VIEW_MAP = "show_view_map";
    public static final String SEARCH_FRAG = "search_frag";
    public static final String IMAGE_VIEW_FRAG = "image_view_frag";
    public static final String PROFILE = "profile";
    public static final String SHOW_VIEW_LIST = "show_view_list";
    public static final String PROFILE_EDIT = "edit_profile";
    public static final String SETTING_FRAG = "setting_frag";
    public static final String PROFILE_VIEW = "view_profile";
    public static final String LOGIN = "login";
    public static final String SIGNUP = "signUp";
    /**
     * Unlike the other string values, this one holds a space and capital letters, so it must be
     * matched exactly as written.
     */
    public static final String ACTION_INTENT_CANCEL_NOTIFICATION = "Order Cancellation";
    /**
     * Two distinct int codes, 1 and 2, so a comparison on them can tell them apart.
     */
    public static final int CHECK_OUT = 1;
    public static final int BACK = 2;
    /**
     * A static final boolean constant, so the compiler can drop blocks guarded by it when it is
     * set to false; while it is true, every such block runs.
     */
    public static final boolean IS_DEBUG = true;
}
