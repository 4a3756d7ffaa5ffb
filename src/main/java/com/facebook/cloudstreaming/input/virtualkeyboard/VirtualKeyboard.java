/*
 * Turns soft-keyboard typing into IME events for the stream. The constructor creates a focusable
 * VirtualKeyboardEditText, links it back to this object and adds it to the parent view. From then
 * on, the field's listeners and a text watcher call sendText, which wraps non-empty text in an
 * IMEEvent and hands it to the callback. lastText holds the field's contents as of the last
 * change, so each edit is sent as backspaces plus the new characters rather than as the whole
 * text.
 */
package com.facebook.cloudstreaming.input.virtualkeyboard;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.facebook.cloudstreaming.input.IMEEventCallback;
import com.facebook.cloudstreaming.log.CloudStreamingLogger;
import com.facebook.cloudstreaming.messages.IMEEvent;
import com.facebook.cloudstreaming.messages.IMEInputEventSource;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class VirtualKeyboard {

  public final Context context;
  public final VirtualKeyboardEditText editText;
  @Nullable public final CloudStreamingLogger logger;
  /**
   * Field contents after the previous change; onTextChanged takes its diff against this, so it has
   * to follow every edit.
   */
  public String lastText = "";

  private final IMEEventCallback callback;

  public VirtualKeyboard(
      Context context,
      ViewGroup parentView,
      @Nullable CloudStreamingLogger logger,
      IMEEventCallback callback) {
    this.context = context;
    this.logger = logger;
    this.callback = callback;

    editText = new VirtualKeyboardEditText(context);
    // Lets the field call sendText for the done action and for backspace key-up events.
    editText.setVirtualKeyboard(this);
    editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    editText.setFocusable(true);
    editText.setFocusableInTouchMode(true);
    editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      params.topMargin = -40;
      params.height = 20;
    parentView.addView(editText, params);

    // whenever there is a text change, calculate the diff between the new text and the last text,
    // and send out backspaces + diff text
    editText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void afterTextChanged(Editable s) {}

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
            String targetText = text.toString();

            // find out the index from where two strings start to differ
            int diffStartIndex = 0;
            int lastTextLength = lastText.length();
            int minLen = Math.min(lastTextLength, targetText.length());
            // The scan stops at the shorter length, so when one text is a prefix of the other, the
            // whole shorter text counts as shared.
            for (int i = 0; i < minLen; i++) {
              char a = lastText.charAt(i);
              char b = targetText.charAt(i);
              if (a == b) {
                diffStartIndex++;
              } else {
                break;
              }
            }

            // num of backspaces
            int changeSize = lastTextLength - diffStartIndex;
            StringBuilder backspaceBuilder = new StringBuilder();

            for (int i = 0; i < changeSize; i++) {
              backspaceBuilder.append("\b");
            }

            // Stored before sending, so the next change diffs against this text even if the
            // callback throws.
            lastText = targetText;
            // lastTextLength - changeSize equals diffStartIndex, so this keeps only the characters
            // after the shared prefix. For example, "hello" to "help" gives a prefix of 3, two
            // backspaces and "p", sent as "\b\bp".
            targetText = targetText.substring(lastTextLength - changeSize);
            String finalText = backspaceBuilder.append(targetText).toString();
            // Identical texts give no backspaces and an empty tail, so nothing is sent. A pure
            // deletion such as "hello" to "hell" sends just "\b".
            if (!finalText.isEmpty()) {
              sendText(finalText);
            }
          }
        });
  }

  public final void sendText(String text) {
    // Empty text is dropped here, so callers need not check for it.
    if (!TextUtils.isEmpty(text)) {
      callback.onIMEEvent(new IMEEvent(IMEInputEventSource.VIRTUAL_KEYBOARD, text));
    }
  }
}
