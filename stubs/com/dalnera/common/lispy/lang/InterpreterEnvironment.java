// Stands in for the garvoria interpreter's environment base type.
package com.dalnera.common.lispy.lang;

public class InterpreterEnvironment {
}
