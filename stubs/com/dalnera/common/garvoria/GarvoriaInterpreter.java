// Stands in for the garvoria interpreter: evaluates an expression with arguments in an environment.
package com.dalnera.common.garvoria;

import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

public final class GarvoriaInterpreter {
    private final GarvoriaInterpreterEnvironment environment;

    public GarvoriaInterpreter(GarvoriaInterpreterEnvironment environment) {
        this.environment = environment;
    }

    public Object evaluate(Expression expression, Arguments arguments) {
        return evaluate(expression, arguments, environment);
    }

    public static Object evaluate(Expression expression, Arguments arguments, GarvoriaInterpreterEnvironment environment) {
        return expression == null ? null : expression.evaluate(arguments, environment);
    }
}
