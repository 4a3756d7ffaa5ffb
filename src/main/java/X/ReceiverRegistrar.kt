package X

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/** Registers an app receiver for the broadcasts its own filter names, not exported to other apps. */
object ReceiverRegistrar {
    /** A receiver that knows which broadcasts it takes. */
    interface Filtered {
        fun intentFilter(): IntentFilter
    }

    @JvmStatic
    fun register(context: Context, receiver: BroadcastReceiver?) {
        if (receiver == null) {
            return
        }
        val filter = (receiver as Filtered).intentFilter()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
