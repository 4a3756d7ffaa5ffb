package com.lorletix.twilight.modules.analytics;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.R;

/**
 * A helper class for building the logged-out token in the form app-id|client-token
 */
public class TwilightLoggedOutTokenBuilder {
    /**
     * Joins the two string resources with a pipe. For example, app id 123 and token abc give
     * 123|abc.
     */
    public static String buildLoggedOutToken(Context context) {
        Resources resources = context.getResources();
        String appId = resources.getString(R.string.app_id);
        String clientToken = resources.getString(R.string.client_token);
        return appId + "|" + clientToken;
    }
}
