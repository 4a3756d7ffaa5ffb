/*
 * Holds one analytics event in immutable public fields and gives each instance a sequence number
 * from a counter shared by every instance. The counter goes up once per construction, so the first
 * object gets 0, the next 1, and so on. Equality and hashing compare only the event fields, so two
 * events built from identical values are equal even though their instance numbers differ. Builder
 * carries the same event fields in mutable form.
 */
package com.facebook.flipper.plugins.analyticslogging;

import org.json.JSONObject;

public class AnalyticsFlipperObject {

  public static class Builder {
    public String eventName;
    public String eventType;
    public long timestamp;
    public String source;
    public boolean sampled;
    public String tag;
    public JSONObject extras;
  }

  /**
   * Next instance number to hand out; it is static so one sequence spans all instances.
   */
  private static long idCounter = 0;
  public final String eventName;
  public final String eventType;
  public final long timestamp;
  public final String source;
  public final boolean sampled;
  public final String tag;
  public final JSONObject extras;
  /**
   * Taken from idCounter at construction and left out of both equals and hashCode.
   */
  public final long instanceId;

  public AnalyticsFlipperObject(
      final String eventName,
      final String eventType,
      final long timestamp,
      final String source,
      final boolean sampled,
      final String tag,
      final JSONObject extras) {
    this.instanceId = idCounter++;
    this.eventName = eventName;
    this.eventType = eventType;
    this.timestamp = timestamp;
    this.source = source;
    this.sampled = sampled;
    this.tag = tag;
    this.extras = extras;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final AnalyticsFlipperObject that = (AnalyticsFlipperObject) o;

    // Primitive fields are compared first; each reference field after them counts two nulls as
    // equal and a null against a non-null as unequal.
    if (timestamp != that.timestamp) {
      return false;
    }
    if (sampled != that.sampled) {
      return false;
    }
    if (eventName != null ? !eventName.equals(that.eventName) : that.eventName != null) {
      return false;
    }
    if (eventType != null ? !eventType.equals(that.eventType) : that.eventType != null) {
      return false;
    }
    if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
      return false;
    }
    if (source != null ? !source.equals(that.source) : that.source != null) {
      return false;
    }
    return (extras != null) ? extras.equals(that.extras) : (that.extras == null);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, with a null field contributing 0 and each step multiplying
    // by 31 before adding the next field.
    int result = eventName != null ? eventName.hashCode() : 0;
    result = 31 * result + (eventType != null ? eventType.hashCode() : 0);
    // Folds the 64-bit timestamp into 32 bits by XORing its high half into its low half; e.g. 2^32
    // + 5 gives 0x1_00000005 ^ 1 = 0x1_00000004, which casts to 4.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (source != null ? source.hashCode() : 0);
    result = 31 * result + (sampled ? 1 : 0);
    result = 31 * result + (tag != null ? tag.hashCode() : 0);
    result = 31 * result + (extras != null ? extras.hashCode() : 0);
    return result;
  }
}
