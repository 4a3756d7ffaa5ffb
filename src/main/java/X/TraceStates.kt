package X

/** States of a trace, of its steps and of its queries (the query values follow TTRCTrace.QueryState). */
object TraceStates {
  const val PENDING: Int = 0
  const val ACTIVE: Int = 1
  const val COMPLETED: Int = 3
  const val NOT_NEEDED: Int = 4
  const val SUCCEEDED: Int = 5
  const val FAILED: Int = 6
  const val CANCELLED: Int = 7
}
