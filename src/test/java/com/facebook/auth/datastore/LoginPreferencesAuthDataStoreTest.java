package com.facebook.auth.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.auth.datastore.impl.LoggedInUserSessionManager;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class LoginPreferencesAuthDataStoreTest {
  private Application application;
  private LoggedInUserAuthDataStore store;

  @Before
  public void setUp() {
    application = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(application);
    store = ApplicationScope.getInstance(UL.id.loggedInUserAuthDataStore);
  }

  @Test
  public void theStoreFollowsTheCredentialsFBLoginAuthHelperKeeps() {
    assertFalse(store.isLoggedIn());
    assertSame(ViewerContext.EMPTY_VIEWER_CONTEXT, store.getViewerContext());

    FBLoginAuthHelper.setCredentials(application, "100", "tok");
    assertTrue(store.isLoggedIn());
    assertEquals("100", store.getViewerContext().userId);
    assertEquals("tok", store.getViewerContext().getAuthToken());

    FBLoginAuthHelper.clearCredentials(application);
    assertFalse(store.isLoggedIn());
    assertSame(ViewerContext.EMPTY_VIEWER_CONTEXT, store.getViewerContext());
  }

  @Test
  public void aNewTokenForTheSameUserGivesANewContext() {
    FBLoginAuthHelper.setCredentials(application, "100", "tok");
    ViewerContext first = store.getViewerContext();
    assertSame(first, store.getViewerContext());

    FBLoginAuthHelper.setCredentials(application, "100", "tok2");
    assertNotSame(first, store.getViewerContext());
    assertEquals("tok2", store.getViewerContext().getAuthToken());
  }

  @Test
  public void aUserIdWithoutATokenIsNotALogin() {
    FBLoginAuthHelper.setCredentials(application, "100", null);
    assertFalse(store.isLoggedIn());
    assertSame(ViewerContext.EMPTY_VIEWER_CONTEXT, store.getViewerContext());
  }

  @Test
  public void theSessionManagerReportsTheLoginAndNoUnderlyingAccount() {
    LoggedInUserSessionManager sessionManager =
        ApplicationScope.getInstance(UL.id.loggedInUserSessionManager);
    assertFalse(sessionManager.getHasLoggedInUser());

    FBLoginAuthHelper.setCredentials(application, "100", "tok");
    assertTrue(sessionManager.getHasLoggedInUser());
  }
}
