/*
 * Declares a reliability interceptor listener with no members of its own, so all its behavior
 * comes from BaseInterceptorListener.
 */
package com.facebook.mobileboost.apps.extra;

import android.annotation.SuppressLint;

import com.facebook.mobileboost.framework.os.interceptor.BaseInterceptorListener;
import com.facebook.ultralight.Dependencies;

@SuppressLint("CatchGeneralException")
@Dependencies
public class ReliabilityInterceptorListener extends BaseInterceptorListener {

}
