/*
 * Defines a closed set of engine events, each a data class that passes a fixed string tag to the
 * sealed parent's type, so a consumer can branch exhaustively with a when over the subclasses or
 * read the tag as text. Most events carry only their constructor values. SessionError alone
 * derives extra strings from its failure object when it is built.
 */
package com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr.intf

import android.view.View
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.proguard.annotations.DoNotStripAny
import X.ExtraDataFormatter
import X.SessionFailure

/**
 * Events that can be emitted by the engine, each tagged with its [type] name.
 */
@DoNotStripAny
public sealed class LakeMheEngineEvent(public val type: String) {
    /**
     * Event carrying a session failure; the message, type and extra data of the
     * failure are exposed as strings.
     */
    @DataClassGenerate
    @DoNotStripAny
    public data class SessionError(val exception: SessionFailure) : LakeMheEngineEvent("SessionError") {
        /**
         * These three strings are computed once, at construction. They are body properties, not
         * constructor parameters, so under Kotlin's data class rules the generated equals,
         * hashCode, toString and copy consider only exception.
         */
        public val errorMessage: String = exception.message
        public val errorType: String = exception.exceptionType
        /**
         * The extra data entries are passed to the formatter along with a comma and the number 9.
         * The resulting string is fixed when the event is created.
         */
        public val errorData: String = ExtraDataFormatter.format(",", exception.extraData.entries, 9)
    }

    /**
     * @property worldInfo the map containing the data for the event.
     */
    @DataClassGenerate
    @DoNotStripAny
    public data class UpdateWorldInfo(val worldInfo: Map<String, String>) : LakeMheEngineEvent("UpdateWorldInfo")

    /**
     * Event emitted when the session is closed
     * @property from the identifier for who closed the session
     */
    @DataClassGenerate
    @DoNotStripAny
    public data class SessionClosed constructor(public val from: String) : LakeMheEngineEvent("SessionClosed")

    /**
     * Carries only a type string and is tagged "Warning".
     */
    @DataClassGenerate
    @DoNotStripAny
    public data class Warning constructor(public val warningType: String) : LakeMheEngineEvent("Warning")

    /**
     * All nine constructor values take part in equality. Two events that differ only in isPrewarm
     * are therefore unequal. The three Boolean flags are independent of one another.
     */
    @DataClassGenerate
    @DoNotStripAny
    public data class SDKInitialized constructor(
        public val buildChannel: String,
        public val buildIdentifier: String,
        public val buildVersion: String,
        public val cloudSessionId: String,
        public val horizonSessionId: String,
        public val isPrewarm: Boolean,
        public val isWorldPrewarm: Boolean,
        public val isCloudImpersonation: Boolean,
        public val provider: String) : LakeMheEngineEvent("SDKInitialized")

    /**
     * Carries the travel event as a single opaque string.
     */
    @DataClassGenerate
    @DoNotStripAny
    public data class TravelProgress constructor(public val travelEvent: String) : LakeMheEngineEvent("TravelProgress")

    /**
     * Carries only the destination string.
     */
    @DataClassGenerate
    @DoNotStripAny
    public data class RedirectAction constructor(
        public val destination: String) : LakeMheEngineEvent("RedirectAction")

    /**
     * Holds a live View reference, so keeping this event also keeps the view reachable. Equality
     * delegates to the View's own equals.
     */
    @DataClassGenerate
    @DoNotStripAny
    public data class SurfaceViewAvailable(public val cloudView: View) : LakeMheEngineEvent("SurfaceViewAvailable")

    /**
     * Carries the requested keyboard state as a Boolean.
     */
    @DataClassGenerate
    @DoNotStripAny
    public data class ShowSoftKeyboard constructor(
        public val show: Boolean) : LakeMheEngineEvent("ShowSoftKeyboard")

    /**
     * Has the same fields as CompletedNavigation. Because the classes differ,
     * InitialNavigation("w","e") never equals CompletedNavigation("w","e").
     */
    @DataClassGenerate
    @DoNotStripAny
    public data class InitialNavigation constructor(
        public val worldId: String,
        public val eventId: String) : LakeMheEngineEvent("InitialNavigation")

    @DataClassGenerate
    @DoNotStripAny
    public data class CompletedNavigation constructor(
        public val worldId: String,
        public val eventId: String) : LakeMheEngineEvent("CompletedNavigation")

    /**
     * Carries three strings, so positional construction must follow the order eventType,
     * overlayType, extraInformation.
     */
    @DataClassGenerate
    @DoNotStripAny
    public data class SocialOverlayEvent constructor(
        public val eventType: String,
        public val overlayType: String,
        public val extraInformation: String) : LakeMheEngineEvent("SocialOverlayEvent")

    @DataClassGenerate
    @DoNotStripAny
    public data class MuteMic constructor(public val muted: Boolean) : LakeMheEngineEvent("MuteMic")

    /**
     * The order is text, then title, then url. Swapping positional arguments compiles silently,
     * because all three are Strings.
     */
    @DataClassGenerate
    @DoNotStripAny
    public data class OpenShareSheet constructor(
        public val text: String,
        public val title: String,
        public val url: String) : LakeMheEngineEvent("OpenShareSheet")

    /**
     * Holds two coordinate pairs, one per button. Units and origin are not defined here.
     */
    @DataClassGenerate
    @DoNotStripAny
    public data class AccessibilityInfo constructor(
        public val puiButtonX: Int,
        public val puiButtonY: Int,
        public val micButtonX: Int,
        public val micButtonY: Int) : LakeMheEngineEvent("AccessibilityInfo")

    @DataClassGenerate
    @DoNotStripAny
    public data class OpenExternalLink constructor(public val url: String) : LakeMheEngineEvent("OpenExternalLink")

    /**
     * Carries the new inactivity timeout as an Int.
     */
    @DataClassGenerate
    @DoNotStripAny
    public data class InactivityTimeoutChanged constructor(
        public val inactivityTimeoutMs: Int) : LakeMheEngineEvent("InactivityTimeoutChanged")

    /**
     * Carries a single information string and is tagged "CreatorLedMigrationEvent".
     */
    @DataClassGenerate
    @DoNotStripAny
    public data class CreatorLedMigrationEvent constructor(public val eventInfo: String) : LakeMheEngineEvent("CreatorLedMigrationEvent")
}
