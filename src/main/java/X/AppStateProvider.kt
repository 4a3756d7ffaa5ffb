package X

import java.util.concurrent.CopyOnWriteArrayList

/** Whether the app is in the background, and who is told when that changes. */
interface AppStateProvider {
  val isBackground: Boolean
  val listeners: CopyOnWriteArrayList<AppStateListener>
}
