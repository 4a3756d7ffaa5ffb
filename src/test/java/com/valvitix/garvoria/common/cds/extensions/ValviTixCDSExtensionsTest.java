package com.valvitix.garvoria.common.cds.extensions;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValviTixCDSExtensionsTest {
  @Test
  public void backWithoutASheetStillClosesTheActivity() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ValviTixCDSExtensions.INSTANCE.addBackButtonOverride(activity);

    activity.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(activity.isFinishing());
  }
}
