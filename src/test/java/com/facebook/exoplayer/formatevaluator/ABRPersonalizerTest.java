package com.facebook.exoplayer.formatevaluator;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import com.facebook.exoplayer.formatevaluator.configuration.AbrContextAwareConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import shared.AbrLevel;
import shared.AbrSetting;
import shared.PlaybackStats;
import shared.StallMonitor;

@RunWith(RobolectricTestRunner.class)
public class ABRPersonalizerTest {
  private AbrContextAwareConfiguration config;

  @Before
  public void setUp() {
    ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
    AbrSetting setting = new AbrSetting();
    setting.personalizedAggressiveStallDuration = 60_000;
    setting.personalizedVeryAggressiveStallDuration = 120_000;
    setting.personalizedConservativeStallDuration = 30_000;
    config = new AbrContextAwareConfiguration(setting);
    StallMonitor.enabled = true;
    StallMonitor.stallTimestamps.clear();
    PlaybackStats.totalStallTime = 0;
  }

  @After
  public void tearDown() {
    StallMonitor.enabled = false;
    StallMonitor.stallTimestamps.clear();
  }

  @Test
  public void monitorOffGivesDefault() {
    StallMonitor.enabled = false;
    assertEquals(AbrLevel.DEFAULT, ABRPersonalizer.getPersonalizedAbrLevel(config));
  }

  @Test
  public void oneRecentStallIsConservative() {
    long now = SystemClock.elapsedRealtime();
    StallMonitor.stallTimestamps.addLast(now - 1_000);
    assertEquals(AbrLevel.CONSERVATIVE, ABRPersonalizer.getPersonalizedAbrLevel(config));
  }

  @Test
  public void recentStallsAfterAnOldOneAreCountedFromTheNewestEnd() {
    long now = SystemClock.elapsedRealtime();
    StallMonitor.stallTimestamps.addLast(now - 300_000);
    StallMonitor.stallTimestamps.addLast(now - 2_000);
    StallMonitor.stallTimestamps.addLast(now - 1_000);
    assertEquals(AbrLevel.LOW, ABRPersonalizer.getPersonalizedAbrLevel(config));
  }

  @Test
  public void longStallsLongAgoAreAggressive() {
    long now = SystemClock.elapsedRealtime();
    StallMonitor.stallTimestamps.addLast(now - 200_000);
    PlaybackStats.totalStallTime = 150_000;
    assertEquals(AbrLevel.VERY_AGGRESSIVE, ABRPersonalizer.getPersonalizedAbrLevel(config));
    PlaybackStats.totalStallTime = 90_000;
    assertEquals(AbrLevel.AGGRESSIVE, ABRPersonalizer.getPersonalizedAbrLevel(config));
  }
}
