package com.facebook.storage.preferences.fbsharedprefs;

import static org.junit.Assert.assertEquals;

import com.facebook.auth.usersession.FbUserSessionImpl;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.FbInjector;
import com.facebook.kinject.KInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FbUserSessionedPrefKeyTest {
  private static String keyFor(String userId, String sessionUserId, String extension) {
    ViewerContext.ViewerContextBuilder builder = new ViewerContext.ViewerContextBuilder();
    builder.userId = userId;
    builder.sessionUserId = sessionUserId;
    ViewerContext viewer = builder.build();
    FbUserSessionedPrefKey key = new FbUserSessionedPrefKey(
        new KInjector(FbInjector.getOrCreate(RuntimeEnvironment.getApplication())),
        new FbUserSessionImpl(viewer, viewer, null));
    return key.getSessionedKey(extension).getKey();
  }

  @Test
  public void keysSitUnderTheAccountThenTheActor() {
    assertEquals(ScopedPrefKey.SESSIONED_ROOT.getKey() + "12/34/feed/seen",
        keyFor("12", "34", "feed/seen"));
  }

  @Test
  public void anAccountOrActorOfZeroIsOutOfScope() {
    assertEquals(ScopedPrefKey.SESSIONED_ROOT.getKey() + "12/__out_of_scope__/x",
        keyFor("12", "0", "x"));
  }
}
