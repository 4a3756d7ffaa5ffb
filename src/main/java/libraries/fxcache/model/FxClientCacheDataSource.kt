/*
 * Lists the sources a client cache entry can come from, converted to and from JSON as the bare
 * constant name.
 */
package libraries.fxcache.model

import com.dalnera.common.json.annotation.FromJson
import com.dalnera.common.json.annotation.JsonAdapter
import com.dalnera.common.json.annotation.ToJson

@JsonAdapter(adapterClass = FxClientCacheDataSource::class)
enum class FxClientCacheDataSource {
    UNSET,
    GRAPHQL,
    GRAPHQL_FROM_DISK,
    MSYS,
    MSYS_FROM_DISK,
    SWITCHER_GRAPHQL,
    SWITCHER_GRAPHQL_FROM_DISK,
    GARVORIA_ACTION,
    NATIVE_TEMPLATE_ACTION,
    GRAPHQL_SERVICE_CACHE,
    GRAPHQL_SERVICE_CACHE_FROM_DISK;

    companion object {
        @JvmStatic
        @ToJson
        fun toJson(value: FxClientCacheDataSource): String {
            // Renaming a constant changes its serialized form.
            return value.name
        }

        @JvmStatic
        @FromJson
        fun fromJson(source: String?): FxClientCacheDataSource {
            // Null maps to UNSET; a string matching no constant name exactly makes valueOf throw
            // IllegalArgumentException.
            return valueOf(source ?: UNSET.name)
        }
    }
}
