package fxcache.model

data class FxCalAccount(
    val id: String,
    val platformName: String,
    val name: String?,
    val username: String?,
    val profilePictureUrl: String?,
    val profileId: String?,
)
