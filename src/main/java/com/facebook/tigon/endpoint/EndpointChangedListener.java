/*
 * Single-method callback interface whose one method is handed a String.
 */
package com.facebook.tigon.endpoint;

public interface EndpointChangedListener {
    void onEndpointChanged(String str);
}
