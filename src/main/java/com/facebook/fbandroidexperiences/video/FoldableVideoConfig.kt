/*
 * Empty abstract class with no members for subclasses to implement.
 */
package com.facebook.fbandroidexperiences.video

abstract class FoldableVideoConfig {
}
