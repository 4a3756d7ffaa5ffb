/*
 * Copies each selection change of the edit text into the TextInputUIState that the context keeps
 * for the model, so that state always holds the latest start and end. The state is looked up once
 * at construction.
 */
package com.garvoria.stdlib.components.bkcomponentstextinput;

import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaContextUtils;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;

@Nullsafe(Nullsafe.Mode.LOCAL)
class OnSelectionChangedListener implements GarvoriaEditText.OnSelectionChangedListener {
    private final TextInputUIState mUIState;

    public OnSelectionChangedListener(GarvoriaModel garvoriaModel, GarvoriaContext garvoriaContext) {
        this.mUIState = (TextInputUIState) GarvoriaContextUtils.getModelState(garvoriaContext, garvoriaModel);
    }

    @Override
    public final void onSelectionChanged(int selectionStart, int selectionEnd) {
        // Both ends are stored exactly as given, with no ordering or range check.
        this.mUIState.selectionStart = selectionStart;
        this.mUIState.selectionEnd = selectionEnd;
    }
}
