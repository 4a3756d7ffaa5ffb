package com.lorletix.presence

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper as DataClassBase
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Every field is nullable, so an absent value stays null rather than taking a default.
 */
@DoNotStrip
data class RichPresence @DoNotStrip constructor(
   @DoNotStrip val presenceMutationId: String?,
   @DoNotStrip val destinationApiName: String?,
   @DoNotStrip val lobbySessionId: String?,
   @DoNotStrip val vrDeeplinkMessage: String?,
   @DoNotStrip val writeEndpoint: String?,
   @DoNotStrip val t1ClientCreationTime: Long?,
   @DoNotStrip val t2ServerReceiveTime: Long?,
   @DoNotStrip val senderTauId: Long?,
   @DoNotStrip val vrRichPresenceString: String?,
   @DoNotStrip val isJoinable: Boolean?
) : DataClassBase()
