// Stands in for the garvoria runtime's bound-set key type of extension binders.
package com.dalnera.common.garvoria.extension;

public interface IGarvoriaExtensionMapper {
}
