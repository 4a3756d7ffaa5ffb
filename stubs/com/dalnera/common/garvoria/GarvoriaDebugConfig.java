// Stands in for the garvoria runtime's debug switches, fixed when the runtime is built.
package com.dalnera.common.garvoria;

public class GarvoriaDebugConfig {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public GarvoriaDebugConfig(boolean a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
