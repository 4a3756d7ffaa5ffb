// Stands in for the garvoria runtime's handle on a mounted text input's text.
package com.dalnera.common.garvoria.component;

public interface IGarvoriaTextInputController {
    CharSequence getText();

    void setText(CharSequence text);
}
