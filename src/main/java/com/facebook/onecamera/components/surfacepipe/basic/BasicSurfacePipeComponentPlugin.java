package com.facebook.onecamera.components.surfacepipe.basic;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.plugins.ComponentSocket;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class BasicSurfacePipeComponentPlugin extends ComponentSocket {
  public static Component createComponent(ComponentHost host) {
    // Returns a fresh component per call; the component itself starts enabled and outside an AR
    // session.
    return new BasicSurfacePipeComponent(host);
  }
}
