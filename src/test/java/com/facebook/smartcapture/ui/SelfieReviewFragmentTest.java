package com.facebook.smartcapture.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.smartcapture.config.ChallengeState;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelfieReviewFragmentTest {

  public static class Host extends FragmentActivity
      implements SelfieReviewFragment.OnSelfieReviewEventsListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      FrameLayout root = new FrameLayout(this);
      root.setId(1);
      setContentView(root);
    }
  }

  public static class Review extends SelfieReviewFragment {
    Object currentListener() {
      return listener.get();
    }
  }

  @Test
  public void reviewArgumentsKeepEvidenceAndFlagButLeaveOutMissingStrings() {
    Review review = new Review();
    review.setReviewArguments(null, null,
        Arrays.asList(new ChallengeState("a"), new ChallengeState("b")),
        "c1", null, null, null, null, null, null, null, false);

    Bundle args = review.getArguments();
    assertTrue(args.containsKey("selfie_evidence"));
    assertTrue(args.containsKey("review_type"));
    assertArrayEquals(new String[] {"a", "b"}, args.getStringArray("challenge"));
    assertEquals("c1", args.getString("challenge_id"));
    assertFalse(args.containsKey("flow_id"));
    assertTrue(args.containsKey("is_cancel_confirmation_action_sheet_enabled"));

    Host host = Robolectric.buildActivity(Host.class).setup().get();
    assertNull(review.currentListener());
    host.getSupportFragmentManager().beginTransaction().add(1, review).commitNow();
    assertSame(host, review.currentListener());
  }
}
