/*
 * Defines a closed set of engine events as a sealed class, so a `when` over LakeMheEngineEvent can
 * cover every case without an else branch. Each subclass is a data class that holds its payload
 * and passes its own class name as the fixed type string. Only SessionError computes extra fields,
 * and it reads them from its SessionException once, at construction.
 */
package com.facebook.fbavatar.cdsavatareditor.liveediting.common.hsr

import X.SessionException
import android.view.View
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.proguard.annotations.DoNotStripAny

@DoNotStripAny
sealed class LakeMheEngineEvent(val type: String) {
  @DataClassGenerate
  @DoNotStripAny
  data class SessionError(val exception: SessionException): LakeMheEngineEvent("SessionError") {
    /**
     * Both !! calls throw NullPointerException during construction if the exception has no message
     * or mExceptionType, so a built SessionError never holds null here.
     */
    val errorMessage = exception.message!!
    val errorType = exception.mExceptionType!!
    /**
     * Each entry becomes key:value, and entries are joined by commas with no prefix or postfix.
     * Because limit is -1, nothing is truncated and "..." is never appended; for example, {code=7,
     * retry=true} gives "code:7,retry:true".
     */
    val errorData = exception.mExtraData.entries.joinToString(",","","",-1,"..."){ entry -> "${entry.key}:${entry.value}" }
  }
    @DataClassGenerate
    @DoNotStripAny
  data class SDKInitialized(
    val buildChannel: String,
    val buildIdentifier: String,
    val buildVersion: String,
    val cloudSessionId: String,
    val horizonSessionId: String,
    val isPrewarm: Boolean,
    val isWorldPrewarm: Boolean,
    val isCloudImpersonation: Boolean,
    val provider: String
  ): LakeMheEngineEvent("SDKInitialized")

  @DataClassGenerate
  @DoNotStripAny
  data class SessionClosed(val from: String): LakeMheEngineEvent("SessionClosed")

  @DataClassGenerate
  @DoNotStripAny
  data class SurfaceViewAvailable(val cloudView: View): LakeMheEngineEvent("SurfaceViewAvailable")

  @DataClassGenerate
  @DoNotStripAny
  data class ShowSoftKeyboard(val show: Boolean): LakeMheEngineEvent("ShowSoftKeyboard")

  @DataClassGenerate
  @DoNotStripAny
  data class AccessibilityInfo(
    val puiButtonX: Int,
    val puiButtonY: Int,
    val micButtonX: Int,
    val micButtonY: Int): LakeMheEngineEvent("AccessibilityInfo")

  @DataClassGenerate
  @DoNotStripAny
  data class UpdateWorldInfo(val worldInfo: Map<String, String?>): LakeMheEngineEvent("UpdateWorldInfo")

  @DataClassGenerate
  @DoNotStripAny
  data class OpenExternalLink(val url: String): LakeMheEngineEvent("OpenExternalLink")

  @DataClassGenerate
  @DoNotStripAny
  data class OpenShareSheet(
    val text: String,
    val title: String,
    val url: String): LakeMheEngineEvent("OpenShareSheet")

  @DataClassGenerate
  @DoNotStripAny
  data class CompletedNavigation(
    val worldId: String,
    val eventId: String): LakeMheEngineEvent("CompletedNavigation")

  @DataClassGenerate
  @DoNotStripAny
  data class InitialNavigation(
    val worldId: String,
    val eventId: String): LakeMheEngineEvent("InitialNavigation")

  @DataClassGenerate
  @DoNotStripAny
  data class CreatorLedMigrationEvent(val eventInfo: String): LakeMheEngineEvent("CreatorLedMigrationEvent")


  @DataClassGenerate
  @DoNotStripAny
  data class RedirectAction(val destination: String): LakeMheEngineEvent("RedirectAction")

  @DataClassGenerate
  @DoNotStripAny
  data class AvatarServiceCallback(
    val clientType: Int,
    val jsonData: String): LakeMheEngineEvent("AvatarServiceCallback")

  @DataClassGenerate
  @DoNotStripAny
  data class MuteMic(
    val muted: Boolean): LakeMheEngineEvent("MuteMic")

  @DataClassGenerate
  @DoNotStripAny
  data class InactivityTimeoutChanged(
    val inactivityTimeoutMs: Int): LakeMheEngineEvent("InactivityTimeoutChanged")

  @DataClassGenerate
  @DoNotStripAny
  data class Warning(
    val warningType: String): LakeMheEngineEvent("Warning")

  @DataClassGenerate
  @DoNotStripAny
  data class SocialOverlayEvent(
    val eventType: String,
    val overlayType: String,
    val extraInformation: String): LakeMheEngineEvent("SocialOverlayEvent")
}
