package com.facebook.smartcapture.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.R;
import com.facebook.smartcapture.resources.DrawableProvider;
import com.facebook.smartcapture.resources.DrawableProviderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BasePermissionsFragmentTest {

  public static class Host extends FragmentActivity
      implements PermissionsFragment.OnPermissionsEventListener, DrawableProviderActivity {
    int allowClicks;
    final Drawable back = new ColorDrawable(0xFF00FF00);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      FrameLayout root = new FrameLayout(this);
      root.setId(1);
      setContentView(root);
    }

    @Override
    public void onAllowClicked() {
      allowClicks++;
    }

    @Override
    public DrawableProvider getDrawableProvider() {
      return new DrawableProvider() {
        @Override public Drawable getBackButtonDrawable() { return back; }
        @Override public Drawable getPlaceholderDrawable() { return null; }
        @Override public Drawable getIconDrawable() { return null; }
        @Override public Drawable getOverlayDrawable() { return null; }
      };
    }
  }

  public static class CameraPermissions extends BasePermissionsFragment {
    @Override
    public CharSequence getExplanationText() {
      return "The camera takes your selfie.";
    }

    DrawableProvider provider() {
      return getDrawableProvider();
    }
  }

  @Test
  public void screenShowsTheExplanationAndReportsTheAllowClick() {
    ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
    Host host = controller.get();
    CameraPermissions fragment = new CameraPermissions();
    host.getSupportFragmentManager().beginTransaction().add(1, fragment).commitNow();

    TextView explanation = host.findViewById(R.id.tv_permissions_explanation);
    assertEquals("The camera takes your selfie.", explanation.getText().toString());
    ImageView backButton = host.findViewById(R.id.iv_back_button);
    assertSame(host.back, backButton.getDrawable());

    Button allow = host.findViewById(R.id.btn_camera_access_allow);
    allow.performClick();
    assertEquals(1, host.allowClicks);

    host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    assertNull(fragment.provider());
  }
}
