/*
 * Follows one sampled image-cache entry at a time through shared preferences, from its write to
 * its eviction. On a write with nothing tracked, about one time in 100 the entry becomes tracked
 * with its caller, size and write time. While it is tracked, writes and evictions of other entries
 * add to running counts and byte totals, and each kind may save one rare random sample. Eviction
 * of the tracked entry records its reason and time and ends tracking. A tracked entry older than
 * five days is replaced on the next write.
 */
package com.facebook.imagepipeline.instrumentation;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.cache.common.CacheEvent;
import com.facebook.cache.common.CacheEventListener;
import com.facebook.cache.common.CacheEventListener$EvictionReason;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.DebuggingCacheKey;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.random.InsecureRandom;
import com.facebook.common.time.Clock;
import com.facebook.imagepipeline.request.ImageRequest$CacheChoice;
import com.facebook.inject.Assisted;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.google.common.base.Preconditions;

import java.util.Random;
import java.util.concurrent.TimeUnit;

@Dependencies
public class CacheEntryLifetimeTracker implements CacheEventListener {
  /**
   * Five days is 432,000,000 ms, compared against clock.now() minus the stored write time.
   */
  static final long TRACKING_MAX_AGE_MS = TimeUnit.DAYS.toMillis(5);

  private final ImageRequest$CacheChoice cacheChoice;
  private final AnalyticsLogger analyticsLogger;
  private final FbSharedPreferences prefs;
  private final Clock clock;
  private final Random random;

  /**
   * Root of all tracking keys; stopTracking clears everything under it at once, so every key below
   * must stay its child to be reset.
   */
  private final PrefKey trackingStateKey;
  private final PrefKey resourceIdKey;
  private final PrefKey callingClassKey;
  private final PrefKey analyticsTagKey;
  private final PrefKey sizeBytesKey;

  private final PrefKey writeUnixTimeKey;
  private final PrefKey evictionUnixTimeKey;
  private final PrefKey evictionReasonKey;
  /**
   * Running totals of other entries evicted and written while one entry is tracked.
   */
  private final PrefKey evictedCountKey;
  private final PrefKey evictedSizeKey;
  private final PrefKey writtenCountKey;
  private final PrefKey writtenSizeKey;

  /**
   * One write sample per tracking period: the caller, tag and size of a write chosen about one
   * time in 3000.
   */
  private final PrefKey randomWriteCallingClassKey;
  private final PrefKey randomWriteAnalyticsTagKey;
  private final PrefKey randomWriteSizeBytesKey;

  private final PrefKey randomEvictCallingClassKey;
  private final PrefKey randomEvictAnalyticsTagKey;
  private final PrefKey randomEvictSizeBytesKey;

  @Inject
  public CacheEntryLifetimeTracker(
      @Assisted ImageRequest$CacheChoice cacheChoice,
      AnalyticsLogger analyticsLogger,
      FbSharedPreferences prefs,
      Clock clock,
      @InsecureRandom Random random) {
    this.cacheChoice = cacheChoice;
    this.analyticsLogger = analyticsLogger;
    this.prefs = prefs;
    this.clock = clock;
    this.random = random;

    // SMALL trackers extend the root with cache_entry_lifetime_small and all others with
    // cache_entry_lifetime, so the two caches keep independent state.
    String separateKeysSuffix = (cacheChoice == ImageRequest$CacheChoice.SMALL ? "_small" : "");

    trackingStateKey =
        SharedPrefKeys.ROOT.extend("cache_entry_lifetime" + separateKeysSuffix)
            .extend("tracking_state");
    resourceIdKey = trackingStateKey.extend("resource_id");
    callingClassKey = trackingStateKey.extend("calling_class");
    analyticsTagKey = trackingStateKey.extend("analytics_tag");
    sizeBytesKey = trackingStateKey.extend("size_bytes");
    writeUnixTimeKey = trackingStateKey.extend("write_unix_time");
    evictionUnixTimeKey = trackingStateKey.extend("eviction_unix_time");
    evictionReasonKey = trackingStateKey.extend("eviction_reason");
    evictedCountKey = trackingStateKey.extend("evicted_count");
    evictedSizeKey = trackingStateKey.extend("evicted_size");
    writtenCountKey = trackingStateKey.extend("written_count");
    writtenSizeKey = trackingStateKey.extend("written_size");
    randomWriteCallingClassKey = trackingStateKey.extend("random_write_calling_class");
    randomWriteAnalyticsTagKey = trackingStateKey.extend("random_write_analytics_tag");
    randomWriteSizeBytesKey = trackingStateKey.extend("random_write_size_bytes");
    randomEvictCallingClassKey = trackingStateKey.extend("random_evict_calling_class");
    randomEvictAnalyticsTagKey = trackingStateKey.extend("random_evict_analytics_tag");
    randomEvictSizeBytesKey = trackingStateKey.extend("random_evict_size_bytes");
  }

