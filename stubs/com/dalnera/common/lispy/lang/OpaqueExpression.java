// Stands in for the garvoria interpreter's expression handle passed through scripts.
package com.dalnera.common.lispy.lang;

public interface OpaqueExpression extends Expression {
}
