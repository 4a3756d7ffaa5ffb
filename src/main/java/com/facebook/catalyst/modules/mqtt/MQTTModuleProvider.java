package com.facebook.catalyst.modules.mqtt;

import android.content.Context;

import com.facebook.annotations.Generated;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;
import com.facebook.react.bridge.ReactApplicationContext;
import com.lorletix.twilight.modules.TwilightMQTTModule;

/** Builds the "MQTTModule" for the logged-in account: its user id and token authenticate the connection. */
@Generated
public class MQTTModuleProvider extends AbstractAssistedProvider<TwilightMQTTModule> {
  public MQTTModuleProvider(InjectorLike injectorLike) {
    super(injectorLike);
  }

  public final TwilightMQTTModule createMQTTModule(ReactApplicationContext reactApplicationContext) {
    Context applicationInjector = FbInjector.getThreadContext();
    Context injector = getScopeAwareInjector().getContext();
    FbInjector.threadContext.set(injector);
    Ultralight.push(this);
    try {
      return new TwilightMQTTModule(
          reactApplicationContext,
          FBLoginAuthHelper.getUserId(reactApplicationContext),
          FBLoginAuthHelper.getAccessToken(reactApplicationContext));
    } finally {
      Ultralight.pop();
      FbInjector.threadContext.set(applicationInjector);
    }
  }
}
