/*
 * Enumerates per-module outcomes and classifies them for query aggregation: error, loaded,
 * retryable, or ready to download. A constant can fall into several classes; for example,
 * ERROR_NETWORK is an error, retryable and ready to download.
 */
package com.facebook.voltron.api;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
enum AppModuleDownloadAction {
    ERROR_DOWNLOADS_DISABLED,
    ERROR_MODULE_DOWNLOAD_DISABLED,
    ERROR_NETWORK,
    ERROR_NETWORK_METERED,
    ERROR_PACKAGING,
    SUCCESS_APP_MODULES_DISABLED,
    SUCCESS_LOADED,
    SUCCESS_LOAD_DOWNLOADED,
    SUCCESS_LOAD_BUILT_IN,
    SUCCESS_DOWNLOADING,
    SUCCESS_DOWNLOAD,
    SUCCESS_UNINSTALL;

    /**
     * Each ERROR_ constant and SUCCESS_UNINSTALL fall to the default branch and report true.
     */
    public final boolean isError() {
        switch (this) {
            case SUCCESS_APP_MODULES_DISABLED:
            case SUCCESS_LOADED:
            case SUCCESS_LOAD_DOWNLOADED:
            case SUCCESS_LOAD_BUILT_IN:
            case SUCCESS_DOWNLOADING:
            case SUCCESS_DOWNLOAD:
                return false;
            default:
                return true;
        }
    }

    public final boolean isLoaded() {
        // Only SUCCESS_LOADED counts; SUCCESS_LOAD_DOWNLOADED and SUCCESS_LOAD_BUILT_IN do not.
        return equals(SUCCESS_LOADED);
    }

    /**
     * Only the two network errors are retryable; isError also reports them, but the query does not
     * count retryable errors as hard errors.
     */
    public final boolean shouldRetry() {
        switch (this) {
            case ERROR_NETWORK:
            case ERROR_NETWORK_METERED:
                return true;
            default:
                return false;
        }
    }

    /**
     * Covers the two download successes and the two retryable network errors, so retrying modules
     * still join the download set.
     */
    public final boolean isReadyToDownload() {
        switch (this) {
            case SUCCESS_DOWNLOADING:
            case SUCCESS_DOWNLOAD:
            case ERROR_NETWORK:
            case ERROR_NETWORK_METERED:
                return true;
            default:
                return false;
        }
    }
}
