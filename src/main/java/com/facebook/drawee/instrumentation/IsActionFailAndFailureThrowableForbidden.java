/*
 * Derives a 0/1 integer field for quick-log aggregation from two other fields read off the same
 * event. The result is 1 only when the action id field reads 3 and the failure throwable field
 * reads exactly "Forbidden"; otherwise it is 0. getName supplies the key under which the value is
 * reported.
 */
package com.facebook.drawee.instrumentation;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.QuickEvent;
import com.facebook.quicklog.aggregation.fields.IntegerField;
import com.facebook.quicklog.aggregation.fields.StringField;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class IsActionFailAndFailureThrowableForbidden implements IntegerField {
  private final IntegerField actionIdField;
  private final StringField failureThrowableField;

  public IsActionFailAndFailureThrowableForbidden(
      IntegerField actionIdField, StringField failureThrowableField) {
    this.actionIdField = actionIdField;
    this.failureThrowableField = failureThrowableField;
  }

  @Override
  public final long getValue(QuickEvent qe) {
    // success is 2
    // fail is 3
    if (3 == actionIdField.getValue(qe) && "Forbidden".equals(failureThrowableField.getValue(qe))) {
      return 1L;
    }
    return 0L;
  }

  @Override
  public final String getName() {
    return "is_action_id_fail_and_failure_throwable_forbidden";
  }
}
