package com.facebook.keyframes.common;

import android.animation.Animator;

public interface KeyframesAnimatable {

  void start();

  void pause();

  void end();

  KeyframesAnimatable setRepeatCount(int count);

  KeyframesAnimatable loopForever();

  boolean isRunning();

  int getRemainingRepeatCount();

  KeyframesAnimatable seek(float fraction);

  KeyframesAnimatable addListener(Animator.AnimatorListener listener);

  void removeListener(Animator.AnimatorListener listener);

  float getProgress();

  boolean isLastRepeat();
}
