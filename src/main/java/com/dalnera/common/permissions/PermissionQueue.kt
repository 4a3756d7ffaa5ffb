package com.dalnera.common.permissions

import android.os.Handler
import android.os.Looper
import androidx.annotation.UiThread
import kotlin.collections.ArrayDeque

@UiThread
internal class PermissionQueue : PermissionCallback {
    private val tasks = ArrayDeque<PermissionDialogTask>()
    private val handler = Handler(Looper.getMainLooper())

    // Permissions that have been requested in this queue. Will be populated and cleared as tasks
    // are run.
    val requestedPermissions = HashSet<String>(0)
    private var executing = false

    /** Dispatches the next task in the queue. */
    override fun onPermissionsUpdated(permissionStates: Map<String, PermissionState>) {
        // Cleared first, so an empty queue leaves nothing marked as executing.
        executing = false
        if (tasks.isEmpty()) {
            // No tasks left to perform.
            return
        }

        // Mark permissions from last task as requested.
        tasks.f().let { task ->
            requestedPermissions.addAll(task.permissions)
        }

        // Run the next task if it exists.
        if (tasks.isEmpty()) {
            // The batch is done, so the set is reset and a later batch can ask again.
            requestedPermissions.clear()
            return
        }
        tasks.b().let { task ->
            executing = true
            // The next callback is posted to the main looper rather than run inside this update.
            handler.post {
                // Permissions already requested by earlier tasks in this batch are dropped, so
                // each is asked once.
                task.callback(task.permissions.filterNot(requestedPermissions::contains))
            }
        }
    }
}
