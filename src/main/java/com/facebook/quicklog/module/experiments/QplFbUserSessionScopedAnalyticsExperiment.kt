package com.facebook.quicklog.module.experiments

import com.facebook.kinject.KInjector

/**
 * Whether perf events go through the user-session scoped analytics logger. The experiment's config
 * is not among the tree's MobileConfig specifiers, so it stays off.
 */
class QplFbUserSessionScopedAnalyticsExperiment(kinjector: KInjector) {
  @JvmField val enabled: Boolean = false
}
