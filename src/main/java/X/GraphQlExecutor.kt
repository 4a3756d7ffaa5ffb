package X

import com.facebook.graphql.query.interfaces.IGraphQLResult
import com.google.common.util.concurrent.FutureCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object GraphQlExecutor {
  /** Sends [request] through [client] and resumes with the parsed response, or the request's failure. */
  suspend fun <T> execute(
      client: GraphQlClient,
      request: GraphQlRequest<T>,
      parser: DefaultParser,
  ): Try<GraphQlResponse<T>, Throwable> = suspendCancellableCoroutine { continuation ->
    client.execute(
        request,
        object : FutureCallback<IGraphQLResult<T>> {
          override fun onSuccess(result: IGraphQLResult<T>?) {
            continuation.resume(parser.parse(result))
          }

          override fun onFailure(t: Throwable) {
            continuation.resume(Failure(t))
          }
        })
  }
}
