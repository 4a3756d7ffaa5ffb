/*
 * Nested input naming an alternate host and port for the host_override field of
 * XFBCloudHorizonNegotiateSDPInput; both values may be null.
 */
package com.lorletix.graphql.oculus.calls;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.redex.annotations.MethodMeta;

import javax.annotation.Nullable;

public final class XFBCloudHostOverride extends GraphQlCallInput {
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"host"}
  )
  public XFBCloudHostOverride setHost(@Nullable String host) {
    set("host", host);
    return this;
  }

  /**
   * The port is a boxed Integer so that null can be passed, for example 443 or null.
   */
  @MethodMeta(
      constantTypes = {"S"},
      constantValues = {"port"}
  )
  public XFBCloudHostOverride setPort(@Nullable Integer port) {
    set("port", port);
    return this;
  }
}
