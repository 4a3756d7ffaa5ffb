package com.facebook.common.executors;

import com.facebook.infer.annotation.Nullsafe;

import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * Parses out the parts of a Looper message such as
 * <code>>>>>> Dispatching to Handler{54f222a1} a.b.c.d$2{> [b]}: -1</code>.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbLooperMessageParser {

  /**
   * Group 3 is null when no parenthesized text follows the type; callers use this to choose the
   * method name. Group 6 may be negative, as in "-1".
   */
  static final Pattern messagePattern = Pattern.compile(
      "^>" + // Anchor to start of string.
      "[\\w\\s>]+ " + // Starting message, like '>>>> Dispatching to '.
      "((\\w+)(?:\\{\\w+\\})?\\s*(?:\\(([^\\)]+)\\))?\\s*(?:\\{[0-9a-f]+\\})?) " + // Full target.
      // Group 1 is the full target, like "Handler{54f222a1}".
      // Group 2 is the target type, like "Handler".
      // Group 3 is the optional text in parentheses after the type.
      "((?:\\w{3}\\{)?([^@:]+)[\\w@]*\\}?): " + // Callback, followed by ': '.
      // Group 4 is the full callback.
      // Group 5 is the callback without an optional three-letter "xyz{" prefix and "@" suffix.
      "(-?\\d+)" + // Trailing number.
      "$"); // Anchor to end of string.

  /**
   * Turns unmatched optional groups into "" so that the Parts fields are never null.
   */
  static String nullToEmpty(@Nullable String s) {
    return s == null ? "" : s;
  }

  /** Information from the loop message. */
  public static class Parts {

    /** The full target (group 1). */
    public final String signature;
    /** The parenthesized text of the target if present, else the target type. */
    public final String function;
    /** The full callback (group 4). */
    public final String fileSpec;
    /** The callback name (group 5). */
    public final String file;
    /** The trailing number. */
    public final int line;

    /**
     * Parameter order differs from field order: fileSpec comes before function, so swapping these
     * two arguments compiles silently.
     */
    public Parts(String signature, String fileSpec, String function, String file, int line) {
      this.signature = signature;
      this.fileSpec = fileSpec;
      this.function = function;
      this.file = file;
      this.line = line;
    }
  }
}
