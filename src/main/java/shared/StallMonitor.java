package shared;

import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.Deque;

import kotlin.jvm.functions.Function0;

public final class StallMonitor {
  public static final StallMonitor INSTANCE = new StallMonitor();

  public static boolean enabled;
  public static final Deque<Long> stallTimestamps = new ArrayDeque<>();
  public static Function0<Long> clock = SystemClock::elapsedRealtime;

  private StallMonitor() {}
}
