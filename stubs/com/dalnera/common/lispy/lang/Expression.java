// Stands in for the garvoria interpreter's parsed expression: here a host-side callable.
package com.dalnera.common.lispy.lang;

public interface Expression {
    Object evaluate(Arguments arguments, InterpreterEnvironment environment);
}
