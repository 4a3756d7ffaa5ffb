/*
 * An immutable pair of a Long eimu value and an Android Context, given to the premailbox plugin's
 * constructor.
 */
package com.lorletix.messagingvr.fbshared.mcp.sessionedcontext

import android.content.Context

class VrSessionedMCPContext(val eimu: Long, val context: Context)
