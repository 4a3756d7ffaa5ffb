/*
 * Decides whether the first length characters of a text view's string read right-to-left. It picks
 * a text direction heuristic from the view's settings and runs that heuristic over the text. On
 * API 17 and newer the view's text direction chooses the heuristic; older versions only see the
 * layout direction.
 */
package com.facebook.common.util;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.view.ViewCompat;

/**
 * Utility methods to check and configure RTL layout on text views.
 */
public class TextRTLUtil {
  public static boolean isRtl(TextView textView, CharSequence string, int length) {
    TextDirectionHeuristicCompat heuristicCompat;

    // TextView's getTextDirection and getLayoutDirection exist only from API 17, so this guard
    // must stay in front of them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      switch (textView.getTextDirection()) {
        case View.TEXT_DIRECTION_FIRST_STRONG:
          // First-strong uses the first strongly directional character and falls back to the
          // layout direction; for example, digits-only text in an RTL layout gets FIRSTSTRONG_RTL
          // and so returns true.
          if (textView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            heuristicCompat = TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL;
          } else {
            heuristicCompat = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
          }
          break;
        case View.TEXT_DIRECTION_ANY_RTL:
          heuristicCompat = TextDirectionHeuristicsCompat.ANYRTL_LTR;
          break;
        case View.TEXT_DIRECTION_LTR:
          heuristicCompat = TextDirectionHeuristicsCompat.LTR;
          break;
        case View.TEXT_DIRECTION_RTL:
          heuristicCompat = TextDirectionHeuristicsCompat.RTL;
          break;
        case View.TEXT_DIRECTION_LOCALE:
          heuristicCompat = TextDirectionHeuristicsCompat.LOCALE;
          break;
        default:
          // Any direction not listed above is treated as first-strong with an LTR fallback,
          // whatever the layout direction is.
          heuristicCompat = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
          break;
      }
    } else {
      // Before JB MR1 the text direction is not available, so only the layout direction is used.
      if (ViewCompat.getLayoutDirection(textView) == ViewCompat.LAYOUT_DIRECTION_RTL) {
        heuristicCompat = TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL;
      } else {
        heuristicCompat = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
      }
    }
    // Only characters 0 up to length are examined, so length must not exceed the string's length.
    return heuristicCompat.isRtl(string, 0, length);
  }

}
