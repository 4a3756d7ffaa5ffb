/*
 * Reads a named annotation from an event as a boolean and exposes it as a 1 or 0 integer field.
 */
package com.facebook.quicklog.aggregation.fields;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.QuickEvent;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class BooleanAnnotation extends Annotation implements IntegerField {
  public BooleanAnnotation(String annotationName) {
    super(annotationName);
  }

  @Override
  public final long getLongValue(QuickEvent quickEvent) {
    // Stays false when the value is missing or when reading it throws either caught exception.
    boolean value = false;
    try {
      String str = getAnnotationValue(quickEvent);
      // Boolean.parseBoolean consumes null as false
      value = str != null && Boolean.parseBoolean(str);
    } catch (NumberFormatException e) {
    } catch (NullPointerException e) {
    }

    // For example "true" or "TRUE" gives 1, while "yes", "1" or a missing value give 0.
    return value ? 1 : 0;
  }
}
