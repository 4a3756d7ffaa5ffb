/*
 * Describes one parametric change at a path, given by a Float value, a string choice, or both.
 */
package com.facebook.lake.features.liveavatar.domain.model

import com.facebook.proguard.annotations.DoNotStripAny

@DoNotStripAny
class ParametricUpdateEntry {
    val path: String
    val choice: String?
    val value: Float?

    constructor(path: String, value: Float) : this(path, null, value)

    /**
     * The other two constructors delegate here, leaving the unused field null; either or both may
     * be null.
     */
    constructor(path: String, choice: String?, value: Float?) {
        this.path = path
        this.choice = choice
        this.value = value
    }

    constructor(path: String, choice: String) : this(path, choice, null)
}
