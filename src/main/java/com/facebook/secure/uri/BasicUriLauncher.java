/*
 * Launches a URI through a fixed pipeline: the filter must accept it, the converter turns it into
 * an Intent, the sanitizer strips that Intent, and the scoped launcher starts it. Subclasses only
 * choose these four collaborators.
 */
package com.facebook.secure.uri;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.context.ScopedIntentLauncher;
import com.facebook.secure.urifilter.UriFilter;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
abstract class BasicUriLauncher implements UriLauncher {

  private final UriFilter filter;
  private final UriToIntent intentConverter;
  protected final ScopedIntentLauncher launcher;
  private final IntentSanitizer sanitizer;

  protected BasicUriLauncher(
      ScopedIntentLauncher launcher,
      UriFilter filter,
      UriToIntent intentConverter,
      IntentSanitizer sanitizer) {
    this.launcher = launcher;
    this.sanitizer = sanitizer;
    this.filter = filter;
    this.intentConverter = intentConverter;
  }

  @Override
  public boolean launch(Uri uri, Context context) {
    // Unscoped launch, which delegates with a null scope.
    return launchScoped(uri, context, null);
  }

  public boolean launchScoped(Uri uri, Context context, @Nullable String scope) {
    Intent intent = buildIntent(uri, context);
    // A URI the filter rejects returns false without launching anything.
    if (intent == null) {
      return false;
    }

    boolean succeed = launcher.withScope(scope).launch(intent, context);
    return succeed;
  }

  @Nullable
  public Intent buildIntent(Uri uri, Context context) {
    if (!filter.accept(uri)) {
      return null;
    }

    Intent intent = intentConverter.toIntent(uri);
    // Because sanitizing runs after conversion, extras and flags set by the converter are filtered
    // too.
    intent = sanitizer.sanitize(intent);
    return intent;
  }
}
