package com.facebook.auth.usersession.impl;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.inject.FbInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FbUserSessionManagerImplTest {
  @Test
  public void sessionIsKeptForItsUserAndReplacedForAnother() {
    Application app = RuntimeEnvironment.getApplication();
    FbUserSessionManagerImpl manager = GeneratedImplModule.getFbUserSessionManagerImpl(FbInjector.getOrCreate(app));
    manager.clearSession();

    FbUserSession first = manager.getOrCreateSession("11", () -> new FbUserSessionImpl("11", "11", "11"));
    assertSame(first, manager.getOrCreateSession("11", () -> new FbUserSessionImpl("11", "11", "11")));

    FbUserSession second = manager.getOrCreateSession("22", () -> new FbUserSessionImpl("22", "22", "22"));
    assertNotSame(first, second);

    manager.clearSession();
    FbUserSession again = manager.getOrCreateSession("22", () -> new FbUserSessionImpl("22", "22", "22"));
    assertNotSame(second, again);
  }
}
