package shared

/** Logs the client messages no other handler took. */
class DefaultClientHandler : ClientHandler {
  override fun handle(type: String, payload: String?): Boolean {
    HsrLog.info("DefaultClientHandler", "[HSR_NATIVE] unhandled message " + type)
    return true
  }
}
