package com.facebook.common.scheduler;

import androidx.annotation.Nullable;

import com.facebook.common.scheduler.hints.SchedulingHints;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.infer.annotation.ThreadConfined;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds back jobs whose hints clash with the current surface and releases them when the surface
 * changes or goes inactive.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class SurfaceJobConstraint extends JobConstraint {
  /**
   * Surfaces with no entry here get a null surface hint.
   */
  private static final HashMap<String, SchedulingHints> surfaceHints = new HashMap<>();
  /**
   * setSurface takes the first key whose set holds the surface; with a single key, HashMap
   * iteration order cannot change the result.
   */
  private static final HashMap<SchedulingHints, Set<String>> hintSurfaces = new HashMap<>();

  static {
    surfaceHints.put("fb_stories", SchedulingHints.SURFACE_STORIES_TRAY);
    surfaceHints.put("native_newsfeed", SchedulingHints.SURFACE_NEWSFEED);
    hintSurfaces.put(
        SchedulingHints.SCOPE_MAIN_TABS,
        Sets.newHashSet(
            "native_newsfeed",
            "friend_requests",
            "groups_targeted_tab",
            "bookmarks",
            "notification",
            "timeline",
            "newsfeed_most_recent_view"));
  }

  // maps a module to the hints that it blocks.
  // for example. when stories are loading, newsfeed is blocked.
  static final HashMap<String, Set<SchedulingHints>> blockedHintsByModule = new HashMap<>();
  /**
   * When it has no entry for the current surface, the cancel check in canRun is skipped.
   */
  static final HashMap<String, Set<SchedulingHints>> cancelHintsByModule = new HashMap<>();

  static {
    // while stories are running, jobs with these hints are held back.
    blockedHintsByModule.put(
        "fb_stories",
        Sets.newHashSet(
            SchedulingHints.SCOPE_APP_IN_FOREGROUND,
            SchedulingHints.SCOPE_COLD_START,
            SchedulingHints.SCOPE_MAIN_TABS,
            SchedulingHints.SURFACE_NEWSFEED));
  }

  @Nullable private String surfaceName = "missing_info";

  // hint of the current surface; jobs that carry it are always allowed to run.
  @Nullable private SchedulingHints surfaceHint = null;

  @Nullable private SchedulingHints mainTabHints;

  /**
   * Keyed by job id, so parking the same job again replaces it; insertion order decides release
   * order.
   */
  Map<Integer, JobQueueEntry<?>> pendingEntries = Collections.synchronizedMap(new LinkedHashMap<Integer, JobQueueEntry<?>>());

  /**
   * Scratch list used by flushPendingEntries and cleared after each flush.
   */
  private final ArrayList<JobQueueEntry<?>> readyEntries = new ArrayList<>();

  @Override
  public final synchronized boolean canRun(JobQueueEntry<?> entry) {
    boolean result;
    EnumSet<SchedulingHints> jobHints = entry.job.getHints();

    // if the hint we're looking for is equal to the surface hint
    // it should be allowed.
    if(jobHints.contains(surfaceHint)) {
      result = true;
      Object[] objArr = { surfaceName, surfaceHint };
      return result;
    }

    String cannotRunReason = null;

    // check the job's hints against the ones blocked by the current module.
    Set<SchedulingHints> blockedHints = blockedHintsByModule.get(surfaceName);
    if(null != blockedHints) {
      loop:
      for(SchedulingHints jobHint : jobHints) {
        if(blockedHints.contains(jobHint)) {
          cannotRunReason = String.format(
            "hint[%s] is not allowed in module[%s]",
            jobHint,
            surfaceName
          );
          break loop;
        }
      }
    }

    // if the job can't run, park it here in pending.
    if (cannotRunReason != null) {
      Object[] objArr = { entry.job.getId(), entry.job.getHints() };
      // Only blocked jobs are parked; cancelled jobs are refused without being kept.
      pendingEntries.put(entry.job.getId(), entry);

      result = false;
      return result;
    }

    // cancel is a bit more drastic - it's not allowed to run,
    // period. Not current, not later.
    Set<SchedulingHints> cancelHints = cancelHintsByModule.get(surfaceName);
    if(null != cancelHints) {
      loop:
      for(SchedulingHints jobHint : jobHints) {
        if(cancelHints.contains(jobHint)) {
          cannotRunReason = String.format(
            "hint[%s] is not allowed in module[%s] (canceling)",
            jobHint,
            surfaceName
          );
          break loop;
        }
      }
    }

    if(cannotRunReason != null) {
      Object[] objArr = { entry.job.getId(), entry.job.getHints() };

      result = false;
      return result;
    }

    result = true;
    return result;
  }

  @Override
  public final boolean removePendingJob(int id) {
    // Not synchronized on this object; the single removal relies on the synchronized map.
    JobQueueEntry<?> removed = pendingEntries.remove(id);
    return removed != null;
  }

  @ThreadConfined("JobOrchestratorManagementThread")
  public final synchronized void setSurface(String surfaceName) {
    this.surfaceName = surfaceName;
    // Null when the surface has no entry, for example "timeline".
    this.surfaceHint = surfaceHints.get(surfaceName);

    // find the hint whose surfaces contain this one, e.g. the main tabs category.
    String currentModule = this.surfaceName;

    // Cleared first so a surface outside every set leaves no stale value.
    mainTabHints = null;
    for (SchedulingHints key : hintSurfaces.keySet()) {
      if (hintSurfaces.get(key) != null) {
        if (hintSurfaces.get(key).contains(currentModule)) {
          mainTabHints = key;
          break;
        }
      }
    }

    // Re-checks the parked jobs against the new surface.
    flushPendingEntries();
  }

  @ThreadConfined("JobOrchestratorManagementThread")
  public final synchronized void setActive(boolean isActive) {
    if (!isActive) {
      // Note: old surface hints are reset. we don't want old state.
      surfaceName = "missing_info";
      surfaceHint = null;
      surfaceName = null;
      // Note: release the pending entries that can now run.
      flushPendingEntries();
    }
  }

  private void flushPendingEntries() {
    // Does nothing when the pending map is empty, so the listener is not called.
    if (pendingEntries.size() > 0) {
      synchronized (pendingEntries) {
        for (JobQueueEntry<?> pendingEntry : pendingEntries.values()) {
          // A job that is still blocked is put back under its own id by canRun and stays pending.
          if (canRun(pendingEntry)) {
            readyEntries.add(pendingEntry);
          }
        }
      }

      // Removal happens after the loop over values(), because removing during that iteration would
      // break it.
      for (JobQueueEntry<?> readyEntry : readyEntries) {
        pendingEntries.remove(readyEntry.job.getId());
      }

      // The listener gets the live list, which is cleared right after, so it must copy anything it
      // keeps.
      readyListener.onEntriesReady(readyEntries);
      readyEntries.clear();
    }
  }
}
