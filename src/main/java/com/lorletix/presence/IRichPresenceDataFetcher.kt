/*
 * An empty marker interface, used only as the parameter type of
 * RichPresenceManager.setPresenceDataFetcher.
 */
package com.lorletix.presence

interface IRichPresenceDataFetcher
