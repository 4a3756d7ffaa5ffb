/*
 * A plugin socket whose factory makes a new DummyOneCameraLogger bound to the given host on each
 * call.
 */
package com.facebook.onecamera.components.logging.appspecific.dummy;

import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.plugins.ComponentSocket;

public class DummyLoggerComponentPlugin extends ComponentSocket {
  public static Component createComponent(ComponentHost host) {
    return new DummyOneCameraLogger(host);
  }
}
