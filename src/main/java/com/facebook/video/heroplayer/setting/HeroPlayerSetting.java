package com.facebook.video.heroplayer.setting;

/** Switches of the video player; every switch is off unless a caller builds the setting with it on. */
public class HeroPlayerSetting {
  public static class Gen {
    public final boolean video_enable_android_jank_data_listener;

    public Gen(boolean videoEnableAndroidJankDataListener) {
      this.video_enable_android_jank_data_listener = videoEnableAndroidJankDataListener;
    }
  }

  public final boolean cancelPrefetchOnPlayerRelease;
  public final Gen gen;

  public HeroPlayerSetting() {
    this(false, new Gen(false));
  }

  public HeroPlayerSetting(boolean cancelPrefetchOnPlayerRelease, Gen gen) {
    this.cancelPrefetchOnPlayerRelease = cancelPrefetchOnPlayerRelease;
    this.gen = gen;
  }
}
