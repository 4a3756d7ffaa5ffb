package shared;

public final class PlaybackStats {
  public static long totalStallTime;

  private PlaybackStats() {}
}
