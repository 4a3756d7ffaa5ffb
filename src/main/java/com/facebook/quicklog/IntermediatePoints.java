package com.facebook.quicklog;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** The points marked between a marker's start and end, in the order they were added. */
public final class IntermediatePoints {
  /** Sees each point. */
  public interface Visitor {
    void visitPoint(
        long timeSinceStart,
        long timeSinceBootMs,
        @EventLevel int level,
        String name,
        @Nullable PointData data);
  }

  private final List<Object[]> points = new ArrayList<>();

  public void add(long timeSinceStart, long timeSinceBootMs, @EventLevel int level, String name, @Nullable PointData data) {
    points.add(new Object[] {timeSinceStart, timeSinceBootMs, level, name, data});
  }

  public int size() {
    return points.size();
  }

  public void accept(Visitor visitor) {
    for (Object[] point : points) {
      visitor.visitPoint((Long) point[0], (Long) point[1], (Integer) point[2], (String) point[3], (PointData) point[4]);
    }
  }
}
