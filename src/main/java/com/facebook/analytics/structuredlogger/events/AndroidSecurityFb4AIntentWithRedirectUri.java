/*
 * Declares a staged builder for an event about URIs that carry a redirect URI. The root type
 * exposes only setParamNameWithRedirectUri, which takes a non-null name and returns the Loggable
 * stage, so that name is the one required value. The Loggable stage then offers six nullable
 * setters for the scheme, authority and sanitized form of both the plain URI and the redirect URI.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;
import com.facebook.secure.sanitizer.SanitizedURI;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
* ANDROID_SECURITY_FB4A_INTENT_WITH_REDIRECT_URI
*/
public interface AndroidSecurityFb4AIntentWithRedirectUri extends SampleableEvent {

  /**
  * Sets the param_name_with_redirect_uri field.
  */
  AndroidSecurityFb4AIntentWithRedirectUri.Loggable setParamNameWithRedirectUri(
    @Nonnull String paramNameWithRedirectUri
  );


  /**
   * Each setter here returns Loggable again, so once the parameter name is set the optional fields
   * can be chained in any order or skipped.
   */
  public interface Loggable extends StructuredEventLoggable<AndroidSecurityFb4AIntentWithRedirectUri> {

    /**
    * Sets the redirect_uri_authority field.
    */
    AndroidSecurityFb4AIntentWithRedirectUri.Loggable setRedirectUriAuthority(
      @Nullable String redirectUriAuthority
    );

    /**
    * Sets the redirect_uri_scheme field.
    */
    AndroidSecurityFb4AIntentWithRedirectUri.Loggable setRedirectUriScheme(
      @Nullable String redirectUriScheme
    );

    /**
    * Sets the sanitized_redirect_uri field.
    */
    AndroidSecurityFb4AIntentWithRedirectUri.Loggable setSanitizedRedirectUri(
      @Nullable SanitizedURI sanitizedRedirectUri
    );

    /**
    * Sets the sanitized_uri field.
    */
    AndroidSecurityFb4AIntentWithRedirectUri.Loggable setSanitizedUri(
      @Nullable SanitizedURI sanitizedUri
    );

    /**
    * Sets the uri_authority field.
    */
    AndroidSecurityFb4AIntentWithRedirectUri.Loggable setUriAuthority(
      @Nullable String uriAuthority
    );

    /**
    * Sets the uri_scheme field.
    */
    AndroidSecurityFb4AIntentWithRedirectUri.Loggable setUriScheme(
      @Nullable String uriScheme
    );

  }
}
