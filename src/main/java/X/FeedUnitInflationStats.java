package X;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts of feed unit inflation steps. */
public final class FeedUnitInflationStats {

  public static final AtomicInteger propertyCheckCount = new AtomicInteger();
  public static final AtomicInteger inflateEndCount = new AtomicInteger();

  private FeedUnitInflationStats() {}
}
