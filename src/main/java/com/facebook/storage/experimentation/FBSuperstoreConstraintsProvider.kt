/*
 * Supplies size and stale limits for a storage namespace from a JSON config, falling back to a
 * default implementation. Each getter first reparses the provider's JSON, but only when its string
 * has changed. It then maps the namespace id to a name through PathsRegistry and looks that name
 * up as a top-level key. If the key exists, each field comes from the JSON when present and
 * otherwise from the default config. If the key is absent, the default config is returned as is.
 */
package com.facebook.storage.experimentation

import com.facebook.storage.PathsRegistry
import com.facebook.storage.config.size.SizeConfig
import com.facebook.storage.config.stale.StaleConfig

import org.json.JSONObject

/**
 * This class provides size and stale configs for specific paths.
 * The logic works as follows:
 * 1. Check config from [IJSONStorageConfigsProvider]
 * 2. If not present, the default from [SuperstoreConstraintsProviderDefaultImpl]
 */
class FBSuperstoreConstraintsProvider(
    private val configsProvider: IJSONStorageConfigsProvider,
) : ISuperstoreConstraintsProvider {

    /**
     * Read once at construction. jsonConfig starts null, so the first load still parses even
     * though the string already matches.
     */
    private var cachedConfigJson: String = configsProvider.getConfigJson()
    private var jsonConfig: JSONObject? = null
    private val defaultImpl = lazy { SuperstoreConstraintsProviderDefaultImpl() }

    private fun getDefaultImpl(): SuperstoreConstraintsProviderDefaultImpl {
      return defaultImpl.value
    }

    override fun getSizeConfig(namespaceId: Int): SizeConfig? {
      loadJsonConfig()
      val type = PathsRegistry.getName(namespaceId)

      var sizeConfig: SizeConfig? = null
      // A namespace id with no registered name, or a name missing from the JSON, goes straight to
      // the default. getJSONObject throws if the value under the key is not an object.
      if (type != null && jsonConfig != null && jsonConfig!!.has(type)) {
        val namespaceJson = jsonConfig!!.getJSONObject(type)

        val defaultConfig = getDefaultSizeConfig(namespaceId)
        val softByteLimit =
            if (namespaceJson.has("mSB")) {
                  namespaceJson.getLong("mSB")
                } else {
                  // A missing mSB with no default gives 0, which later stops the config from being
                  // built.
                  defaultConfig?.maxSizeBytes ?: 0L
                }
        // The low-space limit falls back in a chain: mSBL if given; otherwise the default's value,
        // but only when mSB is also absent; otherwise mSB itself. For example, {mSB: 500} alone
        // yields a low limit of 500, not the default.
        val softByteLimitLow =
            if (namespaceJson.has("mSBL")) {
                  namespaceJson.getLong("mSBL")
                } else if (!namespaceJson.has("mSB")) {
                  defaultConfig?.lowSpaceMaxBytes
                } else {
                  softByteLimit
                }
        // The same chain one level down. For example, {mSBL: 200} alone gives a very-low limit of
        // 200, while an empty object takes the default's veryLowSpaceMaxBytes.
        val softByteLimitVeryLow =
            if (namespaceJson.has("mSBVL")) {
                  namespaceJson.getLong("mSBVL")
                } else if (!namespaceJson.has("mSBL") && !namespaceJson.has("mSB")) {
                  defaultConfig?.veryLowSpaceMaxBytes
                } else {
                  softByteLimitLow
                }
        val defaultOpenOptionsIncludes =
            if (namespaceJson.has("dOOI")) {
                  namespaceJson.getBoolean("dOOI")
                } else {
                  defaultConfig?.defaultOpenOptionsIncludes ?: false
                }
        val intentToSize =
            if (namespaceJson.has("itSz")) {
                  namespaceJson.getBoolean("itSz")
                } else {
                  defaultConfig?.intentToSize ?: false
                }

        // A null low or very-low limit, possible only when no default exists, or a zero max size
        // returns null for this namespace. The default is not consulted again.
        if (softByteLimitLow != null && softByteLimitVeryLow != null && softByteLimit != 0L) {
          val sizeConfigBuilder = SizeConfig.newBuilder()
          sizeConfigBuilder.maxSizeBytes = softByteLimit
          sizeConfigBuilder.lowSpaceMaxBytes = softByteLimitLow
          sizeConfigBuilder.veryLowSpaceMaxBytes = softByteLimitVeryLow
          sizeConfigBuilder.targetSizeBytes = -1L
          sizeConfigBuilder.defaultOpenOptionsIncludes = defaultOpenOptionsIncludes
          sizeConfigBuilder.intentToSize = intentToSize
          sizeConfig = sizeConfigBuilder.build()
        }
      } else {
        sizeConfig = getDefaultSizeConfig(namespaceId)
      }
      return sizeConfig
    }

    override fun getStaleConfig(namespaceId: Int): StaleConfig? {
      loadJsonConfig()
      val type = PathsRegistry.getName(namespaceId)
      var staleConfig: StaleConfig? = null

      if (type != null && jsonConfig != null && jsonConfig!!.has(type)) {
        val namespaceJson = jsonConfig!!.getJSONObject(type)
        val defaultConfig = getDefaultStaleConfig(namespaceId)

        val staleAgeSeconds =
            if (namespaceJson.has("sAS")) {
                  namespaceJson.getLong("sAS")
                } else {
                  defaultConfig?.staleAgeSeconds ?: 0L
                }
        val intentToStale =
            if (namespaceJson.has("itSt")) {
                  namespaceJson.getBoolean("itSt")
                } else {
                  defaultConfig?.intentToStale ?: false
                }

        // A zero stale age, whether from the JSON or from the no-default fallback, makes the
        // result null.
        if (staleAgeSeconds != null && intentToStale != null && staleAgeSeconds != 0L) {
          val staleConfigBuilder = StaleConfig.newBuilder()
          staleConfigBuilder.staleAgeSeconds = staleAgeSeconds
          staleConfigBuilder.intentToStale = intentToStale
          staleConfig = staleConfigBuilder.build()
        }
      } else {
        staleConfig = getDefaultStaleConfig(namespaceId)
      }
      return staleConfig
    }

    private fun loadJsonConfig() {
      val configJson = configsProvider.getConfigJson()
      // Comparing strings avoids reparsing on every call. A malformed string makes the JSONObject
      // constructor throw JSONException out of the calling getter.
      if (cachedConfigJson != configJson || jsonConfig == null) {
        cachedConfigJson = configJson
        jsonConfig = JSONObject(cachedConfigJson)
      }
    }

    private fun getDefaultSizeConfig(namespaceId: Int): SizeConfig? {
      return getDefaultImpl().getSizeConfig(namespaceId)
    }

    private fun getDefaultStaleConfig(namespaceId: Int): StaleConfig? {
      return getDefaultImpl().getStaleConfig(namespaceId)
    }
  }
