/*
 * Tracks a spring-driven list entry animation through its lifecycle states, moving it to COMPLETE
 * when spring playback finishes.
 */
package com.facebook.ui.animations;

import com.facebook.springs.SpringConfig;
import com.facebook.springs.SpringCurve;
import com.facebook.ultralight.Dependencies;
import com.google.common.base.Preconditions;

/**
 * Tracks the state of a spring driven list entry animation.
 */
@Dependencies
public class ListViewEntryAnimator
    implements SpringCurve.SpringCurvePlaybackListener {

  private static final SpringConfig springConfig = SpringConfig.create(10.0, 3.0);

  private EntryAnimationListener listener;

  private AnimationState animationState;

  @Override
  public final void onPlaybackComplete() {
    // Throws IllegalStateException if playback completes while already COMPLETE, so each animation
    // completes at most once.
    Preconditions.checkState(
        animationState != AnimationState.COMPLETE, "Entry animation cannot complete twice.");
    animationState = AnimationState.COMPLETE;
  }

  @Override
  public final void notifyEntryListener() {
    if (listener == null) {
    }
  }

  enum AnimationState {
    INACTIVE,
    SCHEDULED,
    ACTIVE,
    COMPLETE
  }
}
