package X

import java.util.concurrent.Future

/** Matches the futures that have finished, were cancelled or failed. */
object DoneFuturePredicate : (Future<*>) -> Boolean {
  override fun invoke(future: Future<*>): Boolean = future.isDone
}
