/*
 * Handles the result of a limbo content request. When the result is a non-empty string and both
 * the configured loading base and the view's web view exist, it loads the base URL with that
 * string URL-encoded as the avatar_data query parameter.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import com.facebook.cloudstreaming.backends.fbcommon.Horizon2DMobileConfig;
import com.facebook.cloudstreaming.log.TraceLog;
import com.facebook.cloudstreaming.request.CloudRequestCallback;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class LimboAvatarCallback implements CloudRequestCallback {
    final LimboLoadingWebView limboLoadingWebView;

    LimboAvatarCallback(LimboLoadingWebView limboLoadingWebView) {
        this.limboLoadingWebView = limboLoadingWebView;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast to String, so a result of any other type throws ClassCastException
        // here.
        String avatarURI = (String) result;
        String avatarLoadingURIBase = Horizon2DMobileConfig.getTwilightHorizonString();
        if (avatarLoadingURIBase != null && this.limboLoadingWebView.webView != null && !avatarURI.isEmpty()) {
            try {
                // URLEncoder turns spaces into plus signs and escapes reserved characters, e.g. a
                // result "a b" loads base?avatar_data=a+b; an encoding failure is only traced and
                // nothing is loaded.
                this.limboLoadingWebView.webView.loadUrl(avatarLoadingURIBase + "?avatar_data=" + URLEncoder.encode(avatarURI, "UTF-8"));
            } catch (UnsupportedEncodingException exception) {
                TraceLog.logWithThrowable("LimboLoadingWebView", exception, "Unable to encode avatar URI");
            }
        }
    }

    @Override
    public final void onError(CloudStreamingException e) {
    }
}
