package common

import kotlinx.coroutines.Job

/** What a feed cell has in flight: the update waiting to be drawn and the job drawing it. */
class WorldsFeedCellState {
  var pendingUpdate: Any? = null
  var job: Job? = null
}
