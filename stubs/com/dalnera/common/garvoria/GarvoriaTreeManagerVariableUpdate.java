// Stands in for the garvoria runtime's tree update that sets a screen variable by name.
package com.dalnera.common.garvoria;

import javax.annotation.Nullable;

public class GarvoriaTreeManagerVariableUpdate {
    public final String name;
    @Nullable public final Object value;

    public GarvoriaTreeManagerVariableUpdate(String name, @Nullable Object value) {
        this.name = name;
        this.value = value;
    }
}
