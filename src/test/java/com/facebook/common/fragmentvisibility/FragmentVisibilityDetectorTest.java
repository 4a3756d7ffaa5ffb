package com.facebook.common.fragmentvisibility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.fragmentvisibility.di.FragmentVisibilityDetector;
import com.facebook.common.fragmentvisibility.di.FragmentVisibilityDetectorProvider;
import com.facebook.inject.Ultralight;
import com.facebook.ultralight.UL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FragmentVisibilityDetectorTest {
  private FragmentVisibilityDetector resumedFragmentDetector() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Fragment fragment = new Fragment();
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
    FragmentVisibilityDetector detector =
        ((FragmentVisibilityDetectorProvider) Ultralight.get(UL.id.kb, activity.getApplicationContext())).createDetector(fragment);
    detector.visibility.updateState();
    return detector;
  }

  @Test
  public void aResumedFragmentBecomesVisible() {
    assertTrue(resumedFragmentDetector().isVisible());
  }

  @Test
  public void blockingAndDisablingHideItUntilUndone() {
    FragmentVisibilityDetector detector = resumedFragmentDetector();
    detector.adjustBlockCount(1);
    assertFalse(detector.isVisible());
    detector.adjustBlockCount(-1);
    assertTrue(detector.isVisible());
    detector.setEnabled(false);
    assertFalse(detector.isVisible());
    detector.setEnabled(true);
    assertTrue(detector.isVisible());
  }
}
