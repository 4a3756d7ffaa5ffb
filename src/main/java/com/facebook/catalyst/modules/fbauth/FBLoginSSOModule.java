package com.facebook.catalyst.modules.fbauth;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.Map;

import libraries.access.src.main.base.common.BaseSsoProviderInfo;
import libraries.access.src.main.base.common.FXAccountItem;
import libraries.access.src.main.base.contentprovider.provider.SsoProviderRegistry;
import libraries.access.src.main.base.contentprovider.repo.BaseSsoProviderRepository;
import libraries.access.src.main.contentprovider.provider.SsoProviderRegistryImpl;
import libraries.access.src.main.contentprovider.repo.SsoProviderRepository;

/**
 * Single sign-on for the login screen: the accounts logged in to the trusted family apps on this
 * device, read from their SSO providers, which JS offers to continue as.
 */
@ReactModule(name = FBLoginSSOModule.NAME)
public class FBLoginSSOModule extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "FBLoginSSOUtil";

  public FBLoginSSOModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /** Resolves [{userId, accessToken, appSource, profileInfo}] of every provider's active account. */
  @ReactMethod
  public void getSSOAccounts(Promise promise) {
    SsoProviderRegistry registry = new SsoProviderRegistryImpl();
    BaseSsoProviderRepository repository = new SsoProviderRepository.Builder().build();
    WritableArray accounts = Arguments.createArray();
    for (BaseSsoProviderInfo provider : registry.listSsoProviders()) {
      for (FXAccountItem item : repository.getAccounts(getReactApplicationContext(), provider.source())) {
        WritableMap account = Arguments.createMap();
        account.putString("userId", item.userId);
        account.putString("accessToken", item.accessToken);
        account.putString("appSource", item.appSource.name());
        if (item.profileInfo != null) {
          account.putMap("profileInfo", Arguments.makeNativeMap((Map) item.profileInfo));
        }
        accounts.pushMap(account);
      }
    }
    promise.resolve(accounts);
  }
}
