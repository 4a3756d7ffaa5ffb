/*
 * Declares an empty interface with no methods to implement.
 */
package com.facebook.video.heroplayer.service.errorcallback;

public interface ErrorCallback {
}
