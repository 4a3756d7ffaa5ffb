// Stands in for the garvoria runtime's bound-set key type of component binders.
package com.dalnera.common.garvoria.component;

public interface IGarvoriaComponentMapper {
}
