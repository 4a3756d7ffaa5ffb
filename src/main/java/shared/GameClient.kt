package shared

/** A world engine client and the handlers of its messages. */
interface GameClient {
  fun addHandler(handler: ClientHandler)
}
