/*
 * Chooses the HttpConnectionProvider through which this SafeHttpPostSender posts, based on a
 * skip-checks flag and the pinning setting in the config.
 */
package com.facebook.acra.pinnedcertsender

import com.facebook.acra.config.AcraReportingConfig
import com.facebook.acra.sender.SafeHttpPostSender
import com.facebook.acra.util.HttpConnectionProvider
import com.facebook.acra.util.SSLConnectionProvider
import com.facebook.acra.util.UnsafeConnectionProvider
import java.net.Proxy

class HttpPinnedCertPostSender(acraConfig: AcraReportingConfig) : SafeHttpPostSender(acraConfig) {
    override fun getConnectionProvider(proxy: Proxy?): HttpConnectionProvider {
        // UnsafeConnectionProvider needs both the skip flag and config permission; otherwise
        // pinning off gives SSLConnectionProvider and pinning on adds the app build timestamp.
        return if (mSkipSslCertChecks && mConfig.allowUnsafeConnectionsForDebugging()) UnsafeConnectionProvider(mConfig.socketTimeout(), proxy)
               else if (!mConfig.usePinningSSLProvider()) SSLConnectionProvider(mConfig.socketTimeout(), proxy)
               else PinnedSSLConnectionProvider(mConfig.socketTimeout(), mConfig.appBuildTimestamp, proxy)
    }
}
