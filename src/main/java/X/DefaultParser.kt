package X

import com.facebook.graphql.query.interfaces.IGraphQLResult

/** Takes the model out of the executor's result. */
object DefaultParser {
  fun <T> parse(result: IGraphQLResult<T>?): Try<GraphQlResponse<T>, Throwable> =
      Success(GraphQlResponse(result?.result))
}
