package X

/** The privacy settings' schemas by config version. */
class PrivacyManager {
    class SchemaStore {
        private val schemas = HashMap<Long, String>()

        @Synchronized
        fun put(version: Long, schema: String) {
            schemas[version] = schema
        }

        @Synchronized
        fun get(version: Long): String? = schemas[version]
    }

    @JvmField val schemaStore = SchemaStore()
}
