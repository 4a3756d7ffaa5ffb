/*
 * Memberless annotation with default runtime retention and an empty companion object.
 */
package com.facebook.fbui.annotations.text

annotation class ImageWithTextOrientation {
    companion object
}
