// Stand-in for React Native's manager of web views, "RCTWebView" (React Native core is not in the tree).
package com.facebook.react.views.webview;

import android.webkit.WebView;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

public class ReactWebViewManager extends SimpleViewManager<WebView> {
    public static final String REACT_CLASS = "RCTWebView";

    private final WebViewConfig webViewConfig;

    public ReactWebViewManager(WebViewConfig webViewConfig) {
        this.webViewConfig = webViewConfig;
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected WebView createViewInstance(ThemedReactContext reactContext) {
        WebView webView = new WebView(reactContext);
        webViewConfig.configWebView(webView);
        return webView;
    }

    @ReactProp(name = "javaScriptEnabled")
    public void setJavaScriptEnabled(WebView view, boolean enabled) {
        view.getSettings().setJavaScriptEnabled(enabled);
    }

    /** Loads {uri} or {html, baseUrl}; no source shows a blank page. */
    @ReactProp(name = "source")
    public void setSource(WebView view, @Nullable ReadableMap source) {
        if (source == null) {
            view.loadUrl("about:blank");
        } else if (source.hasKey("html")) {
            String baseUrl = source.hasKey("baseUrl") ? source.getString("baseUrl") : "";
            view.loadDataWithBaseURL(baseUrl, source.getString("html"), "text/html", "UTF-8", null);
        } else if (source.hasKey("uri")) {
            String url = source.getString("uri");
            if (url != null && !url.equals(view.getUrl())) {
                view.loadUrl(url);
            }
        }
    }

    @Override
    public void receiveCommand(WebView view, String commandId, @Nullable ReadableArray args) {
        switch (commandId) {
            case "goBack":
                view.goBack();
                break;
            case "goForward":
                view.goForward();
                break;
            case "reload":
                view.reload();
                break;
            case "stopLoading":
                view.stopLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDropViewInstance(WebView view) {
        view.destroy();
    }
}
