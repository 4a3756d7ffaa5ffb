/*
 * Unchecked exception that wraps a GL failure with a message and a cause. The three-argument
 * constructor ignores its int.
 */
package com.facebook.onecamera.components.mediapipeline.gl.context;

import android.annotation.SuppressLint;

import com.facebook.infer.annotation.Nullsafe;

@SuppressLint("CheckSerializableClass")
@Nullsafe(Nullsafe.Mode.LOCAL)
public class GlException extends RuntimeException {
    public GlException(String message, Throwable cause) {
        super(message, cause);
    }

    public GlException(String message, Throwable cause, int i) {
        super(message, cause);
    }
}
