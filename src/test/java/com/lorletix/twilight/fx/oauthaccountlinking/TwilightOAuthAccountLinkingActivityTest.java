package com.lorletix.twilight.fx.oauthaccountlinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.TwilightApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The linking screen: the authorization page it opens and what it returns for each redirect. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightOAuthAccountLinkingActivityTest {
  @After
  public void tearDown() {
    System.clearProperty("api.endpoint");
  }

  private ActivityController<TwilightOAuthAccountLinkingActivity> open(String integrationId) {
    Intent intent =
        new Intent(RuntimeEnvironment.getApplication(), TwilightOAuthAccountLinkingActivity.class)
            .putExtra("oauth_integration_id", integrationId);
    return Robolectric.buildActivity(TwilightOAuthAccountLinkingActivity.class, intent).setup();
  }

  @Test
  public void opensTheIntegrationsAuthorizationPageOnTheConfiguredServer() {
    System.setProperty("api.endpoint", "http://127.0.0.1:9");
    TwilightOAuthAccountLinkingActivity activity = open("42").get();

    Intent browser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    Uri page = browser.getData();
    assertEquals("127.0.0.1", page.getHost());
    assertEquals("/oauth_account_linking/authorize", page.getPath());
    assertEquals("42", page.getQueryParameter("oauth_integration_id"));
  }

  @Test
  public void aRedirectWithACodeReturnsItAndOneWithoutCancels() {
    ActivityController<TwilightOAuthAccountLinkingActivity> linking = open("42");
    linking.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://oauth_account_linking?code=c0de")));
    assertEquals(Activity.RESULT_OK, shadowOf(linking.get()).getResultCode());
    assertEquals("c0de", shadowOf(linking.get()).getResultIntent().getStringExtra("code"));
    assertTrue(linking.get().isFinishing());

    ActivityController<TwilightOAuthAccountLinkingActivity> denied = open("42");
    denied.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://oauth_account_linking?error=access_denied")));
    assertEquals(Activity.RESULT_CANCELED, shadowOf(denied.get()).getResultCode());
  }

  @Test
  public void startLinkingWithoutAScreenRejects() {
    ReactHostStandIn js = new ReactHostStandIn(((TwilightApplication) RuntimeEnvironment.getApplication()).getReactNativeHost());

    ReactHostStandIn.Invocation call = js.invoke("OAuthAccountLinkingModule", "startLinking", "42");

    assertTrue(call.promise.isRejected());
    assertEquals("NO_ACTIVITY", call.promise.getCode());
  }
}
