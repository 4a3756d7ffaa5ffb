package com.lorletix.garvoria.twilight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lorletix.twilight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TwilightAsyncGarvoriaActivityTest {

  @Test
  public void intentFromThePluginRouteOpensTheAppFragmentWithItsArguments() {
    HashMap<String, String> params = new HashMap<>();
    params.put("params", "{\"a\":\"1\"}");
    Intent intent =
        new TwilightAsyncGarvoriaActivity.IntentBuilder(RuntimeEnvironment.getApplication())
            .setGarvoriaAppId("com.example.app")
            .setRunAsAction(true)
            .setParams(params)
            .build();

    ActivityController<TwilightAsyncGarvoriaActivity> controller =
        Robolectric.buildActivity(TwilightAsyncGarvoriaActivity.class, intent).create();
    TwilightAsyncGarvoriaActivity activity = controller.get();
    assertEquals("com.example.app", activity.getGarvoriaAppId());
    assertNotNull(activity.findViewById(R.id.garvoria_container));

    activity.getSupportFragmentManager().executePendingTransactions();
    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("com.example.app");
    assertTrue(fragment instanceof TwilightGarvoriaFragment);
    assertEquals(true, fragment.requireArguments().getBoolean(TwilightGarvoriaFragment.RUN_AS_ASYNC_ACTION));
    assertEquals(
        params,
        (Map<?, ?>) fragment.requireArguments().getSerializable(TwilightGarvoriaFragment.GARVORIA_PARAMS_ID));
  }
}
