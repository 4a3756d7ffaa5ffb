package com.lorletix.garvoria.twilight.implementations.components.bkcomponentstwxmfcvideo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.facebook.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GarvoriaTwilightSimpleVideoViewTest {

  @Test
  public void playAfterReattachSwapsTheCoverForThePlayerAgain() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    GarvoriaTwilightSimpleVideoView video = new GarvoriaTwilightSimpleVideoView(activity);
    activity.setContentView(video);
    video.findViewById(R.id.play_button).performClick();
    ((ViewGroup) video.getParent()).removeView(video);
    activity.setContentView(video);

    video.findViewById(R.id.play_button).performClick();
    assertEquals(View.GONE, video.findViewById(R.id.cover_image).getVisibility());
    assertEquals(View.VISIBLE, video.findViewById(R.id.video_player_layout).getVisibility());
  }
}
