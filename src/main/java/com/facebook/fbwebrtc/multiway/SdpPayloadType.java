/*
 * Declares an annotation type that has no elements.
 */
package com.facebook.fbwebrtc.multiway;

public @interface SdpPayloadType {
}
