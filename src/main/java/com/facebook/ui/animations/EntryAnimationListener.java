package com.facebook.ui.animations;

/** Told about the entry animation of a list item. */
public interface EntryAnimationListener {
}
