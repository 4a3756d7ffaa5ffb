// Stands in for the garvoria interpreter's hook for actions handled outside the bound set.
package com.dalnera.common.lispy.lang;

public interface InterpreterExtensions {
    Object callExtension(FunctionCall functionCall, Arguments args, InterpreterEnvironment environment);
}
