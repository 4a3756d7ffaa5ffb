/*
 * Turns a parsed interpreter expression into a GlobalStateStore updater. The stored value for the
 * key goes in as the expression's first argument, and the evaluated result becomes the new value.
 */
package com.dalnera.common.garvoria.modules.globalstate;

import com.dalnera.common.garvoria.GarvoriaInterpreter;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

import javax.annotation.Nullable;

public class ExpressionUpdater implements GlobalStateStore.Updater {
    final Expression expression;
    final String key;
    final GarvoriaInterpreterEnvironment environment;

    public ExpressionUpdater(
            final Expression expression,
            final GarvoriaInterpreterEnvironment environment,
            final String key) {
        this.expression = expression;
        this.environment = environment;
        this.key = key;
    }

    @Nullable
    @Override
    public final Object apply(@Nullable final Object currentValue) {
        // On any exception the input value is returned. For a non-null current value,
        // GlobalStateStore.put then finds it equal to the stored one and notifies nobody.
        try {
            final Arguments.Builder builder = new Arguments.Builder();
            // The current value may be null. It is placed at argument index 0, so the expression
            // reads it as its first argument.
            builder.set(0, currentValue);
            return GarvoriaInterpreter.evaluate(this.expression, builder.build(), this.environment);
        } catch (Exception ex) {
            // Keep the current value if the expression fails
            return currentValue;
        }
    }
}
