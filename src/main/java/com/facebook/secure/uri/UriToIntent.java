package com.facebook.secure.uri;

import android.content.Intent;
import android.net.Uri;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/**
 * ActionUriToIntent never returns null from this method.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface UriToIntent {

  /**
   * Convert the supplied URI to an Intent, or Null.
   * @return Prepared Intent data or null.
   */
  @Nullable
  Intent toIntent(Uri uri);
}
