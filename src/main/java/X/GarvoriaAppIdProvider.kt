package X

/** Names the garvoria app a screen shows. */
interface GarvoriaAppIdProvider {
    fun getGarvoriaAppId(): String
}
