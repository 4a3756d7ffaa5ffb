package X

import android.content.Context

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

class WorkManagerProvider(private val workManager: WorkManager) {
    /** Enqueues the work under its unique name; the policy decides what an existing one does. */
    fun enqueue(uniqueName: String, policy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest): Operation =
        workManager.enqueueUniquePeriodicWork(uniqueName, policy, request)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkManagerProvider = WorkManagerProvider(WorkManager.getInstance(context))
    }
}
