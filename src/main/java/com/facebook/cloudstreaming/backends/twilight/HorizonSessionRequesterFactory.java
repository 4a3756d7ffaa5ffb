/*
 * Supplies the Horizon-backed requesters for Cloud Streaming through the
 * CloudSessionRequesterFactory interface. Each create method builds a new requester around the
 * Context given to the factory, so nothing is cached or shared between calls. Every requester
 * returned here talks to the backend through GraphQLUtil on that same Context.
 */
package com.facebook.cloudstreaming.backends.twilight;

import android.content.Context;

import com.facebook.cloudstreaming.request.CloseSessionRequester;
import com.facebook.cloudstreaming.request.CloudGenLimboRequester;
import com.facebook.cloudstreaming.request.CloudQueueCheckRequester;
import com.facebook.cloudstreaming.request.CloudSessionRequester;
import com.facebook.cloudstreaming.request.CloudSessionRequesterFactory;
import com.facebook.cloudstreaming.request.CloudSocialOverlayContentRequester;
import com.facebook.cloudstreaming.request.CloudWorldContentRequester;
import com.facebook.cloudstreaming.request.UpdateRequester;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/** Creates requesters for Cloud Streaming requests to the Horizon backend. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonSessionRequesterFactory
    implements CloudSessionRequesterFactory {
  private final Context context;

  public HorizonSessionRequesterFactory(Context context) {
    this.context = context;
  }

  @Override
  public final CloudSessionRequester createSessionRequester() {
    return new HorizonSessionRequester(context);
  }

  @Nullable
  @Override
  public final UpdateRequester createUpdateRequester() {
    return new HorizonUpdateRequester(context);
  }

  @Nullable
  @Override
  public final CloudQueueCheckRequester createQueueCheckRequester() {
    return new HorizonQueueCheckRequester(context);
  }

  @Nullable
  @Override
  public final CloudWorldContentRequester createWorldContentRequester() {
    return new HorizonWorldContentRequester(context);
  }

  @Nullable
  @Override
  public final CloseSessionRequester createCloseSessionRequester() {
    // Closing a session uses TwilightCloseSessionRequester, not a Horizon-prefixed class like the
    // other requesters.
    return new TwilightCloseSessionRequester(context);
  }

  @Nullable
  @Override
  public final CloudSocialOverlayContentRequester createSocialOverlayContentRequester() {
    // The social overlay content requester is HorizonSocialOverlayActionRequester, which returns
    // an event-to-URL map.
    return new HorizonSocialOverlayActionRequester(context);
  }

  @Nullable
  @Override
  public final CloudGenLimboRequester createGenLimboRequester() {
    return new HorizonGenLimboRequester(context);
  }
}
