/*
 * Passes the cask and superstore constraints provider straight to TempFileProvider, adding no
 * behavior; the annotation silences the MissingStorageAnnotation lint check.
 */
package com.facebook.storage.tempfile.fbapps

import android.annotation.SuppressLint
import com.facebook.storage.cask.core.ICask
import com.facebook.storage.experimentation.ISuperstoreConstraintsProvider
import com.facebook.storage.tempfile.core.TempFileProvider

@SuppressLint("MissingStorageAnnotation")
class ScopedTempFileProvider(cask: ICask, superstoreConstraintsProvider: ISuperstoreConstraintsProvider) :
    TempFileProvider(cask, superstoreConstraintsProvider) {}
