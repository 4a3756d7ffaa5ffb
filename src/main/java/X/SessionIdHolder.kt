package X

import java.util.UUID

import javax.inject.Provider

/** The id of this app session, made once per process. */
object SessionIdHolder {
    @JvmField val sessionId = LazyValue(Provider { UUID.randomUUID().toString() })
}
