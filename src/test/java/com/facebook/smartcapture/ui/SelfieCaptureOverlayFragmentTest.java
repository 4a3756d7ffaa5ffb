package com.facebook.smartcapture.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.smartcapture.logging.SelfieCaptureLogger;
import com.facebook.smartcapture.logging.SelfieCaptureLoggerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelfieCaptureOverlayFragmentTest {

  public static class Host extends FragmentActivity implements SelfieCaptureLoggerActivity {
    final List<String> events = new ArrayList<>();
    final SelfieCaptureLogger logger = events::add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      FrameLayout root = new FrameLayout(this);
      root.setId(1);
      setContentView(root);
    }

    @Override
    public SelfieCaptureLogger getSelfieCaptureLogger() {
      return logger;
    }
  }

  public static class Overlay extends SelfieCaptureOverlayFragment {
    SelfieCaptureLogger currentLogger() {
      return logger;
    }
  }

  @Test
  public void overlayLogsThroughTheHostsLoggerUntilItIsDetached() {
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    Overlay overlay = new Overlay();
    host.getSupportFragmentManager().beginTransaction().add(1, overlay).commitNow();

    assertSame(host.logger, overlay.currentLogger());
    overlay.currentLogger().logEvent("overlay_shown");
    assertEquals(1, host.events.size());

    host.getSupportFragmentManager().beginTransaction().remove(overlay).commitNow();
    assertNull(overlay.currentLogger());
  }
}
