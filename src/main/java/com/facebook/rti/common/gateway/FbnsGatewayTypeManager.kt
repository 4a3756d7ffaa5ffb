/*
 * Holds the shared preferences provider it is given, exposed to Java as a public field.
 */
package com.facebook.rti.common.gateway

import com.facebook.rti.common.sharedprefs.IRtiSharedPrefsProvider

public class FbnsGatewayTypeManager(@JvmField public val sharedPrefsProvider: IRtiSharedPrefsProvider) {

  public companion object

}
