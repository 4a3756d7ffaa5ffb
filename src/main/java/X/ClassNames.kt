package X

/** Names looked up from classes. */
object ClassNames {
    /** The class's simple name, or null for a class that has none. */
    @JvmStatic
    fun lookupAppId(cls: Class<*>): String? = cls.simpleName.ifEmpty { null }

    /** A class name as source writes it: nested classes joined with a dot. */
    @JvmStatic
    fun normalize(name: String): String = name.replace('$', '.')
}
