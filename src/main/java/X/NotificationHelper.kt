package X

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationHelper(context: Context) {
  val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
