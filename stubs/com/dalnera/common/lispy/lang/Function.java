// Stands in for the garvoria interpreter's function value (a lambda passed as an argument).
package com.dalnera.common.lispy.lang;

public final class Function {
    public final OpaqueExpression a;
    public final OpaqueExpression expression;

    public Function(OpaqueExpression expression) {
        this.a = expression;
        this.expression = expression;
    }

    public OpaqueExpression getExpression() {
        return expression;
    }

    public OpaqueExpression unwrap() {
        return expression;
    }

    public static OpaqueExpression a(Object value) {
        return value instanceof Function ? ((Function) value).expression : null;
    }

    public static OpaqueExpression expressionOf(Object value) {
        return a(value);
    }

    public static OpaqueExpression extractExpression(Object value) {
        return a(value);
    }

    public static OpaqueExpression toExpression(Object value) {
        return a(value);
    }
}
