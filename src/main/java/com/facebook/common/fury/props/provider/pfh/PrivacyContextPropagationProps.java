package com.facebook.common.fury.props.provider.pfh;

import com.facebook.fury.context.ReqContext;
import com.facebook.fury.props.Prop;

import java.util.Iterator;

import javax.annotation.Nullable;

/**
 * Reads the privacy context that a request context carries in a PrivacyContextProp, for requests
 * started in that context.
 */
public class PrivacyContextPropagationProps {
  /** Whether a request started without a privacy context takes the one of its request context. */
  public static volatile boolean enabled;

  /** The privacy context id, and the feature active when it was set, of a request context. */
  public static final class PrivacyContextProp implements Prop {
    public final long privacyContextId;
    public final long activeFeature;

    public PrivacyContextProp(long privacyContextId, long activeFeature) {
      this.privacyContextId = privacyContextId;
      this.activeFeature = activeFeature;
    }
  }

  /** 0 when the context carries no privacy context. */
  public static long getPrivacyContextId(@Nullable ReqContext context) {
    PrivacyContextProp prop = find(context);
    return prop == null ? 0L : prop.privacyContextId;
  }

  /** 0 when the context carries no privacy context. */
  public static long getActiveFeature(@Nullable ReqContext context) {
    PrivacyContextProp prop = find(context);
    return prop == null ? 0L : prop.activeFeature;
  }

  @Nullable
  private static PrivacyContextProp find(@Nullable ReqContext context) {
    if (context == null) {
      return null;
    }
    for (Iterator<Prop> props = context.getProps(); props.hasNext(); ) {
      Prop prop = props.next();
      if (prop instanceof PrivacyContextProp) {
        return (PrivacyContextProp) prop;
      }
    }
    return null;
  }
}
