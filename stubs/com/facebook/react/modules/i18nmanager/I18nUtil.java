// Stand-in for React Native's right-to-left layout settings, kept in the app's preferences (React Native core is not in the tree).
package com.facebook.react.modules.i18nmanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class I18nUtil {
    private static final String SHARED_PREFS_NAME = "com.facebook.react.modules.i18nmanager.I18nUtil";
    private static final String KEY_FOR_PREFS_ALLOWRTL = "RCTI18nUtil_allowRTL";
    private static final String KEY_FOR_PREFS_FORCERTL = "RCTI18nUtil_forceRTL";
    private static I18nUtil instance;

    private I18nUtil() {}

    /** The shared instance. */
    public static synchronized I18nUtil getInstance() {
        if (instance == null) {
            instance = new I18nUtil();
        }
        return instance;
    }

    /** Whether layouts run right to left: forced, or allowed and the device language is written that way. */
    public static boolean isRTL(Context context) {
        I18nUtil util = getInstance();
        return util.isRTLForced(context)
            || (util.isRTLAllowed(context)
                && TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isRTLAllowed(Context context) {
        return prefs(context).getBoolean(KEY_FOR_PREFS_ALLOWRTL, true);
    }

    public void allowRTL(Context context, boolean allowRTL) {
        prefs(context).edit().putBoolean(KEY_FOR_PREFS_ALLOWRTL, allowRTL).apply();
    }

    public boolean isRTLForced(Context context) {
        return prefs(context).getBoolean(KEY_FOR_PREFS_FORCERTL, false);
    }

    public void forceRTL(Context context, boolean forceRTL) {
        prefs(context).edit().putBoolean(KEY_FOR_PREFS_FORCERTL, forceRTL).apply();
    }
}
