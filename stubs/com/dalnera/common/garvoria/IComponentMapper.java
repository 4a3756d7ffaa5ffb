// Stands in for the garvoria runtime's component-mapper type, which the app's ComponentMapper implements.
package com.dalnera.common.garvoria;

public interface IComponentMapper {
}
