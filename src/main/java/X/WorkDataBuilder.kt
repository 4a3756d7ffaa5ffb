package X

/** The values of a work's input data, filled before the data is built. */
class WorkDataBuilder {
    @JvmField val values: MutableMap<String, Any?> = LinkedHashMap()
}
