/*
 * Derives a 0/1 integer field from two other fields read off one event. The result is 1 only when
 * the action id field reads 2 and the origin field reads exactly "network"; otherwise it is 0.
 * getName gives the key it is reported under.
 */
package com.facebook.drawee.instrumentation;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.QuickEvent;
import com.facebook.quicklog.aggregation.fields.IntegerField;
import com.facebook.quicklog.aggregation.fields.StringField;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class IsActionSuccessAndOriginNetwork implements IntegerField {
  private final IntegerField actionIdField;
  private final StringField originField;

  public IsActionSuccessAndOriginNetwork(
      IntegerField actionIdField,
      StringField originField) {
    this.actionIdField = actionIdField;
    this.originField = originField;
  }

  @Override
  public final long getValue(QuickEvent qe) {
    // success is 2
    if (2 == actionIdField.getValue(qe) && "network".equals(originField.getValue(qe))) {
      return 1L;
    }
    return 0L;
  }

  @Override
  public final String getName() {
    return "is_action_id_success_and_origin_network";
  }
}
