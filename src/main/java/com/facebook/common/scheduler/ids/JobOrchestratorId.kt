/*
 * Memberless annotation with default retention, holding only an empty companion object.
 */
package com.facebook.common.scheduler.ids

annotation class JobOrchestratorId {
    companion object
}
