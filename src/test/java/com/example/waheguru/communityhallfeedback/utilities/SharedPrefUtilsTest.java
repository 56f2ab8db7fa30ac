/*
 * Checks SharedPrefUtils against the one private APP_PREF file: values written come back typed,
 * each clear call removes only its own key, and the push registration id only counts under the
 * versionCode it was saved with. Latitude and longitude that are not numbers read as 0.
 */
package com.example.waheguru.communityhallfeedback.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Map<String, ?> file() {
        // Reads the whole file, so the key counts show what each call wrote.
        return context.getSharedPreferences(Constants.APP_PREF, Context.MODE_PRIVATE).getAll();
    }

    @Test
    public void typedValuesAreReadBackFromTheOnePrivateFile() {
        SharedPrefUtils.setUserId(context, "1001");
        SharedPrefUtils.setRewardCount(context, 5);
        SharedPrefUtils.setLoginStatus(context, true);
        assertEquals("1001", SharedPrefUtils.getUserId(context));
        assertEquals(5, SharedPrefUtils.getRewardCount(context));
        assertTrue(SharedPrefUtils.getLoginStatus(context));
        // Three setters give exactly three keys, so each value is one entry in the same file.
        assertEquals(3, file().size());
    }

    @Test
    public void clearCallsRemoveOnlyTheirOwnValue() {
        SharedPrefUtils.setUserId(context, "1001");
        SharedPrefUtils.setAccessToken(context, "token");
        SharedPrefUtils.setLoginStatus(context, true);
        SharedPrefUtils.clearUserId(context, "1001");
        // A cleared user id reads as an empty string, not null.
        assertEquals("", SharedPrefUtils.getUserId(context));
        assertEquals("token", SharedPrefUtils.getAccessToken(context));

        SharedPrefUtils.clearAccessToken(context, "token");
        assertEquals("", SharedPrefUtils.getAccessToken(context));
        assertTrue(SharedPrefUtils.getLoginStatus(context));
        // Only the login status is left, so neither clear touched it.
        assertEquals(1, file().size());
    }

    @Test
    public void pushRegistrationIdCountsOnlyForTheAppVersionItWasStoredUnder() {
        assertEquals("", SharedPrefUtils.getPushRegistrationId(context));
        SharedPrefUtils.setPushRegistrationId(context, "reg-1");
        assertEquals("reg-1", SharedPrefUtils.getPushRegistrationId(context));
        // Saving the id also stores the current versionCode, here 9, under its own key.
        assertEquals(9, file().get(SharedPrefUtils.SHARED_PREF_APP_VERSION_STRING));

        // After the app's versionCode goes up to 10, the stored id reads as empty until it is
        // saved again.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode = 10;
        assertEquals("", SharedPrefUtils.getPushRegistrationId(context));
        SharedPrefUtils.setPushRegistrationId(context, "reg-2");
        assertEquals("reg-2", SharedPrefUtils.getPushRegistrationId(context));
        // A null context gives an empty string instead of an exception.
        assertEquals("", SharedPrefUtils.getPushRegistrationId(null));
    }

    @Test
    public void latitudeAndLongitudeThatAreNoNumberReadAsZero() {
        SharedPrefUtils.setUserLat(context, "28.61");
        SharedPrefUtils.setUserLng(context, "77.2");
        assertEquals(28.61, SharedPrefUtils.getUserLat(context), 0);
        assertEquals(77.2, SharedPrefUtils.getUserLng(context), 0);
        // Text that is no number, and an empty string, are stored, but both read back as 0.0.
        SharedPrefUtils.setUserLat(context, "north");
        SharedPrefUtils.setUserLng(context, "");
        assertEquals(0.0, SharedPrefUtils.getUserLat(context), 0);
        assertEquals(0.0, SharedPrefUtils.getUserLng(context), 0);
    }
}
