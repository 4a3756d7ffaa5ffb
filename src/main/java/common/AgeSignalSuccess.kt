package common

data class AgeSignalSuccess(val signal: AgeSignal) : AgeSignalOutcome
