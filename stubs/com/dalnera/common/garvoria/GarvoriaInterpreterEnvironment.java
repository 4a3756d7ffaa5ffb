// Stands in for the garvoria interpreter's per-call environment (the screen's context and scope).
package com.dalnera.common.garvoria;

import com.dalnera.common.lispy.lang.InterpreterEnvironment;

public class GarvoriaInterpreterEnvironment extends InterpreterEnvironment {
    public final GarvoriaContext context;
    public final GarvoriaContext garvoriaContext;
    public final Object scope;

    public GarvoriaInterpreterEnvironment(GarvoriaContext context) {
        this(context, null);
    }

    public GarvoriaInterpreterEnvironment(GarvoriaContext context, Object scope) {
        this.context = context;
        this.garvoriaContext = context;
        this.scope = scope;
    }
}