  @Override
  public final void g(CacheEvent event) {
    // With nothing tracked, evictions are ignored and no counters grow.
    if (!this.prefs.hasPreference(this.resourceIdKey)) {
      return;
    }

    // Compares event.b() with the stored resource id to tell the tracked entry apart from any
    // other.
    if (this.prefs.getString(this.resourceIdKey, "").equals(event.b())) { // The tracked entry itself was evicted
      CacheEventListener$EvictionReason evictionReason = event.d();

      Preconditions.checkState(this.prefs.hasPreference(this.resourceIdKey));
      // The reason is stored by its enum name, and the time comes from the injected clock.
      this.prefs
          .edit()
          .putString(this.evictionReasonKey, evictionReason.name())
          .putLong(this.evictionUnixTimeKey, this.clock.now())
          .commit();

      // Ends the period so a later write can start tracking a new entry.
      this.stopTracking();
    } else {
      Preconditions.checkState(this.prefs.hasPreference(this.resourceIdKey));
      // Example: evicted_count 4 and evicted_size 1000 with an event.c() of 250 become 5 and 1250;
      // both default to 0 when absent.
      this.prefs
          .edit()
          .putLong(
              this.evictedCountKey,
              this.prefs.getLong(this.evictedCountKey, 0L) + 1L)
          .putLong(
              this.evictedSizeKey,
              this.prefs.getLong(this.evictedSizeKey, 0L) + event.c())
          .commit();

      // The sample's size key marks that an eviction sample exists, so at most one is taken per
      // tracking period.
      if (!this.prefs.hasPreference(this.randomEvictSizeBytesKey)) {
        Preconditions.checkState(this.prefs.hasPreference(this.resourceIdKey));
        // nextInt can be negative, but a zero remainder still comes about once in 3000 draws for
        // either sign.
        if (this.random.nextInt() % 3000 == 0) {
          CallerContext callerContext = CacheEntryLifetimeTracker.getCallerContext(event);
          this.prefs
              .edit()
              .putString(this.randomEvictCallingClassKey, callerContext.callingClass)
              .putString(this.randomEvictAnalyticsTagKey, callerContext.getFeatureTag())
              .putLong(this.randomEvictSizeBytesKey, event.c())
              .commit();
          Preconditions.checkState(this.prefs.hasPreference(this.randomEvictSizeBytesKey));
        }
      }
    }
  }

