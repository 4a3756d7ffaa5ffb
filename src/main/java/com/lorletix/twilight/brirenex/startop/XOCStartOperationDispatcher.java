/*
 * Declares one hook that starts an operation for a given Android Context.
 */
package com.lorletix.twilight.brirenex.startop;

import android.content.Context;

import com.facebook.inject.RequiresBinding;

@RequiresBinding
public interface XOCStartOperationDispatcher {
    void startOperation(Context context);
}
