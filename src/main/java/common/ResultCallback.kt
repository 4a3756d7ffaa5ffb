package common

import com.facebook.common.concurrent.CompletableFuture
import com.facebook.react.bridge.Promise
import com.facebook.secure.backup.contracts.Result

/**
 * Settles the promise with a cloud operation's outcome: true on success, false when cloud backup is
 * not available. operation names the call for the reject code: 2 backup, 3 purge, 4 restore.
 */
class ResultCallback(private val promise: Promise, private val operation: Int) :
    CompletableFuture.OnCompleteTask<Result> {
  override fun onComplete(result: Result?) {
    when (result) {
      is Result.Success -> promise.resolve(true)
      is Result.NotAvailable -> promise.resolve(false)
      else -> {
        val exception = (result as? Result.Error)?.exception ?: IllegalStateException("no result")
        promise.reject(errorCode(), exception.message ?: exception.javaClass.simpleName, exception)
      }
    }
  }

  private fun errorCode(): String =
      when (operation) {
        2 -> "BACKUP_TO_CLOUD_ERROR"
        3 -> "PURGE_ON_CLOUD_ERROR"
        4 -> "RESTORE_FROM_CLOUD_ERROR"
        else -> "ERROR"
      }
}
