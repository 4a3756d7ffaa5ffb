// Stands in for the garvoria runtime's per-style table of which fields of a component hold child models.
package com.dalnera.common.garvoria;

public interface ChildAttributeMapper {
    int[] getAttributes(int styleKey);

    int[] getInheritedAttributes(int styleKey);
}
