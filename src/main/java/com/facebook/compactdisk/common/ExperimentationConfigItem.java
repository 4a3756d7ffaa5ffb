/*
 * Immutable name-value pair passed to native code; type tells which value field is meaningful, and
 * the other fields hold fixed placeholders.
 */
package com.facebook.compactdisk.common;

import com.facebook.proguard.annotations.DoNotStrip;

@DoNotStrip
public class ExperimentationConfigItem {

    @DoNotStrip
    public final String name;

    @DoNotStrip
    public final int type;

    @DoNotStrip
    public final boolean booleanValue;

    @DoNotStrip
    public final long longValue;

    @DoNotStrip
    public final String stringValue;

    public ExperimentationConfigItem(final String name, final boolean booleanValue) {
        this.name = name;
        // Type 0 marks a boolean item; longValue and stringValue stay at 0 and "".
        this.type = 0;
        this.booleanValue = booleanValue;
        this.longValue = 0L;
        this.stringValue = "";
    }

    public ExperimentationConfigItem(final String name, final long longValue) {
        this.name = name;
        // Type 1 marks a long item, with booleanValue false.
        this.type = 1;
        this.booleanValue = false;
        this.longValue = longValue;
        this.stringValue = "";
    }
}
