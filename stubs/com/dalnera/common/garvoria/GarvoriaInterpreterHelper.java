// Stands in for the garvoria interpreter's entry for running a component's expression in its context.
package com.dalnera.common.garvoria;

import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

public final class GarvoriaInterpreterHelper {
    private GarvoriaInterpreterHelper() {
    }

    public static Object evaluate(Object model, Expression expression, Arguments arguments, GarvoriaContext context) {
        if (expression == null) {
            return null;
        }
        return expression.evaluate(arguments, new GarvoriaInterpreterEnvironment(context, model));
    }

    public static Object a(Object model, Expression expression, Arguments arguments, GarvoriaContext context) {
        return evaluate(model, expression, arguments, context);
    }
}
