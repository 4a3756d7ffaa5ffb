// Stands in for the garvoria interpreter's call node: the action name a script calls.
package com.dalnera.common.lispy.lang;

public final class FunctionCall {
    public final String functionName;

    public FunctionCall(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionName() {
        return functionName;
    }
}
