package com.facebook.secure.uriparser;

import javax.annotation.Nullable;

/** An authority that breaks the RFC 3986 rules, with the parts read before the fault. */
class ValidatingUriAuthorityException extends Exception {
  final ValidatingUriAuthority partialAuthority;

  ValidatingUriAuthorityException(String message, ValidatingUriAuthority partialAuthority) {
    super(message);
    this.partialAuthority = partialAuthority;
  }

  ValidatingUriAuthorityException(
      String message, @Nullable Throwable cause, ValidatingUriAuthority partialAuthority) {
    super(message, cause);
    this.partialAuthority = partialAuthority;
  }
}
