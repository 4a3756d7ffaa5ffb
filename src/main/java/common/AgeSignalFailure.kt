package common

data class AgeSignalFailure(val status: FailureStatus) : AgeSignalOutcome
