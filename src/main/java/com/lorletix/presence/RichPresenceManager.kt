/*
 * The Kotlin face of a native rich presence manager in presence-jni, linked to its native peer
 * through mHybridData. The static create0 and create1 factories build instances, with create1 also
 * taking a name. initHybrid0 and initHybrid1 instead yield HybridData for the constructor. Both
 * families take a RequestStream client, an executor and an optional dependency provider. Presence
 * writes return Futures of RichPresenceOperationResult that can be null at both levels. Subscribe
 * and unsubscribe pairs register listeners for presence, status, read-path presence and client
 * failure, and getters read current state.
 */
package com.lorletix.presence

import X.NativeLibraryLoader
import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStrip
import com.facebook.realtime.requeststream.api.RequestStreamClient
import com.lorletix.presence.thrift.RichPresenceOperationResult
import java.util.concurrent.Executor
import java.util.concurrent.Future

class RichPresenceManager(@field:DoNotStrip private val mHybridData: HybridData) {
  external fun init()
  /**
   * Takes a RequestStreamClient, the same type the factories take.
   */
  external fun restart(requestStreamClient: RequestStreamClient)
  /**
   * The numbered suffix encodes an overload family. setPresenceStatus1 adds lobbyId, and
   * setPresenceStatus2 also adds expirationTimeMs.
   */
  private external fun setPresenceStatus0(connectionStatus: Int): Future<RichPresenceOperationResult?>?
  private external fun setPresenceStatus1(connectionStatus: Int, lobbyId: Long): Future<RichPresenceOperationResult?>?
  private external fun setPresenceStatus2(connectionStatus: Int, lobbyId: Long, expirationTimeMs: Long): Future<RichPresenceOperationResult?>?
  private external fun setRichPresence0(type: Long, joinability: String?): Future<RichPresenceOperationResult?>?
  private external fun setRichPresence1(type: Long, joinability: String?, deeplinkMessage: String?): Future<RichPresenceOperationResult?>?
  private external fun setRichPresence2(type: Long, joinability: String?, deeplinkMessage: String?, renderString: String?): Future<RichPresenceOperationResult?>?
  private external fun setRichPresence3(type: Long, joinability: String?, deeplinkMessage: String?, renderString: String?, senderTauId: String?): Future<RichPresenceOperationResult?>?
  private external fun setRichPresence4(type: Long, joinability: String?, deeplinkMessage: String?, renderString: String?, senderTauId: String?, destination: String?): Future<RichPresenceOperationResult?>?
  private external fun setRichPresence5(type: Long, joinability: String?, deeplinkMessage: String?, renderString: String?, senderTauId: String?, destination: String?, expirationTimeMs: Long): Future<RichPresenceOperationResult?>?
  private external fun setRichPresence6(type: Long, joinability: String?, deeplinkMessage: String?, renderString: String?, senderTauId: String?, destination: String?, expirationTimeMs: Long, gracePeriodMillis: Long): Future<RichPresenceOperationResult?>?
  external fun subscribeToPresence(userIds: List<Long>, listener: IRichPresenceUpdateListener)
  /**
   * Takes only the listener and no user ids.
   */
  external fun unsubscribeFromPresence(listener: IRichPresenceUpdateListener)
  /**
   * Registers an IStatusListener, whose onStatus receives the same Int kind that getStatus
   * returns.
   */
  external fun subscribeToStatus(listener: IStatusListener)
  external fun unsubscribeFromStatus(listener: IStatusListener)
  /**
   * Takes user ids, like subscribeToPresence, but with a read-path listener.
   */
  external fun subscribeToReadPathPresence(userIds: List<Long>, listener: IReadPathPresenceListener)
  external fun unsubscribeFromReadPathPresence(listener: IReadPathPresenceListener)
  /**
   * Returns an Int status synchronously, with no Future involved.
   */
  external fun getStatus(): Int
  /**
   * The return type is Any?, so callers must check for null and cast the result themselves.
   */
  external fun getRichPresence(userId: Long): Any?
  external fun getReadPathPresence(userId: Long): Any?
  external fun setUpiPollingIntervalSeconds(seconds: Long)
  external fun setGracePeriodMs(gracePeriodMs: Long)
  external fun setPresenceDataFetcher(dataFetcher: IRichPresenceDataFetcher)
  external fun isFullyConnected(): Boolean
  /**
   * Registers a listener such as IClientFailureListenerImpl, whose onNonRetriableTermination
   * receives the reason as a String.
   */
  external fun subscribeToClientFailure(listener: IClientFailureListener)
  external fun unsubscribeFromClientFailure(listener: IClientFailureListener)

  companion object {
    // May return null, so callers must check the result before using the manager.
    @JvmStatic
    external fun create0(requestStreamClient: RequestStreamClient, executor: Executor, dependencyProvider: Any?): RichPresenceManager?
    @JvmStatic
    external fun create1(requestStreamClient: RequestStreamClient, executor: Executor, dependencyProvider: Any?, name: String?): RichPresenceManager?
    @JvmStatic
    external fun initHybrid0(requestStreamClient: RequestStreamClient, executor: Executor, dependencyProvider: Any?): HybridData?
    @JvmStatic
    external fun initHybrid1(requestStreamClient: RequestStreamClient, executor: Executor, dependencyProvider: Any?, name: String?): HybridData?
    init {
      // Runs when the class initializes, before any of the native factories or instance methods
      // above are called.
      NativeLibraryLoader.loadLibrary("presence-jni")
    }
  }
}
