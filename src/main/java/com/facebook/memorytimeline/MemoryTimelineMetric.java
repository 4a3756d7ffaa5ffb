package com.facebook.memorytimeline;

/** The name a memory value is recorded under; a suffix names one part of a metric. */
public final class MemoryTimelineMetric {
  public static final MemoryTimelineMetric GC_STATS = new MemoryTimelineMetric("gc_stats");
  public static final MemoryTimelineMetric LARGE_OBJECTS = new MemoryTimelineMetric("large_objects");
  public static final MemoryTimelineMetric HELIUM_RENDERER_ANON =
      new MemoryTimelineMetric("helium_renderer_anon");
  public static final MemoryTimelineMetric HELIUM_RENDERER_SIZE =
      new MemoryTimelineMetric("helium_renderer_size");
  public static final MemoryTimelineMetric RESIDENT_BYTE = new MemoryTimelineMetric("resident_byte");
  public static final MemoryTimelineMetric ANONYMOUS_BYTE = new MemoryTimelineMetric("anonymous_byte");

  public final String name;

  private MemoryTimelineMetric(String name) {
    this.name = name;
  }

  public MemoryTimelineMetric withSuffix(String suffix) {
    return new MemoryTimelineMetric(name + "_" + suffix);
  }

  @Override
  public String toString() {
    return name;
  }
}
