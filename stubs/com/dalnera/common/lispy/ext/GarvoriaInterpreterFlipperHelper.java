// Stands in for the garvoria interpreter's debugger hook: told of each script it runs and each script it aborts.
package com.dalnera.common.lispy.ext;

import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Expression;

public interface GarvoriaInterpreterFlipperHelper {
    void a(Expression expression, Arguments arguments);

    void a(String errorMessage);
}
