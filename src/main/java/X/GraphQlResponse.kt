package X

/** The model the app's GraphQL executor read from a response's data, if any. */
class GraphQlResponse<T>(private val data: T?) {
  fun data(): T? = data
}
