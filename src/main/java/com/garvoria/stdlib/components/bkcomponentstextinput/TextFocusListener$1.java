package com.garvoria.stdlib.components.bkcomponentstextinput;

import android.view.ViewTreeObserver;

class TextFocusListener$1 implements ViewTreeObserver.OnPreDrawListener {
    final TextFocusListener listener;
    final GarvoriaEditText editText;

    TextFocusListener$1(TextFocusListener listener, GarvoriaEditText garvoriaEditText) {
        this.listener = listener;
        this.editText = garvoriaEditText;
    }

    @Override
    public boolean onPreDraw() {
        // Removes itself first, so the cursor jump happens once per focus gain; returning true
        // lets the frame draw.
        this.editText.getViewTreeObserver().removeOnPreDrawListener(this);
        this.editText.setSelection(this.editText.length());
        return true;
    }
}
