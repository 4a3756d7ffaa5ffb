/*
 * Implements both stages of the redirect-URI event in one TypedEventBase subclass, so moving from
 * the root type to Loggable changes only the static type of the same object. Each setter records
 * one snake_case key with setField, and isSampled and log defer to the base class.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;
import com.facebook.secure.sanitizer.SanitizedURI;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class AndroidSecurityFb4AIntentWithRedirectUriImpl<T> extends TypedEventBase implements AndroidSecurityFb4AIntentWithRedirectUri, AndroidSecurityFb4AIntentWithRedirectUri.Loggable {
  public AndroidSecurityFb4AIntentWithRedirectUriImpl(TypedEvent base) {
    super(base);
  }

  @Override
  public final boolean isSampled() {
    return super.isSampled();
  }

  @Override
  public final void log() {
    super.log();
  }

  /**
   * This is the required stage and the only method of the root interface; it returns this as
   * Loggable.
   */
  @Override
  public final Loggable setParamNameWithRedirectUri(
    @Nonnull String paramNameWithRedirectUri
  ) {
    this.setField("param_name_with_redirect_uri", paramNameWithRedirectUri);
    return this;
  }

  /**
   * SanitizedURI values are not converted here; they go to setField unchanged.
   */
  @Override
  public final Loggable setSanitizedRedirectUri(
    @Nullable SanitizedURI sanitizedRedirectUri
  ) {
    this.setField("sanitized_redirect_uri", sanitizedRedirectUri);
    return this;
  }

  @Override
  public final Loggable setSanitizedUri(
    @Nullable SanitizedURI sanitizedUri
  ) {
    this.setField("sanitized_uri", sanitizedUri);
    return this;
  }

  @Override
  public final Loggable setRedirectUriAuthority(
    @Nullable String redirectUriAuthority
  ) {
    this.setField("redirect_uri_authority", redirectUriAuthority);
    return this;
  }

  /**
   * The plain URI and the redirect URI use separate keys, for example uri_scheme and
   * redirect_uri_scheme, so both can be logged side by side.
   */
  @Override
  public final Loggable setUriScheme(
    @Nullable String uriScheme
  ) {
    this.setField("uri_scheme", uriScheme);
    return this;
  }

  @Override
  public final Loggable setUriAuthority(
    @Nullable String uriAuthority
  ) {
    this.setField("uri_authority", uriAuthority);
    return this;
  }

  @Override
  public final Loggable setRedirectUriScheme(
    @Nullable String redirectUriScheme
  ) {
    this.setField("redirect_uri_scheme", redirectUriScheme);
    return this;
  }
}
