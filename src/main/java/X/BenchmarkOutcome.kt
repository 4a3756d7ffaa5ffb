package X

enum class BenchmarkOutcome {
  Unsupported,
  Passed,
  Failed,
}
