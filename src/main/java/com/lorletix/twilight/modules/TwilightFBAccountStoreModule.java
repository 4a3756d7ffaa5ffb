/*
 * Lets React Native code read, save and clear a stored user id and access token, and fetch fresh
 * account info from a server. Every method first resolves the account store through this module's
 * injection context and reaches shared preferences through the store's own context. The read, save
 * and clear methods settle their promise right away. The fetch method builds a multipart POST with
 * the OC access token and any cached account token, sends it through the HTTP request processor,
 * and hands the result to one callback that resolves with both values or rejects.
 */
package com.lorletix.twilight.modules;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.catalyst.modules.useragent.FbUserAgentUtil;
import com.facebook.debug.log.BLog;
import com.facebook.fbreact.specs.NativeTwilightFBAccountStoreModuleSpec;
import com.facebook.http.common.FbHttpRequest;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.entity.mime.apache.FormBodyPart;
import com.facebook.http.entity.mime.apache.MultipartEntity;
import com.facebook.http.entity.mime.apache.content.StringBody;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.inject.Assisted;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.lorletix.twilight.modules.fb.FBAccountStore;
import com.lorletix.twilight.modules.fb.FbModule347663a6;
import com.lorletix.twilight.modules.fb.FetchFutureCallback;
import com.lorletix.twilight.modules.fb.FetchResponseHandler;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicHeader;

/**
 * Native module that stores and fetches FB account info.
 */
@ReactModule(name = "TwilightFBAccountStoreModule")
@Dependencies
public class TwilightFBAccountStoreModule extends NativeTwilightFBAccountStoreModuleSpec {

  @Inject
  public TwilightFBAccountStoreModule(InjectorLike injector, @Assisted ReactApplicationContext application) {
    super(application);

    // This is built in the constructor because each React method resolves the account store
    // through it; the field is declared at the bottom of the class.
    this.injectionContext = new InjectionContext(1, injector);
  }

  @ReactMethod
  @Override
  public void getUserId(Promise promise) {
    FBAccountStore fBAccountStore = (FBAccountStore) FbInjector.get(0, FbModule347663a6.UL_id.accountModuleId, this.injectionContext);

    // getString has a null default, so the promise resolves to null when no user id has been
    // stored.
    promise.resolve(((FbSharedPreferences) FbInjector.get(1, FbSharedPreferencesModule.UL_id.b, fBAccountStore.injectionContext)).getString(FBAccountStore.USER_ID_PREF_KEY, null));
  }

  @ReactMethod
  @Override
  public void getAccessToken(Promise promise) {
    FBAccountStore fBAccountStore = (FBAccountStore) FbInjector.get(0, FbModule347663a6.UL_id.accountModuleId, this.injectionContext);

    // The token is passed on as the store returns it, which may be null.
    promise.resolve(fBAccountStore.getAccessToken());
  }

  @ReactMethod
  @Override
  public void clear(Promise promise) {
    FBAccountStore fBAccountStore = (FBAccountStore) FbInjector.get(0, FbModule347663a6.UL_id.accountModuleId, this.injectionContext);

    ((FbSharedPreferences) FbInjector.get(1, FbSharedPreferencesModule.UL_id.b, fBAccountStore.injectionContext)).clearPreferencesSet(ImmutableSet.of(FBAccountStore.USER_ID_PREF_KEY, FBAccountStore.ACCESS_TOKEN_PREF_KEY));
    // Both the user-id and access-token keys are cleared in one call before resolving with null.
    promise.resolve(null);
  }

  @ReactMethod
  @Override
  public void saveFBAccountInfo(@Nullable String userId, @Nullable String accessToken, Promise promise) {
    // Preferences are initialized first, then both keys are written in a single edit chain and
    // committed before the promise resolves.
    FBAccountStore fBAccountStore = (FBAccountStore) FbInjector.get(0, FbModule347663a6.UL_id.accountModuleId, this.injectionContext);

    ((FbSharedPreferences) FbInjector.get(1, FbSharedPreferencesModule.UL_id.b, fBAccountStore.injectionContext)).initialize();

    ((FbSharedPreferences) FbInjector.get(1, FbSharedPreferencesModule.UL_id.b, fBAccountStore.injectionContext)).edit().putString(FBAccountStore.USER_ID_PREF_KEY, userId).putString(FBAccountStore.ACCESS_TOKEN_PREF_KEY, accessToken).commitImmediately();
    promise.resolve(null);
  }

