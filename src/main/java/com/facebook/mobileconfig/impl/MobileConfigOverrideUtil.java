/*
 * Reads and writes per-parameter overrides of four value types in the overrides table that the
 * holder supplied at construction. Each query returns false, and each write or removal does
 * nothing, when that table is null. The two contexts are only stored here, in protected fields for
 * subclasses.
 */
package com.facebook.mobileconfig.impl;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.factory.MobileConfigContext;
import com.facebook.mobileconfig.factory.MobileConfigOverridesTable;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MobileConfigOverrideUtil {
  protected final MobileConfigManagerHolder holder;
  @Nullable protected final MobileConfigContext context;
  protected final MobileConfigContext fallbackContext;
  protected MobileConfigOverridesTable overridesTable;

  public MobileConfigOverrideUtil(
      MobileConfigManagerHolder holder,
      @Nullable MobileConfigContext context,
      MobileConfigContext fallbackContext) {
    this.holder = holder;
    this.context = context;
    this.fallbackContext = fallbackContext;
    // The table is fetched once. A table the holder returns later is not seen unless a subclass
    // reassigns this non-final field.
    this.overridesTable = holder.getOverridesTable();
  }

  public final boolean hasBoolOverride(long paramSpecifier) {
    // Copies the field into a local so that the null check and the call use the same reference
    // even if the field is reassigned in between.
    MobileConfigOverridesTable table = overridesTable;
    return table != null && table.hasBoolOverrideForParam(paramSpecifier);
  }

  public final void setBoolOverride(long paramSpecifier, boolean newValue) {
    MobileConfigOverridesTable table = overridesTable;
    if (table != null) {
      // The overload of setOverrideForParam is chosen by the argument's static type, boolean here.
      // The double, long and String setters below rely on the same rule.
      table.setOverrideForParam(paramSpecifier, newValue);
    }
  }

  public final boolean hasDoubleOverride(long paramSpecifier) {
    MobileConfigOverridesTable table = overridesTable;
    return table != null && table.hasDoubleOverrideForParam(paramSpecifier);
  }

  public final void setDoubleOverride(long paramSpecifier, double newValue) {
    MobileConfigOverridesTable table = overridesTable;
    if (table != null) {
      table.setOverrideForParam(paramSpecifier, newValue);
    }
  }
  public final boolean hasIntOverride(long paramSpecifier) {
    MobileConfigOverridesTable table = overridesTable;
    return table != null && table.hasIntOverrideForParam(paramSpecifier);
  }

  /**
   * Integer overrides are carried as long, so values outside the int range are passed through
   * unchanged.
   */
  public final void setIntOverride(long paramSpecifier, long newValue) {
    MobileConfigOverridesTable table = overridesTable;
    if (table != null) {
      table.setOverrideForParam(paramSpecifier, newValue);
    }
  }

  public final boolean hasStringOverride(long paramSpecifier) {
    MobileConfigOverridesTable table = overridesTable;
    return table != null && table.hasStringOverrideForParam(paramSpecifier);
  }

  public final void setStringOverride(long paramSpecifier, String newValue) {
    MobileConfigOverridesTable table = overridesTable;
    if (table != null) {
      table.setOverrideForParam(paramSpecifier, newValue);
    }
  }

  /**
   * Takes only the specifier, so one call serves every value type.
   */
  public final void removeOverride(long paramSpecifier) {
    MobileConfigOverridesTable table = overridesTable;
    if (table != null) {
      table.removeOverrideForParam(paramSpecifier);
    }
  }
}
