package shared

/** Handles a message of the world engine client. */
interface ClientHandler {
  fun handle(type: String, payload: String?): Boolean
}