  @ReactMethod
  @Override
  public void fetchFBAccountInfo(Promise promise) {
    FBAccountStore fBAccountStore = (FBAccountStore) FbInjector.get(0, FbModule347663a6.UL_id.accountModuleId, this.injectionContext);

    ReactApplicationContext reactContext = getReactApplicationContext();

    // The response handler and the future callback both receive this one callback, so either a
    // parsed response or a failed request settles the promise.
    FBAccountStore.FetchCallback fetchCallback = new FBAccountStore.FetchCallback() {
      @Override
      public final void onSuccess(@Nullable String accessToken, @Nullable String userId) {
        WritableMap fbAccountInfoMap = new WritableNativeMap();

        fbAccountInfoMap.putString("accessToken", accessToken);
        // Null values are put into the map as given, so JS may see null for either field.
        fbAccountInfoMap.putString("userId", userId);

        promise.resolve(fbAccountInfoMap);
      }

      @Override
      public final void onFailure(Throwable t) {
        promise.reject("Failed to fetch FB account info", t);
      }
    };

    // The OC access token is read from the React context and becomes the request's required
    // access_token form field.
    String ocAccessToken = FBLoginAuthHelper.getAccessToken(reactContext);

    // Without an OC access token no request is sent; the method logs, rejects the promise and
    // returns.
    if (ocAccessToken == null) {
      BLog.e(FBAccountStore.TAG, "Cannot fetch FB account info because OC access token is null");
      promise.reject("Failed to fetch FB account info", "OC access token is null");
      return;
    }

    MultipartEntity entity = new MultipartEntity();

    // StringBody declares UnsupportedEncodingException, which is why the required field is built
    // inside a try.
    try {
      entity.addPart(new FormBodyPart("access_token", new StringBody(ocAccessToken, Charset.forName("UTF-8"))));
    } catch (UnsupportedEncodingException e) {
      BLog.e(FBAccountStore.TAG, "Error while encoding access_token param", e);
      return;
    }

    String existingFBAccessToken = fBAccountStore.getAccessToken();

    // The cached account token is sent only when one is stored. If encoding it fails, the error is
    // logged and the request still goes out without it.
    if (existingFBAccessToken != null) {
      try {
        entity.addPart(new FormBodyPart("cached_fb_access_token", new StringBody(existingFBAccessToken, Charset.forName("UTF-8"))));
      } catch (UnsupportedEncodingException e2) {
        BLog.e(FBAccountStore.TAG, "Error while encoding cached_fb_access_token param", e2);
      }
    }

    HttpPost apiRequest = new HttpPost();
    // The api.endpoint system property, when set, replaces the default base host, and the fixed
    // path is appended to whichever base is used.
    apiRequest.setURI(URI.create(System.getProperty("api.endpoint", "https://graph.lorletix.com") + "/facebook_access_token_generate"));
    apiRequest.addHeader(new BasicHeader("User-Agent", FbUserAgentUtil.getUserAgent(reactContext)));
    apiRequest.setEntity(entity);

    FetchResponseHandler apiRequestCallback = new FetchResponseHandler(fBAccountStore, fetchCallback);

    // Tag and originTag label the request for the processor, and INTERACTIVE priority marks it as
    // one a user is waiting on.
    FbHttpRequest.Builder fbHttpRequestBuilder = new FbHttpRequest.Builder<>();
    fbHttpRequestBuilder.tag = "fb_account_fetch";
    fbHttpRequestBuilder.originTag = "FBAccountStore";
    fbHttpRequestBuilder.request = apiRequest;
    fbHttpRequestBuilder.responseHandler = apiRequestCallback;
    fbHttpRequestBuilder.priority = RequestPriority.INTERACTIVE;

    FbHttpRequest request = fbHttpRequestBuilder.build();

    // The direct executor runs the future callback on whichever thread completes the future. This
    // method returns before any response arrives.
    Futures.addCallback(((FbHttpRequestProcessor) FbInjector.get(0, UL.id.fbHttpRequestProcessor, fBAccountStore.injectionContext)).process(request).future, new FetchFutureCallback(fBAccountStore, fetchCallback), MoreExecutors.directExecutor());
  }

  @Override
  public String getName() {
    // This must match the name in the ReactModule annotation, which is the name JS uses to look up
    // the module.
    return "TwilightFBAccountStoreModule";
  }

  private InjectionContext injectionContext;
}