  @Override
  public final void d(CacheEvent event) {
    // Writes whose b() is null neither start tracking nor add to the counters.
    if (event.b() == null) {
      return;
    }

    // Three cases: with nothing tracked a new attempt starts, stale tracking is replaced, and
    // otherwise the write is counted.
    if (!this.prefs.hasPreference(this.resourceIdKey)) {
      this.startTracking(event);
    } else if (this.clock.now()
        - this.prefs.getLong(this.writeUnixTimeKey, 0L) > TRACKING_MAX_AGE_MS) {
      // Example: a write time of 0 with now at 432,000,001 exceeds the limit and restarts, while
      // exactly 432,000,000 is still counted. The restart may leave nothing tracked, since
      // startTracking samples.
      this.stopTracking();
      this.startTracking(event);
    } else {
      Preconditions.checkState(this.prefs.hasPreference(this.resourceIdKey));
      // Same accumulation as for evictions, into written_count and written_size.
      this.prefs
          .edit()
          .putLong(
              this.writtenCountKey,
              this.prefs.getLong(this.writtenCountKey, 0L) + 1L)
          .putLong(
              this.writtenSizeKey,
              this.prefs.getLong(this.writtenSizeKey, 0L) + event.c())
          .commit();

      // Only the first sampled write per tracking period is kept; once its size key exists, later
      // writes skip the draw.
      if (!this.prefs.hasPreference(this.randomWriteSizeBytesKey)) {
        Preconditions.checkState(this.prefs.hasPreference(this.resourceIdKey));
        if (this.random.nextInt() % 3000 == 0) {
          CallerContext callerContext = CacheEntryLifetimeTracker.getCallerContext(event);
          this.prefs
              .edit()
              .putString(this.randomWriteCallingClassKey, callerContext.callingClass)
              .putString(this.randomWriteAnalyticsTagKey, callerContext.getFeatureTag())
              .putLong(this.randomWriteSizeBytesKey, event.c())
              .commit();
          Preconditions.checkState(this.prefs.hasPreference(this.randomWriteSizeBytesKey));
        }
      }
    }
  }

  /**
   * Requires that nothing is tracked. About one call in 100 stores the event as the tracked entry;
   * the rest return with the state left empty, so the next write tries again.
   */
  private void startTracking(CacheEvent cacheEvent) {
    Preconditions.checkState(!this.prefs.hasPreference(this.resourceIdKey));

    if (this.random.nextInt() % 100 != 0) {
      return;
    }

    CallerContext callerContext = CacheEntryLifetimeTracker.getCallerContext(cacheEvent);
    this.prefs
        .edit()
        .putString(this.resourceIdKey, cacheEvent.b())
        .putString(this.callingClassKey, callerContext.callingClass)
        .putString(this.analyticsTagKey, callerContext.getFeatureTag())
        .putLong(this.writeUnixTimeKey, this.clock.now())
        .putLong(this.sizeBytesKey, cacheEvent.c())
        .commit();

    // Confirms the commit made the entry tracked before returning.
    Preconditions.checkState(this.prefs.hasPreference(this.resourceIdKey));
  }

  private void stopTracking() {
    // Removes the resource id, counters and random samples in one commit, making
    // hasPreference(resourceIdKey) false.
    this.prefs.edit().clearEntriesUnder(this.trackingStateKey).commit();
    Preconditions.checkState(!this.prefs.hasPreference(this.resourceIdKey));
  }

  /**
   * Caller details exist only for a DebuggingCacheKey carrying a CallerContext. Anything else
   * falls back to CallerContext.DEFAULT.
   */
  private static CallerContext getCallerContext(CacheEvent cacheEvent) {
    CacheKey cacheKey = cacheEvent.a();
    if (cacheKey instanceof DebuggingCacheKey) {
      Object object = ((DebuggingCacheKey) cacheKey).a;
      if (object instanceof CallerContext) {
        return (CallerContext) object;
      }
    }

    return CallerContext.DEFAULT;
  }

  /**
   * The remaining listener callbacks do nothing; only g and d touch tracking state.
   */
  @Override
  public final void a() {
  }

  @Override
  public final void e(CacheEvent cacheEvent) {
  }

  @Override
  public final void b(CacheEvent cacheEvent) {
  }

  @Override
  public final void c(CacheEvent cacheEvent) {
  }

  @Override
  public final void f(CacheEvent cacheEvent) {
  }

  @Override
  public final void a(CacheEvent cacheEvent) {
  }
}
