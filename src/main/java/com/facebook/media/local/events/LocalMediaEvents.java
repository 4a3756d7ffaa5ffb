/*
 * Holds local media event types; its one nested event carries a fixed list of milestones.
 */
package com.facebook.media.local.events;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.media.local.common.LocalMediaMilestone;
import com.google.common.collect.ImmutableList;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LocalMediaEvents {

  public static class LocalMediaNeedsUpdateEvent extends LocalMediaEvent {

    private final ImmutableList<LocalMediaMilestone> milestones;

    public LocalMediaNeedsUpdateEvent() {
      // Copies every LocalMediaMilestone constant in declaration order, so each new event covers
      // all milestones.
      this.milestones = ImmutableList.copyOf(LocalMediaMilestone.values());
    }
  }
}
