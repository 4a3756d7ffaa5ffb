// Stands in for the garvoria interpreter's core extension: bound-set actions by key through ULStatics, others down the chain.
package com.dalnera.common.garvoria;

import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.FunctionCall;
import com.dalnera.common.lispy.lang.InterpreterEnvironment;
import com.dalnera.common.lispy.lang.InterpreterExtensions;
import com.facebook.ultralight.ULStatics;

public class GarvoriaCoreInterpreterExtensions implements InterpreterExtensions {
    private final InterpreterExtensions next;

    public GarvoriaCoreInterpreterExtensions(InterpreterExtensions next) {
        this.next = next;
    }

    @Override
    public Object callExtension(FunctionCall functionCall, Arguments args, InterpreterEnvironment environment) {
        if (ULStatics.isKnownAction(functionCall.functionName)) {
            return ULStatics.invokeAction(functionCall.functionName, args, (GarvoriaInterpreterEnvironment) environment);
        }
        if (next == null) {
            throw new IllegalStateException("Unknown function given: " + functionCall.functionName);
        }
        return next.callExtension(functionCall, args, environment);
    }

    public static GarvoriaContext getGarvoriaContext(Arguments args, int index, GarvoriaInterpreterEnvironment environment) {
        Object value = args.getOrNull(index);
        return value instanceof GarvoriaContext ? (GarvoriaContext) value : environment.garvoriaContext;
    }
}
