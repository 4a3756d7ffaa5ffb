/*
 * An empty marker interface that RichPresenceManager accepts when subscribing to and unsubscribing
 * from read-path presence.
 */
package com.lorletix.presence

interface IReadPathPresenceListener
