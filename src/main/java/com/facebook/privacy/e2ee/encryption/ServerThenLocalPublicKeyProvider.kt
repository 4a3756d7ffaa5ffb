/*
 * Resolves peer public keys by trying a server download first and falling back to the local key
 * store when the download fails or returns an empty list. getPeerPublicKeys starts a logging
 * marker under a per-call id and hands an anonymous callback to the downloader. A non-empty
 * download is annotated, written to the store and returned, while the other outcomes go through
 * fetchKeyFromLocalStore. On every branch the marker is ended before the caller's callback runs,
 * so each call pairs one markerStart with one markerEnd for its id.
 */
package com.facebook.privacy.e2ee.encryption

import X.PublicKeyHelpers

import com.facebook.privacy.e2ee.E2eeQplLogger
import com.facebook.privacy.e2ee.PeerPublicKey
import com.facebook.privacy.e2ee.PeerPublicKeyDownloader
import com.facebook.privacy.e2ee.PeerPublicKeyStore

import java.util.concurrent.atomic.AtomicInteger

/**
 * Provides wrapper logics for apps that need to fetch public keys from the server and use the local
 * stored keys as a fallback + cache in case of server failure.
 */
class ServerThenLocalPublicKeyProvider(
    private val e2eeQplLogger: E2eeQplLogger,
    private val peerPublicKeyStore: PeerPublicKeyStore,
    private val peerPublicKeyDownloader: PeerPublicKeyDownloader
) : PeerPublicKeyProvider {
    // This is a generated id for QPL logging.
    private val loggingId = AtomicInteger()

    override fun getPeerPublicKeys(callback: PeerPublicKeyProvider.Callback) {
        // getAndIncrement gives each call its own id, starting at 0, so markers from overlapping
        // downloads do not mix; the anonymous callback below captures it.
        val id = loggingId.getAndIncrement()
        e2eeQplLogger.markerStart(836648721, id)
        peerPublicKeyDownloader.downloadPeerPublicKeys(
            object : PeerPublicKeyDownloader.Callback {
                override fun onSuccess(peerPublicKeys: List<PeerPublicKey>) {
                    e2eeQplLogger.markerPoint(
                        836648721,
                        id,
                        "key_download_success"
                    )
                    // An empty server list counts as a miss, not a result: it neither overwrites
                    // the store nor ends the marker here, and falls through to the local keys.
                    if (peerPublicKeys.isNotEmpty()) {
                        PublicKeyHelpers.annotateKeys(
                            e2eeQplLogger,
                            peerPublicKeys,
                            836648721,
                            id
                        )
                        // The store is refreshed only from a non-empty download, which is what
                        // lets it serve as the fallback on later failures.
                        peerPublicKeyStore.storePublicKeys(peerPublicKeys)
                        e2eeQplLogger.markerPoint(
                            836648721,
                            id,
                            "key_store_update"
                        )
                        e2eeQplLogger.markerEnd(
                            836648721,
                            id,
                            2.toShort()
                        )

                        callback.onSuccess(peerPublicKeys)
                    } else {
                        fetchKeyFromLocalStore(callback, id)
                    }
                }

                // throwable may be null and is not forwarded; the caller sees only the local-store
                // outcome.
                override fun onFailure(throwable: Throwable?) {
                    e2eeQplLogger.markerPoint(
                        836648721,
                        id,
                        "key_download_fail"
                    )
                    fetchKeyFromLocalStore(callback, id)
                }
            })
    }

    /**
     * Local store will fallback Or server response is empty
     */
    private fun fetchKeyFromLocalStore(
        callback: PeerPublicKeyProvider.Callback,
        id: Int
    ) {
        // Reached after both a failed and an empty download, so key_store_fetch alone doesn't tell
        // which one happened; the earlier key_download_success or key_download_fail point does.
        val localKeys = peerPublicKeyStore.getPublicKeys()
        e2eeQplLogger.markerPoint(836648721, id, "key_store_fetch")
        if (localKeys.isNotEmpty()) {
            PublicKeyHelpers.annotateKeys(e2eeQplLogger, localKeys, 836648721, id)
            e2eeQplLogger.markerEnd(836648721, id, 2.toShort())
            callback.onSuccess(localKeys)
        } else {
            // With both sources empty, the same message is annotated on the marker and handed to
            // the caller through failWithMessage.
            val error = "No keys in server and local storage."
            e2eeQplLogger.markerAnnotateFailure(
                836648721,
                id,
                null,
                error
            )
            // This branch ends the marker with 3, unlike the two success branches, which both pass
            // 2.
            e2eeQplLogger.markerEnd(836648721, id, 3.toShort())
            PublicKeyHelpers.failWithMessage(
                callback,
                error
            )
        }
    }
}
