/*
 * Holds an optional logging id attached to an error, mapped from the payload field logging_id.
 */
package com.dalnera.common.garvoria.payload;

import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.annotation.GarvoriaField;
import com.dalnera.common.garvoria.annotation.GarvoriaType;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
@GarvoriaType
public class GarvoriaErrorAttribution {

    /**
     * Null when the payload has no logging_id.
     */
    @Nullable
    @GarvoriaField(fieldName = "logging_id")
    public String loggingId;

}
