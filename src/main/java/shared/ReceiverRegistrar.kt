package shared

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Build

object ReceiverRegistrar {
  /** Registers the receiver for its broadcasts, not exported where the platform asks: only the app sends them. */
  @JvmStatic
  fun register(context: Context, receiver: BroadcastReceiver) {
    val filter = (receiver as FilteredReceiver).filter
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
      context.registerReceiver(receiver, filter)
    }
  }
}
