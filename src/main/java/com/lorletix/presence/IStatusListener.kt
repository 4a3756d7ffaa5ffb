/*
 * A callback that receives an integer status. It is registered with
 * RichPresenceManager.subscribeToStatus and removed with unsubscribeFromStatus.
 */
package com.lorletix.presence

interface IStatusListener {
  fun onStatus(status: Int)
}
