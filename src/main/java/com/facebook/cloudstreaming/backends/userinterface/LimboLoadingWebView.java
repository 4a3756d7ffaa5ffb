/*
 * A horizontal layout holding a web view for a limbo loading page, set up only when the config
 * flag is on and a loading base string exists. The web view starts hidden. It becomes visible when
 * the client callback receives a URL that starts with the base but is not the base itself. It is
 * hidden again when the navigation callback runs. LimboTimerObserver starts the flow by requesting
 * limbo content on registration, and LimboAvatarCallback loads the page built from the returned
 * data.
 */
package com.facebook.cloudstreaming.backends.userinterface;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.facebook.cloudstreaming.HorizonClientApi;
import com.facebook.cloudstreaming.HorizonClientObserver;
import com.facebook.cloudstreaming.backends.fbcommon.Horizon2DMobileConfig;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.resources.ui.FbLinearLayout;
import com.facebook.secure.securewebview.SecureWebSettings;
import com.facebook.secure.securewebview.SecureWebView;
import com.facebook.secure.securewebview.SecureWebViewClient;
import com.facebook.secure.securewebview.UriNavigationCallback;
import com.facebook.secure.securewebview.WebViewUriHandler;
import com.facebook.secure.urifilter.UriFilter;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LimboLoadingWebView extends FbLinearLayout {
    /**
     * Null when the flag is off, when the base string is missing, or when the Context-only
     * constructor was used; every use checks for null first.
     */
    @Nullable
    SecureWebView webView;

    /**
     * Asks the session it is registered with for the limbo content; LimboAvatarCallback loads its
     * page under the loading base, and the page shows once it has loaded.
     */
    public static class LimboTimerObserver implements HorizonClientObserver {
        private final LimboLoadingWebView view;

        public LimboTimerObserver(LimboLoadingWebView view) {
            this.view = view;
        }

        @Override
        public final void onRegistered(HorizonClientApi client) {
            // Without a web view there is nothing to load into, so no request is made.
            if (view.webView == null) {
                return;
            }
            client.requestLimboContent(new LimboAvatarCallback(view));
        }
    }

    /**
     * Unlike the other constructors, this one does not call setUpWebView, so webView stays null
     * and the observer never requests content.
     */
    public LimboLoadingWebView(Context context) {
        super(context);
    }

    public LimboLoadingWebView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        setUpWebView(context);
    }

    public LimboLoadingWebView(Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setUpWebView(context);
    }

    public LimboLoadingWebView(Context context, @Nullable AttributeSet attributeSet, int defStyle, int defStyleRes) {
        super(context, attributeSet, defStyle, defStyleRes);
        setUpWebView(context);
    }

    private void setUpWebView(Context context) {
        if (!Horizon2DMobileConfig.isTwilightHorizonEnabled()) {
            return;
        }
        String limboURIBase = Horizon2DMobileConfig.getTwilightHorizonString();
        if (limboURIBase == null) {
            return;
        }
        // 0 is LinearLayout.HORIZONTAL.
        setOrientation(0);
        this.webView = new SecureWebView(context);
        SecureWebSettings webSettings = this.webView.getSecureSettings();
        webSettings.c();
        webSettings.a();
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.a();
        this.webView.bringToFront();
        // Starts hidden so that the view only appears once a page under the base, such as the
        // avatar page, is reported.
        this.webView.setVisibility(View.GONE);
        // Only URIs under the loading base are handled
        UriFilter handledUriFilter = new UriFilter() {
            @Override
            public final boolean accept(@Nullable Uri uri) {
                // A null URI is rejected; matching is a plain string prefix test, so with base B
                // any string starting with B passes, including ones that merely extend B's last
                // path segment.
                if (uri == null) {
                    return false;
                }
                return uri.toString().startsWith(limboURIBase);
            }
        };
        WebViewUriHandler.Builder navInterceptorBuilder = WebViewUriHandler.a();
        navInterceptorBuilder.a(handledUriFilter);
        // When this callback runs, the web view is hidden again.
        navInterceptorBuilder.a = new UriNavigationCallback() {
            @Override
            public final void a() {
                if (LimboLoadingWebView.this.webView != null) {
                    LimboLoadingWebView.this.webView.setVisibility(View.GONE);
                }
            }
        };
        WebViewUriHandler navInterceptor = navInterceptorBuilder.a();
        this.webView.a = navInterceptor;
        this.webView.a(new SecureWebViewClient() {
            @Override
            public final void a(WebView webView, String loadedURL) {
                // The bare base is excluded, so only a page that extends the base, such as the one
                // LimboAvatarCallback loads with avatar_data, makes the view visible.
                if (loadedURL.startsWith(limboURIBase) && !loadedURL.equals(limboURIBase) && LimboLoadingWebView.this.webView != null) {
                    LimboLoadingWebView.this.webView.setVisibility(View.VISIBLE);
                }
            }
        });
        // -1 is MATCH_PARENT for both width and height, and gravity 17 is Gravity.CENTER, so the
        // web view fills this layout and is centred in it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = 17;
        addView(this.webView, params);
    }
}
