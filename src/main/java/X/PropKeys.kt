package X

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType

import com.lorletix.twilight.R

import kotlinx.coroutines.CoroutineStart

/** Keys the main screen passes around: work policy, network type, coroutine start and theme colours. */
object PropKeys {
    @JvmField val EXISTING_WORK_POLICY: ExistingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.KEEP
    @JvmField val REQUIRED_NETWORK: NetworkType = NetworkType.CONNECTED
    @JvmField val DEFAULT: CoroutineStart = CoroutineStart.DEFAULT
    @JvmField val COLOR_BACKGROUND: Int = R.color.xoc_background
    @JvmField val COLOR_TAB_BAR: Int = R.color.xoc_tab_bar
    @JvmField val COLOR_DIVIDER: Int = R.color.xoc_divider
    @JvmField val COLOR_ITEM_CHECKED: Int = R.color.xoc_item_checked
    @JvmField val COLOR_ITEM_UNCHECKED: Int = R.color.xoc_item_unchecked
    @JvmField val METADATA_CHANGE: String = "metadataChange"
    @JvmField val MUTE_STATUS_CHANGE: String = "muteStatusChange"
    @JvmField val PROGRESS: String = "progress"
    @JvmField val STATE_CHANGE: String = "stateChange"
}
