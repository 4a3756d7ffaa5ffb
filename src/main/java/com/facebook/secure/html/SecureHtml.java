/*
 * Declares a nested interface whose implementations produce an HTML string when asked.
 */
package com.facebook.secure.html;

import android.annotation.SuppressLint;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@SuppressLint("BadMethodUse-android.text.Html.fromHtml")
@Nullsafe(Nullsafe.Mode.LOCAL)
public class SecureHtml {
  @ThreadSafe
  public interface HtmlStringBuilder {
    /**
     * Implementations may return null, so callers must handle a missing string.
     */
    @Nullable
    String build();
  }
}
