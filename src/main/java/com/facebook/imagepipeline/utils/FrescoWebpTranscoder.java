/*
 * Declares an application-scoped injectable class that implements CallerContextable and adds no
 * fields or methods of its own.
 */
package com.facebook.imagepipeline.utils;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScoped;
import com.facebook.ultralight.Dependencies;

@Dependencies
@ApplicationScoped
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FrescoWebpTranscoder implements CallerContextable{

}
