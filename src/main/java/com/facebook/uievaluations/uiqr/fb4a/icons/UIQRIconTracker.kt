/*
 * Marker interface with no members, so any object can implement it, as the no-op tracker does.
 */
package com.facebook.uievaluations.uiqr.fb4a.icons

interface UIQRIconTracker
