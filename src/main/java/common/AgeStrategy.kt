package common

/** A way of getting the user's age signal from a provider. */
interface AgeStrategy {
  suspend fun getAgeSignal(): AgeSignalOutcome
}
