/*
 * Static helpers over two system services: one asks ConnectivityManager whether a network is
 * active and connected, and the other reads the app's versionCode from PackageManager.
 */
package com.example.waheguru.communityhallfeedback.utilities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utility {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, which counts as unavailable
        // rather than throwing.
        return info != null && info.isConnected();
    }

    /**
     * The app's versionCode.
     */
    public static int getAppVersion(Context context) {
        try {
            // The lookup is for the app's own package name, so a miss is not expected.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception is wrapped in an unchecked one so callers need no catch.
            throw new RuntimeException("Package not found: " + e);
        }
    }
}
