/*
 * Records one download's lifecycle as a single performance marker, keyed by a fixed marker id plus
 * the instance id given at construction. logDownloadDetails has to run first because it is the
 * only method that starts the marker. The two success methods add named points inside it, and
 * either logDownloadCompleted or logDownloadFailed closes it. Every method does nothing when the
 * logger is null.
 */
package com.facebook.fbreact.autoupdater.logging.qpl

import com.facebook.fbreact.autoupdater.logging.AutoUpdaterDownloadEventLogger
import com.facebook.fbreact.autoupdater.logging.LoggerMetadata
import com.facebook.quicklog.LightweightQuickPerformanceLogger

class QplAutoUpdaterDownloadEventLogger(private val logger: LightweightQuickPerformanceLogger?, private val metadata: LoggerMetadata, private val instanceId: Int) : AutoUpdaterDownloadEventLogger {
    override fun logDownloadDetails(timeSinceRelease: Long) {
        if (this.logger != null) {
            this.logger.markerStart(32899073, this.instanceId)
            // The annotations are chained on the marker's editor, and the chain ends with
            // markerEditingCompleted to finish the edit.
            this.logger.withMarker(32899073, this.instanceId)
                    .annotate("update_bundle_version", this.metadata.updateBundleVersion)
                    .annotate("download_size", this.metadata.downloadSize)
                    .annotate("time_since_release", timeSinceRelease)
                    .markerEditingCompleted()
        }
    }

    override fun logDownloadSucceeded() {
        val lightweightQuickPerformanceLogger = this.logger
        if (lightweightQuickPerformanceLogger != null) {
            lightweightQuickPerformanceLogger.markerPoint(32899073, this.instanceId, "react_ota_download_succeeded")
        }
    }

    override fun logDeltaPatchSucceeded() {
        val lightweightQuickPerformanceLogger = this.logger
        if (lightweightQuickPerformanceLogger != null) {
            lightweightQuickPerformanceLogger.markerPoint(32899073, this.instanceId, "react_ota_delta_patch_succeeded")
        }
    }

    override fun logDownloadCompleted() {
        val lightweightQuickPerformanceLogger = this.logger
        if (lightweightQuickPerformanceLogger != null) {
            // Ends with status code 2, while logDownloadFailed ends with 3.
            lightweightQuickPerformanceLogger.markerEnd(32899073, this.instanceId, 2.toShort())
        }
    }

    override fun logDownloadFailed(t: Throwable) {
        if (this.logger != null) {
            // The error text is annotated before markerEnd so that it lands on the marker while it
            // is still open.
            this.logger.withMarker(32899073, this.instanceId)
                    .annotate("error_message", t.toString())
                    .markerEditingCompleted()
            this.logger.markerEnd(32899073, this.instanceId, 3.toShort())
        }
    }
}
