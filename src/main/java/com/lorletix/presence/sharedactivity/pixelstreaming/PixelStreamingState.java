/*
 * Declares an empty annotation kept in class files but not readable at runtime.
 */
package com.lorletix.presence.sharedactivity.pixelstreaming;

public @interface PixelStreamingState {
}
