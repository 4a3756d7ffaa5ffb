package X

object ExceptionFactory {
    @JvmStatic
    fun create(message: String): IllegalArgumentException = IllegalArgumentException(message)

    /** The error a method whose body is not in the source throws. */
    @JvmStatic
    fun createAndThrow(): UnsupportedOperationException = UnsupportedOperationException("method body not in the source")

    /** The error a JSON report like {"message": "..."} describes; a report that is no JSON is the message. */
    @JvmStatic
    fun toException(json: String): Throwable {
        val message =
            try {
                org.json.JSONObject(json).optString("message", json)
            } catch (e: org.json.JSONException) {
                json
            }
        return Exception(message)
    }
}
