/*
 * Holds one perf-log marker record: its event type, its marker action and id fixed at
 * construction, and string annotations added afterward through addAnnotation.
 */
package com.facebook.rti.common.perflogging.qpl;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.rti.common.guavalite.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class QplPerfLogEvent {

  private final QplEventType eventType;
  private final QplMarkerAction markerAction;
  @Nullable private Integer markerId = null;
  @Nullable public String pointName;
  @Nullable private QplMarkerEndAction endAction = null;
  private boolean ended = false;

  /**
   * Owned by this event and keyed by annotation name; a repeated key replaces the earlier value.
   */
  private final Map<String, String> annotations = new HashMap<>();

  /**
   * markerAction and markerId must be non-null, and Preconditions rejects null before any field is
   * set; eventType is stored as given.
   */
  public QplPerfLogEvent(QplEventType eventType, QplMarkerAction markerAction, Integer markerId) {
    Preconditions.checkNotNull(markerAction);
    Preconditions.checkNotNull(markerId);
    this.eventType = eventType;
    this.markerAction = markerAction;
    this.markerId = markerId;
  }

  /**
   * Both key and value must be non-null and non-empty, so an empty string is rejected rather than
   * stored.
   */
  public final void addAnnotation(String key, String value) {
    Preconditions.checkNotNull(key);
    Preconditions.checkArgument(!key.isEmpty());
    Preconditions.checkNotNull(value);
    Preconditions.checkArgument(!value.isEmpty());
    annotations.put(key, value);
  }
}
