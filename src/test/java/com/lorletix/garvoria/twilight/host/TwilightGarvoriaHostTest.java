package com.lorletix.garvoria.twilight.host;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.garvoria.R;
import com.dalnera.common.garvoria.flipper.GarvoriaFlipperPlugins;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwilightGarvoriaHostTest {
  private static Object module(TwilightGarvoriaHost host, String key) {
    SparseArray contextData = host.getContextData();
    return ((Map<?, ?>) contextData.get(R.id.bk_context_key_data_modules)).get(key);
  }

  private static TwilightGarvoriaHost newHost(FragmentActivity activity) {
    return new TwilightGarvoriaHost(
        activity.getSupportFragmentManager(),
        activity,
        new TwilightGarvoriaConfig(GarvoriaFlipperPlugins.EMPTY));
  }

  @Test
  public void globalStateLastsForTheUserSessionAndEndsWithIt() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FBLoginAuthHelper.setCredentials(activity, "1001", "token-a");
    TwilightGarvoriaHost host = newHost(activity);

    Object globalState = module(host, "gs");
    assertSame(globalState, module(newHost(activity), "gs"));
    assertNotSame(module(host, "ls"), module(host, "ls"));

    FBLoginAuthHelper.setCredentials(activity, "1002", "token-b");
    assertNotSame(globalState, module(host, "gs"));
  }

  @Test
  public void withoutUserEachCallGetsItsOwnGlobalState() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FBLoginAuthHelper.clearCredentials(activity);
    TwilightGarvoriaHost host = newHost(activity);

    assertNotSame(module(host, "gs"), module(host, "gs"));
  }
}
