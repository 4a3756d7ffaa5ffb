package com.facebook.hierarchicalsessions.data;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.infer.annotation.Nullsafe;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * This abstract class is the common base class for activity sessions and different types of
 * fragment sessions.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class HierarchicalSession {
  /**
   * Entries are matched against the class name string returned by OriginalClassName.a.
   */
  protected static final Set<String> ignoredFragmentClasses = new HashSet<>(Collections
      .singletonList("FbChromeFragment"));

  public abstract Class<?> getComponentClass();

  public abstract String getSessionId();

  @Nullable
  public abstract String getCurrentSurfaceLinkId();

  public abstract int getSubsessionId();

  @Nullable
  public abstract String getBookmarkTypeName();

  public abstract String getSubsessionTimestamp();

  /**
   * Splits milliseconds into seconds and remainder. 1234567 gives "1234.567" and 1005 gives
   * "1.005", as the remainder is zero-padded to three digits.
   */
  public static String formatSeconds(long timeMSeconds) {
    return StringFormatUtil.formatStrLocaleSafe(
        "%s.%03d",
        timeMSeconds / 1000,
        timeMSeconds % 1000);
  }
}
