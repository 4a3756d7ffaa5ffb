/*
 * Removes listed extra keys and clears listed flag bits from an Intent. It then returns a new
 * Intent built from the original's filter fields plus the surviving extras and flags. The builder
 * supplies the fixed key and flag lists.
 */
package com.facebook.secure.uri;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DefaultIntentSanitizer implements IntentSanitizer {

  private final List<String> extraKeysToRemove;
  private final List<Integer> flagsToClear;

  private DefaultIntentSanitizer(List<String> extraKeysToRemove, List<Integer> flagsToClear) {
    this.extraKeysToRemove = extraKeysToRemove;
    this.flagsToClear = flagsToClear;
  }

  @Override
  public final Intent sanitize(Intent intent) {
    Bundle extras = intent.getExtras();
    if (extras != null) {
      for (String extraKey : extraKeysToRemove) {
        // Bundle.remove ignores absent keys, so the list may name keys the Intent lacks.
        extras.remove(extraKey);
      }
    }

    int flags = intent.getFlags();
    for (int flag : flagsToClear) {
      // Each entry is a bit mask. For example, flags 0x13 with entries 2 and 1 become 0x10.
      flags &= ~flag;
    }

    // cloneFilter copies only the fields used for matching, such as action, data, type, component
    // and categories, so extras and flags are added back below.
    Intent cleanIntent = intent.cloneFilter();
    if (extras != null) {
      cleanIntent.putExtras(extras);
    }
    cleanIntent.addFlags(flags);
    return cleanIntent;
  }

  public static class BasicBuilder {
    private final List<String> extraKeysToRemove = new ArrayList<>(Arrays.asList(new String[] {
        "BrowserLiteIntent.JS_BRIDGE",
        "BrowserLiteIntent.EXTRA_WEB_SHARE_COMPLETION_MESSAGE",
        "BrowserLiteIntent.EXTRA_EXECUTE_ADS_PREVIEW_JS",
        "BrowserLiteIntent.EXTRA_LOGCAT",
        "BrowserLiteIntent.EXTRA_REFERRER",
        "BrowserLiteIntent.EXTRA_OPEN_WITH_URL",
        "BrowserLiteIntent.EXTRA_EXECUTE_WEB_SHARE_JS"
    }));
    private final List<Integer> flagsToClear = new ArrayList<>(Arrays.asList(new Integer[] {2, 1}));

    public final DefaultIntentSanitizer build() {
      return new DefaultIntentSanitizer(this.extraKeysToRemove, this.flagsToClear);
    }
  }
}
