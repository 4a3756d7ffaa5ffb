/*
 * Provides the edit field used by VirtualKeyboard and routes two inputs around its normal text
 * editing. The IME done action is sent as a newline. A backspace key-up arriving through the input
 * connection is sent as "\b" and kept from the wrapped connection. Both go through
 * virtualKeyboard.sendText and are skipped while no keyboard is set.
 */
package com.facebook.cloudstreaming.input.virtualkeyboard;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class VirtualKeyboardEditText extends EditText {
  @Nullable protected VirtualKeyboard virtualKeyboard = null;

  public VirtualKeyboardEditText(Context context) {
    super(context);
    setOnEditorActionListener(
        new OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            /* NOTE: "enter" key pressed via onEditorAction() will be handled here
             * and sent as a newline.
             * */
            if (actionId == EditorInfo.IME_ACTION_DONE && virtualKeyboard != null) {
              virtualKeyboard.sendText("\n");
            }
            // Returning false leaves the action unconsumed, so the field's default handling still
            // runs.
            return false;
          }
        });
  }

  @Override
  public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
    // Each connection handed to the IME is wrapped, so that key events pass through sendKeyEvent
    // below.
    return new CloudGamingInputConnection(super.onCreateInputConnection(editorInfo));
  }

  public void setVirtualKeyboard(@Nullable VirtualKeyboard virtualKeyboard) {
    this.virtualKeyboard = virtualKeyboard;
  }

  class CloudGamingInputConnection extends InputConnectionWrapper {
    final String backspace = "\b";

    public CloudGamingInputConnection(InputConnection target) {
      // Passing true marks the wrapper as mutable, which allows its target to be replaced later.
      super(target, true);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
      /* NOTE: backspace key-up events are handled in this method.
       * Other key events are passed on unchanged.
       * */
      if (event.getAction() == KeyEvent.ACTION_UP
          && event.getKeyCode() == KeyEvent.KEYCODE_DEL
          && virtualKeyboard != null) {

        // 0x101 = InputDevice.SOURCE_KEYBOARD
        event.setSource(0x101);

        virtualKeyboard.sendText(backspace);
        // Not calling super keeps this key-up from the wrapped connection; key-down and all other
        // events reach it unchanged below.
        return false;
      }

      return super.sendKeyEvent(event);
    }
  }
}
