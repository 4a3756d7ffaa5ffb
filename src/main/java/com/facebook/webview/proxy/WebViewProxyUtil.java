/*
 * Holds a Context, an Application class and a set of receiver class names. The set always includes
 * two ProxyChangeListener$ProxyReceiver class names.
 */
package com.facebook.webview.proxy;

import android.app.Application;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class WebViewProxyUtil {
  private final Context context;
  private final Class<? extends Application> applicationClass;
  private final Set<String> receiverClassNames;

  public WebViewProxyUtil(
      Context context,
      Class<? extends Application> applicationClass) {
    this(context, applicationClass, new HashSet<String>());
  }

  private WebViewProxyUtil(
      Context context,
      Class<? extends Application> applicationClass,
      Set<String> receiverClassNames) {
    this.context = context;
    this.applicationClass = applicationClass;
    // A fresh HashSet is built rather than keeping the argument, so the two built-in names are
    // always present and the caller's set is only read. The public constructor passes an empty
    // set, giving exactly two entries; duplicates collapse.
    this.receiverClassNames = new HashSet<String>();
    this.receiverClassNames.add("com.android.org.chromium.net.ProxyChangeListener$ProxyReceiver");
    this.receiverClassNames.add("org.chromium.net.ProxyChangeListener$ProxyReceiver");
    this.receiverClassNames.addAll(receiverClassNames);
  }
}
