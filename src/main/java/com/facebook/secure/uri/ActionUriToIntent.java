/*
 * Turns a URI into an Intent that carries the URI as its data, together with a fixed action, flags
 * and extras chosen at construction.
 */
package com.facebook.secure.uri;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ActionUriToIntent implements UriToIntent {

  private final String action;
  private final int flags;
  @Nullable private final Bundle extras;

  public ActionUriToIntent(String action) {
    // Defaults to no flags and a null extras bundle.
    this(action, 0, null);
  }

  public ActionUriToIntent(String action, int flags, @Nullable Bundle extras) {
    this.action = action;
    this.flags = flags;
    this.extras = extras;
  }

  @Override
  public final Intent toIntent(Uri uri) {
    Intent intent = new Intent(action, uri);
    // setFlags replaces any existing flags rather than adding to them.
    intent.setFlags(flags);
    intent.replaceExtras(extras);
    return intent;
  }
}
