package X

/** The account-linking events the app logs. */
enum class LinkingEventType {
  OAUTH_TOKEN_REFRESH,
}
