// Stands in for the garvoria runtime's extension mapper, the registry handle the builder is given for extension binders.
package com.dalnera.common.garvoria.extension;

public final class GarvoriaExtensionMapper {
    public static final GarvoriaExtensionMapper a = new GarvoriaExtensionMapper();

    private GarvoriaExtensionMapper() {
    }
}
