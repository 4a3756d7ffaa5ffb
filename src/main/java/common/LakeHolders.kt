package common

import com.facebook.lake.features.liveavatar.app.di.CoreLiveAvatar
import com.facebook.lake.shared.contracts.client.ContractClient

/** The Lake core of each session store, built on first use and shared by every Lake of the store. */
object LakeHolders {
  private val holders = HashMap<SessionStore, Holder>()

  @JvmStatic
  fun from(store: SessionStore): Holder = synchronized(holders) { holders.getOrPut(store) { Holder(store) } }

  class Holder(store: SessionStore) {
    val core: LakeCore by lazy {
      val dependencies = LakeDependencies(store)
      CoreLiveAvatar(dependencies, ContractClient(dependencies))
    }
  }
}
