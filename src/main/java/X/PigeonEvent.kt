package X

import com.facebook.analytics2.logger.EventBuilder

/** One analytics event being filled; send() logs it once. */
class PigeonEvent(private val builder: EventBuilder) {
  val isLoggable: Boolean
    get() = builder.isSampled()

  fun addParam(key: String, value: String?) {
    builder.addParameter(key, value)
  }

  fun addBoolParam(key: String, value: Boolean) {
    builder.addParameter(key, value)
  }

  fun send() {
    builder.log()
  }
}
