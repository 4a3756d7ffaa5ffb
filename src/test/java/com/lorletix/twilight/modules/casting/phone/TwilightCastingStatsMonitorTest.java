package com.lorletix.twilight.modules.casting.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.webrtc.StatsReport;

public class TwilightCastingStatsMonitorTest {
  private static StatsReport video(double timestamp, long bytesReceived, int frameRateReceived) {
    String[][] pairs = {
      {"mediaType", "video"}, {"bytesReceived", String.valueOf(bytesReceived)}, {"packetsLost", "2"},
      {"googFrameRateOutput", "30"}, {"googFrameRateDecoded", "30"},
      {"googFrameRateReceived", String.valueOf(frameRateReceived)}, {"googRenderDelayMs", "10"},
      {"googTargetDelayMs", "40"}, {"googJitterBufferMs", "20"}, {"googFrameHeightReceived", "720"},
      {"googFrameWidthReceived", "1280"}, {"googCodecName", "H264"}
    };
    StatsReport.Value[] values = new StatsReport.Value[pairs.length];
    for (int i = 0; i < pairs.length; i++) {
      values[i] = new StatsReport.Value(pairs[i][0], pairs[i][1]);
    }
    return new StatsReport("ssrc_1", "ssrc", timestamp, values);
  }

  @Test
  public void bitrateComesFromTheByteDeltaAndTheFrameRateCheckNeedsForty() {
    TwilightCastingStatsMonitor monitor = new TwilightCastingStatsMonitor();
    List<Map<String, Object>> reports = new ArrayList<>();
    List<Boolean> frameRateChecks = new ArrayList<>();
    monitor.addListener(new TwilightCastingStatsMonitor.Listener() {
      @Override
      public void onStatsReport(Map<String, Object> statsMap) {
        reports.add(statsMap);
      }

      @Override
      public void onFrameRateChecked(boolean satisfied) {
        frameRateChecks.add(satisfied);
      }

      @Override
      public void onFinalStats(Map<String, Object> statsMap) {
      }
    });
    TwilightCastingStatsMonitor.StatsReportObserver observer = new TwilightCastingStatsMonitor.StatsReportObserver(monitor);

    observer.onComplete(new StatsReport[] {video(1000, 125000, 40)});
    observer.onComplete(new StatsReport[] {video(2000, 375000, 39)});

    assertEquals(2, reports.size());
    assertEquals(1000.0, (double) reports.get(0).get("videoBitrate"), 0.001);
    assertEquals(2000.0, (double) reports.get(1).get("videoBitrate"), 0.001);
    assertEquals(375000, reports.get(1).get("bytesReceived"));
    assertEquals(1500.0, monitor.stats.avgBitrate, 0.001);
    assertEquals("H264", reports.get(1).get("googCodecName"));
    assertEquals(true, frameRateChecks.get(0));
    assertEquals(false, frameRateChecks.get(1));
  }

  @Test
  public void bitrateStaysRightOnceTheByteCountPassesTheIntRange() {
    TwilightCastingStatsMonitor monitor = new TwilightCastingStatsMonitor();
    TwilightCastingStatsMonitor.StatsReportObserver observer = new TwilightCastingStatsMonitor.StatsReportObserver(monitor);

    observer.onComplete(new StatsReport[] {video(1000, 2147400000L, 40)});
    observer.onComplete(new StatsReport[] {video(2000, 2147525000L, 40)});

    assertEquals(1000.0, monitor.stats.videoBitrate, 0.001);
  }

  @Test
  public void stopEndsThePollingEvenAfterStatsWereSwitchedOff() {
    TwilightCastingStatsMonitor monitor = new TwilightCastingStatsMonitor();
    monitor.configure(true, 1);
    monitor.start(null);
    monitor.configure(false, 1);

    monitor.stop();

    assertNull(monitor.statsTimer);
  }
}
