/*
 * A plain id and name pair read from a payload. Either may be null.
 */
package com.dalnera.common.garvoria.payload;

import androidx.annotation.VisibleForTesting;

import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.annotation.GarvoriaField;
import com.dalnera.common.garvoria.annotation.GarvoriaType;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
@GarvoriaType
public class GarvoriaDataPropsEntry {

    @Nullable
    @GarvoriaField(fieldName = "id")
    public String id;

    @Nullable
    @GarvoriaField(fieldName = "name")
    public String name;

    /**
     * Used by the parser, which fills the fields after construction.
     */
    public GarvoriaDataPropsEntry() {}

    /**
     * Sets both fields directly, for tests.
     */
    @VisibleForTesting
    public GarvoriaDataPropsEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
