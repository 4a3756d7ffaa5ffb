/*
 * An empty marker interface that RichPresenceManager uses for presence listeners. The native
 * implementation adds onUpdate and onError on top of it.
 */
package com.lorletix.presence

interface IRichPresenceUpdateListener
