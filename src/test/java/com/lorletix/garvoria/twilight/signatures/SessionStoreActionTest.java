package com.lorletix.garvoria.twilight.signatures;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.ULStatics;
import com.lorletix.garvoria.twilight.activity.TwilightQuickstartGarvoriaActivity;
import com.lorletix.garvoria.twilight.host.TwilightGarvoriaHost;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The session store a screen reads through bk.action.session_store.Get lasts as long as the user session. */
@RunWith(RobolectricTestRunner.class)
public class SessionStoreActionTest {

  @SuppressWarnings("unchecked")
  @Test
  public void theStoreIsKeptForTheUserAndEmptiedWhenTheUserLogsOut() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    TwilightQuickstartGarvoriaActivity activity =
        Robolectric.buildActivity(
                TwilightQuickstartGarvoriaActivity.class,
                new Intent().putExtra("garvoria_app_id", "com.example.settings"))
            .setup()
            .get();
    FBLoginAuthHelper.setCredentials(activity, "1001", "token-a");
    TwilightGarvoriaHost host = new TwilightGarvoriaHost(activity.getSupportFragmentManager(), activity, null);
    GarvoriaInterpreterEnvironment env = new GarvoriaInterpreterEnvironment(new GarvoriaContext(activity, host));
    String action = "bk.action.session_store.Get";
    assertTrue(ULStatics.isKnownAction(action));
    Arguments none = new Arguments(Collections.emptyList());

    Map<Object, Object> store = (Map<Object, Object>) ULStatics.invokeAction(action, none, env);
    store.put("draft", "hello");
    assertSame(store, ULStatics.invokeAction(action, none, env));

    FBLoginAuthHelper.clearCredentials(activity);
    assertNull(ULStatics.invokeAction(action, none, env));
    assertTrue(store.isEmpty());
  }
}
