package com.facebook.base.broadcast;

import android.content.Intent;
import android.os.Handler;

import com.facebook.infer.annotation.ReturnsOwnership;
import com.facebook.infer.annotation.ThreadSafe;
import com.facebook.secure.receiver.ActionReceiver;

/**
 * This interface provides abstraction for sending and receiving broadcasts.
 */
@ThreadSafe
public interface FbBroadcastManager {

  /**
   * Sends the given intent to the registered receivers.
   *
   * @param intent the intent to broadcast
   */
  void sendBroadcast(Intent intent);

  /**
   * Remove all receivers that match the given action.
   * @param action The action to remove.
   */
  void removeAction(String action);

  /**
   * Builds a receiver that dispatches received intents to ActionReceivers by action.
   */
  @ThreadSafe
  interface ReceiverBuilder {
    /**
     * Sets the handler used when registering the built receiver.
     *
     * @param handler the handler to register with.
     *
     * @return this builder.
     */
    ReceiverBuilder setHandler(Handler handler);

    /**
     * Add a receiver that will be called for intents with the specified {@code action}.
     *
     * @param action The intent action string to be matched.
     * @param actionReceiver The receiver that will be called upon the intent reception.
     *
     * @return this builder.
     */
    ReceiverBuilder addAction(String action, ActionReceiver actionReceiver);

    /**
     * @return new instance of SelfRegistrableReceiver.
     */
    @ReturnsOwnership
    SelfRegistrableReceiver build();
  }

  @ThreadSafe
  interface SelfRegistrableReceiver {
    /**
     * Needs to be called e.g. in fragment's onDestroy() or activity's onDestroy().
     */
    void unregister();
  }

  @ReturnsOwnership
  ReceiverBuilder newReceiverBuilder();
}
