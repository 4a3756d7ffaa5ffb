package common

/** One provider's answer on the user's age. */
data class AgeSignal(
    val ageCategory: AgeCategory,
    val upperBound: Int?,
    val lowerBound: Int?,
    val effectiveDate: String?,
    val token: String?,
    val providerIdentifier: String,
)
