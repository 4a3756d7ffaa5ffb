package com.facebook.i18n.languagepacks.tokens

/**
 * Container for the TokenType annotation; it declares no members of its own.
 */
class TokenTypes {
  /** Type of token. */
  annotation class TokenType {
    companion object
  }
}
