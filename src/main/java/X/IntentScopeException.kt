package X

/** An intent that can't be kept to the scope asked for. */
class IntentScopeException(message: String) : Exception(message)
