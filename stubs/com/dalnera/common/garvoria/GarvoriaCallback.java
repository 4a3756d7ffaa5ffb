// Stands in for the garvoria runtime's callback: an expression bound to the environment it came from.
package com.dalnera.common.garvoria;

import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

public class GarvoriaCallback {
    private final Expression expression;
    private final GarvoriaInterpreterEnvironment environment;

    public GarvoriaCallback(Expression expression, GarvoriaInterpreterEnvironment environment) {
        this.expression = expression;
        this.environment = environment;
    }

    public Object a(Arguments arguments, GarvoriaInterpreterEnvironment override) {
        return GarvoriaInterpreter.evaluate(expression, arguments, override != null ? override : environment);
    }
}
