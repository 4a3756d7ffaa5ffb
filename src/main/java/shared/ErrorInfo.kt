package shared

class ErrorInfo(@JvmField val message: String)
