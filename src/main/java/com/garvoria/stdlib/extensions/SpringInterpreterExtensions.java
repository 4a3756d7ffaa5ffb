package com.garvoria.stdlib.extensions;

import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.FunctionCall;
import com.dalnera.common.lispy.lang.InterpreterEnvironment;
import com.dalnera.common.lispy.lang.InterpreterExtensions;

/**
 * The standard library's link in the interpreter's extension chain. Its actions are bound by key
 * and reached through the core extensions, so every call that gets here goes on to the next link.
 */
public class SpringInterpreterExtensions implements InterpreterExtensions {
    private final InterpreterExtensions next;

    public SpringInterpreterExtensions(InterpreterExtensions next) {
        this.next = next;
    }

    @Override
    public Object callExtension(FunctionCall functionCall, Arguments args, InterpreterEnvironment environment) {
        return next.callExtension(functionCall, args, environment);
    }
}
