package common

/** The result of asking a strategy for the age signal. */
sealed interface AgeSignalOutcome
