/*
 * Injectable scoped to FbUserSession that keeps subscriber lists keyed by user, a list of pending
 * events, and two concurrent event queues.
 */
package com.facebook.user.pubsub

import com.facebook.auth.usersession.FbUserSession
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import com.facebook.user.model.UserKey
import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue

@ScopedOn(FbUserSession::class)
class UserBroker @Inject constructor(private val kinjector: KInjector) {

  /**
   * The map and the list are not thread-safe, unlike the queues below, so any access to them from
   * more than one thread needs outside locking.
   */
  private val subscribersByUser = mutableMapOf<UserKey, ArrayList<Any>>()
  private val pendingEvents = mutableListOf<Any>()

  /**
   * ConcurrentLinkedQueue lets any thread add and poll without locking.
   */
  private val eventQueue = ConcurrentLinkedQueue<Any>()
  private val deferredQueue = ConcurrentLinkedQueue<Any>()
}
