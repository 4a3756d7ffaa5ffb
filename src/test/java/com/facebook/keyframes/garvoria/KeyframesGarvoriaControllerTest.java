package com.facebook.keyframes.garvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.facebook.keyframes.common.KeyframesAnimatable;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class KeyframesGarvoriaControllerTest {

  private static final class RecordingAnimatable implements KeyframesAnimatable {
    final List<String> calls = new ArrayList<>();
    int repeatCount = -1;
    float fraction = -1f;

    @Override public void start() { calls.add("start"); }
    @Override public void pause() { calls.add("pause"); }
    @Override public void end() { calls.add("end"); }
    @Override public KeyframesAnimatable setRepeatCount(int count) { repeatCount = count; return this; }
    @Override public KeyframesAnimatable loopForever() { calls.add("loopForever"); return this; }
    @Override public boolean isRunning() { return calls.contains("start"); }
    @Override public int getRemainingRepeatCount() { return repeatCount; }
    @Override public KeyframesAnimatable seek(float f) { fraction = f; return this; }
    @Override public KeyframesAnimatable addListener(Animator.AnimatorListener l) { calls.add("listener"); return this; }
    @Override public void removeListener(Animator.AnimatorListener l) {}
    @Override public float getProgress() { return fraction; }
    @Override public boolean isLastRepeat() { return repeatCount == 0; }
  }

  @Test
  public void applyPlaysWithLoopCountAndProgress() {
    KeyframesGarvoriaController controller = new KeyframesGarvoriaController();
    RecordingAnimatable animatable = new RecordingAnimatable();
    controller.setAnimatable(animatable);
    controller.getState().setLoopCount(3);
    controller.getState().setProgress(0.25f);

    controller.apply();

    assertTrue(animatable.calls.contains("start"));
    assertFalse(animatable.calls.contains("loopForever"));
    assertEquals(3, animatable.repeatCount);
    assertEquals(0.25f, animatable.fraction, 0f);
    assertFalse(controller.getState().getPlaying());
  }

  @Test
  public void loopCountZeroLoopsForeverAndNoAutoPlayDoesNotStart() {
    KeyframesGarvoriaController controller = new KeyframesGarvoriaController();
    RecordingAnimatable animatable = new RecordingAnimatable();
    controller.setAnimatable(animatable);
    controller.getState().setLoopCount(0);
    controller.getState().setAutoPlay(false);

    controller.apply();

    assertEquals(List.of("loopForever"), animatable.calls);
  }

  @Test
  public void listenerIsAttachedBeforeAutoPlayStarts() {
    KeyframesGarvoriaController controller = new KeyframesGarvoriaController();
    RecordingAnimatable animatable = new RecordingAnimatable();
    controller.setAnimatable(animatable);
    controller.getState().setListener(new AnimatorListenerAdapter() {});

    controller.apply();

    assertEquals(List.of("listener", "start"), animatable.calls);
  }

  @Test(expected = IllegalStateException.class)
  public void applyWithoutAnimatableFails() {
    new KeyframesGarvoriaController().apply();
  }
}
