// Stand-in for the Kakao map SDK's Utility (com.kakao.util.maps.helper), which no registry here
// serves: reads the app's own package info (the app hashes its signature from it).
package com.kakao.util.maps.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Utility {
    /** The calling app's package info with the given flags, or null when the system has none. */
    public static PackageInfo getPackageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
