/*
 * Declares an empty singleton object with no members or state.
 */
package com.lorletix.twilight.modules.fxcache.fetcher

object FxTwilightMasterAccountFetcher
