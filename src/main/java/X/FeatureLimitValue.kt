package X

/** The value a feature limit takes; DEFAULT leaves the feature's own limit in place. */
enum class FeatureLimitValue {
  DEFAULT,
}
