// Stands in for the garvoria interpreter's entry for running a component's expression in its context.
package com.dalnera.common.garvoria;

import android.content.Context;
import java.util.List;
import java.util.Map;

import com.dalnera.common.garvoria.data.GarvoriaVariableDefinition;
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

    /** An environment for running a parsed action payload in the given context. */
    public static GarvoriaInterpreterEnvironment createEnvironment(GarvoriaActionParseResult parseResult, GarvoriaContext context, Map<String, Object> params) {
        return new GarvoriaInterpreterEnvironment(context, params);
    }

    /**
     * Runs a parsed action payload's expression in a context bound to the host, in which the
     * payload's variables (a list of objects with "id", "name", "type" and "data") are declared.
     */
    @SuppressWarnings("unchecked")
    public static Object execute(Context context, GarvoriaActionParseResult parseResult, Arguments arguments, Host host, Map<String, Object> params) {
        GarvoriaContext garvoriaContext = new GarvoriaContext(context, host);
        if (parseResult.variables instanceof List) {
            for (Object variable : (List<?>) parseResult.variables) {
                Map<String, Object> fields = (Map<String, Object>) variable;
                String name = (String) fields.get("name");
                garvoriaContext.variableDefinitions.put(name, new GarvoriaVariableDefinition(
                        (String) fields.get("id"), name, (String) fields.get("type"), (Map<String, Object>) fields.get("data")));
            }
        }
        return evaluate(params, parseResult.a, arguments, garvoriaContext);
    }
}
