package X

/** Maps an event key to the top-level event name the renderer dispatches ("progress" gives "topProgress"). */
object EventTypeMapper {
    @JvmStatic
    fun forEvent(key: String): String = "top" + key.replaceFirstChar { it.uppercaseChar() }
}
