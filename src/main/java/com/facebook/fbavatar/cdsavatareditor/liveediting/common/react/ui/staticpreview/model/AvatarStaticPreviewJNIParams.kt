/*
 * Carries the configuration passed to native initHybrid: the cache base path and persistence flag,
 * the scope and client identifiers, the revision id, the direct-to-edge flag and the token.
 */
package com.facebook.fbavatar.cdsavatareditor.liveediting.common.react.ui.staticpreview.model

import X.ParamsBase

import com.facebook.jni.annotations.DoNotStripAny
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate

@DataClassGenerate
@DoNotStripAny
data class AvatarStaticPreviewJNIParams(
    val basePath: String,
    val enablePersistentCache: Boolean,
    val scope: String,
    val clientId: String,
    val revisionId: String,
    val enableDirectToEdge: Boolean,
    val token: String
) : ParamsBase(0)
