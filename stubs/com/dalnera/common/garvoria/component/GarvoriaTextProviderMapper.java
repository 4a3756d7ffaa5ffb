// Stands in for the garvoria runtime's text provider: a text model carries its text at field 41, as the text component does.
package com.dalnera.common.garvoria.component;

import com.dalnera.common.garvoria.Garvoria;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;

public final class GarvoriaTextProviderMapper implements Garvoria.TextProvider {
    public static final GarvoriaTextProviderMapper INSTANCE = new GarvoriaTextProviderMapper();

    private GarvoriaTextProviderMapper() {
    }

    @Override
    public CharSequence provideString(GarvoriaModel textModel) {
        return textModel.getString(41);
    }
}
