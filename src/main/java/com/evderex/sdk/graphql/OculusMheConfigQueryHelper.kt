package com.evderex.sdk.graphql

import com.facebook.proguard.annotations.DoNotStrip

/**
 * GraphQL helper for the Oculus-mhe config query.
 */
@DoNotStrip
class OculusMheConfigQueryHelper {

}
