package X

import com.facebook.analytics2.logger.Analytics2Logger

object PigeonEventFactory {
  /** A client event named eventName, logged through the session's logger under the given uid. */
  @JvmStatic
  fun create(
      session: Analytics2Logger,
      tag: String?,
      eventName: String?,
      uid: Long,
      isPublic: Boolean
  ): PigeonEvent {
    val event = PigeonEvent(session.newClientEventBuilder(eventName ?: "", isPublic))
    event.addParam("pigeon_reserved_keyword_uid", uid.toString())
    return event
  }
}
