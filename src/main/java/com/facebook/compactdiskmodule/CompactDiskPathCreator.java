/*
 * Declares an empty class with an empty Dependencies annotation and no members.
 */
package com.facebook.compactdiskmodule;

import android.annotation.SuppressLint;

import com.facebook.ultralight.Dependencies;

/**
 * The annotation lists no dependencies, matching the class's empty body.
 */
@Dependencies()
@SuppressLint("MissingStorageAnnotation")
public class CompactDiskPathCreator {

}
