/*
 * Adds a display name to session nodes. getDisplayName asks the subclass for its bookmark type
 * name and current surface link id, and prefers the bookmark type unless it is null or one of
 * three generic values.
 */
package com.facebook.hierarchicalsessions.data;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Data model for different types of hierarchical sessions.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class VisitationSession extends HierarchicalSession {

  @Nullable
  public final String getDisplayName() {
    return pickDisplayName(getCurrentSurfaceLinkId(), getBookmarkTypeName());
  }

  @Nullable
  private static String pickDisplayName(
      @Nullable String currentSurfaceLinkId,
      @Nullable String bookmarkTypeName) {
    // Examples: ("link", "Feed") gives "Feed". ("link", "settings") gives "link". A null bookmark
    // type with a null link gives null.
    if (bookmarkTypeName != null
        && !bookmarkTypeName.equals("Application")
        && !bookmarkTypeName.equals("FolderBookmark")
        && !bookmarkTypeName.equals("settings")) {
      return bookmarkTypeName;
    }
    return currentSurfaceLinkId;
  }
}
