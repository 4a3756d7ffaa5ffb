package common

import com.facebook.auth.usersession.FbUserSession

object SessionStores {
  private val stores = HashMap<Pair<SessionStoreKey, String>, SessionStore>()

  /** The store of that feature for the session's user: one per feature and user, made on first use. */
  @JvmStatic
  fun create(key: SessionStoreKey, session: FbUserSession): SessionStore =
      synchronized(stores) {
        stores.getOrPut(key to session.userId) { SessionStore(key, session) }
      }
}
