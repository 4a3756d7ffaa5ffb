// Stands in for the garvoria runtime's host contract: the screen's config and the context data it hands the interpreter.
package com.dalnera.common.garvoria;

import android.util.SparseArray;

public interface Host {
    GarvoriaConfig getGarvoriaConfig();

    SparseArray getContextData();
}
