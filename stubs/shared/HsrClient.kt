// Stand-in for the world engine's client of one session (a host not in the tree): it keeps the handlers the activity adds.
package shared

/** The native world engine's client for one session. */
class HsrClient(
    @JvmField val sessionId: String,
    @JvmField val config: ClientConfig,
    @JvmField val listener: ClientListener,
) : GameClient {
  @JvmField val handlers: MutableList<ClientHandler> = ArrayList()

  override fun addHandler(handler: ClientHandler) {
    handlers.add(handler)
  }
}
