/*
 * Fetches the quick promotion eligible for one surface and turns it into React Native bridge maps
 * that are handed back through a promise. The companion's fetchPromotionResult reads the session
 * id and builds a cache key and a controller key from it and the default SharedPreferences. It
 * then assembles a SurfaceRequest and gets the per-session, per-surface
 * QPSdkOnDemandSurfaceController from the shared QpControllerCache, creating it under a lock on
 * first use, and returns that controller's result. fetchEligiblePromotion runs this fetch and
 * walks the returned node: template name and typed parameters, creatives with their actions, image
 * and bullets, and the node's renderer and logging fields, all placed under "eligiblePromotion". A
 * failed fetch rejects the handler's promise; a null result resolves it with an empty map.
 */
package com.lorletix.quickpromotion.rnfetcher

import X.ActionFilter
import X.ActionTemplate
import X.ActionType
import X.AutoSizeImageTemplate
import X.BulletListTemplate
import X.CacheKey
import X.ClickActionTemplate
import X.CollectionFactory
import X.CollectionUtils
import X.ContextProviderHolder
import X.ControllerDependency
import X.ControllerFactory
import X.ControllerKey
import X.ControllerParams
import X.CountHolder
import X.CreativeTemplate
import X.DarkIconTemplate
import X.DismissActionTemplate
import X.FeatureGate
import X.FetchScope
import X.FetchScopeHandler
import X.FilterFactory
import X.IconTemplate
import X.Injector
import X.ListHolder
import X.MapHolder
import X.NativeMapFactory
import X.ObservableHolder
import X.ParameterConstructor
import X.ParameterTemplate
import X.PrimaryActionTemplate
import X.PromiseHolder
import X.PromotionHandler
import X.PromotionResult
import X.PromotionTemplate
import X.ProviderFactory
import X.QpConfigHolder
import X.QpControllerCache
import X.QpLogger
import X.Reducer
import X.RequestOptions
import X.SecondaryActionTemplate
import X.ServerTriggerContext
import X.ServiceIds
import X.SessionIdReader
import X.SessionInfo
import X.SurfaceParams
import X.SurfaceRequest
import X.ThreadPolicy
import X.TitleTemplate
import X.ValueHolder

import android.app.Application
import android.preference.PreferenceManager

import com.facebook.inject.ScopedOn
import com.facebook.quickpromotion.sdk.controllers.QPSdkOnDemandSurfaceController
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.ultralight.Inject
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet

import java.lang.reflect.InvocationTargetException

import org.json.JSONObject

@ScopedOn(Application::class)
class QpRnFetcher @Inject constructor() {
  /**
   * Resolved through Injector to a SessionInfo; fetchPromotionResult returns null early when
   * SessionIdReader yields nothing from its sessionId.
   */
  private val sessionInfoProvider = ProviderFactory.get(ServiceIds.SESSION_INFO)

  /**
   * Resolved to a ContextProviderHolder whose appContextHolder supplies the Android Context used
   * to open the default SharedPreferences.
   */
  private val contextProvider = ProviderFactory.get(ServiceIds.CONTEXT_PROVIDER)

  /**
   * Resolved to the QpControllerCache whose controllers map is keyed first by the session key's
   * value, then by surface id.
   */
  private val controllerCache = ProviderFactory.get(ServiceIds.CONTROLLER_CACHE)

  /**
   * Handed to Injector.prepare after each successful fetch, including one that returned null; its
   * resolved value is not read elsewhere here.
   */
  private val eventProvider = ProviderFactory.get(ServiceIds.EVENT_PROVIDER)

  /**
   * The handler must be a PromiseHolder, since both the success and failure paths cast it. Only
   * exceptions from fetchPromotionResult reach onFailure and reject the promise; the map building
   * runs in onSuccess.
   */
  private suspend fun fetchEligiblePromotion(fetchScope: FetchScope, surfaceId: Int, trigger: String, isDevMode: Boolean, serverTriggerContext: ServerTriggerContext, handler: PromotionHandler) {

    runCatching {
      fetchPromotionResult(serverTriggerContext, this@QpRnFetcher, trigger, fetchScope, surfaceId, isDevMode)
    }.onSuccess { promotionFetchResult ->
      Injector.prepare(eventProvider)
      // Left empty when the fetch returns null, so the JavaScript side receives an empty object
      // with no eligiblePromotion key.
      val eligiblePromotionProperties = WritableNativeMap()

      if (promotionFetchResult != null) {
        // This map carries the whole promotion payload, not only the id: template, creatives and
        // the node's scalar fields all go into it before it is stored under eligiblePromotion.
        val promotionId = WritableNativeMap()
        val promotionData = promotionFetchResult.data

        promotionId.putString("promotion_id", promotionData.promotionId)


        val node = promotionData.node

        // The template is optional; when the node has none, the payload simply lacks a
        // promotion_template key.
        val promotionTemplateOne = node.getObject("promotion_template", PromotionTemplate::class.java)

        if (promotionTemplateOne != null) {
          val promotionTemplate = promotionTemplateOne.json

          val templateMap = WritableNativeMap()
          // The isNull check sends a missing or JSON-null name as a bridge null instead of
          // optString's fallback value.
          templateMap.putString("name", if (promotionTemplate.isNull("name")) null else promotionTemplate.optString("name"))

          val jsonArray = promotionTemplate.optJSONArray("parameters")

          // Parameters are built reflectively from each JSON entry; entries that fail to build are skipped.
          val parametersNew: ImmutableList<ParameterConstructor> = if (jsonArray != null) {
            try {
              // The JSONObject constructor is looked up once for all entries. If it is missing,
              // the whole list becomes empty instead of failing the fetch. An
              // IllegalAccessException from newInstance is not caught per entry, so it also
              // empties the whole list.
              val parameterConstructor = ParameterConstructor::class.java.getConstructor(*arrayOf(JSONObject::class.java))

              val immutableList = ImmutableList.Builder<ParameterConstructor>()
              val jsonArrayLength = jsonArray.length()

              for (jsonArrayIndex in 0 until jsonArrayLength) {

                // optJSONObject gives null for entries that are not objects, and those are
                // skipped; for example [{…}, 5, {…}] yields two parameters.
                val parameterJsonObject = jsonArray.optJSONObject(jsonArrayIndex)

                if (parameterJsonObject != null) {

                  try {

                    val parameterTemplate = parameterConstructor.newInstance(parameterJsonObject)

                    immutableList.add(parameterTemplate)
                  } catch (e: InstantiationException) {
                    continue
                  } catch (e: InvocationTargetException) {
                    continue
                  }

                }

              }
              immutableList.build()
            } catch (e: NoSuchMethodException) {
              ImmutableList.of()
            } catch (e: IllegalAccessException) {
              ImmutableList.of()
            }

          } else {
            ImmutableList.of()
          }
          // Each parsed entry's JSON is rewrapped as a ParameterTemplate, which supplies the name
          // and required lookups below.
          val parameters = ArrayList<Any?>(parametersNew.size)



          for (parameter in parametersNew) {

            val parameterJsonObject = parameter.json
            val param = ParameterTemplate(parameterJsonObject)

            val parameterMap = WritableNativeMap()
            parameterMap.putString("name", param.getString("name"))

            val typeNameJsonObject = param.json

            // required is written only when present and non-null, so the JavaScript side sees the
            // key absent rather than false.
            if (!typeNameJsonObject.isNull("required")) {
              parameterMap.putBoolean("required", param.getBoolean("required"))
            }

            // Parameter kinds are told apart by the hash code of their __typename.
            if (typeNameJsonObject.optString("__typename").hashCode() == 1279171142) {
              // The fallback for optBoolean makes a numeric bool_value of 1 read as true. For
              // example, 1 gives true, 0 or a missing value gives false, and a real JSON boolean
              // is used as it is.
              val boolDefaultVal = typeNameJsonObject.optInt("bool_value") == 1

              parameterMap.putBoolean("bool_value", typeNameJsonObject.optBoolean("bool_value", boolDefaultVal))
            }
            // The codes differ from each other, so at most one branch writes a value for a given
            // typename. A typename matching none of them yields a map with only name and, if set,
            // required.
            if (typeNameJsonObject.optString("__typename").hashCode() == -582117333) {
              parameterMap.putString("color_value", if (typeNameJsonObject.isNull("color_value")) null else typeNameJsonObject.optString("color_value"))
            }
            if (typeNameJsonObject.optString("__typename").hashCode() == 1271649874) {
              // optDouble yields NaN when float_value is missing or not numeric, and that NaN is
              // passed to the bridge unchanged.
              parameterMap.putDouble("float_value", typeNameJsonObject.optDouble("float_value"))
            }
            if (typeNameJsonObject.optString("__typename").hashCode() == -697103137) {
              // optInt falls back to 0 when int_value is missing or not numeric.
              val intField = typeNameJsonObject.optInt("int_value")

              parameterMap.putInt("int_value", intField)
            }
            if (typeNameJsonObject.optString("__typename").hashCode() == 1883206686) {
              parameterMap.putString("string_value", if (typeNameJsonObject.isNull("string_value")) null else typeNameJsonObject.optString("string_value"))
            }
            // A second typename code also writes string_value, so two parameter kinds share that
            // key on the JavaScript side.
            if (typeNameJsonObject.optString("__typename").hashCode() == -2118635745) {
              parameterMap.putString("string_value", if (typeNameJsonObject.isNull("string_value")) null else typeNameJsonObject.optString("string_value"))
            }
            if (typeNameJsonObject.optString("__typename").hashCode() == 786787586) {
              parameterMap.putString("uri_value", if (typeNameJsonObject.isNull("uri_value")) null else typeNameJsonObject.optString("uri_value"))
            }

            parameters.add(parameterMap)

          }

          // A template whose parameters are absent or all skipped still gets an empty parameters
          // array, never a missing key.
          templateMap.putArray("parameters", Arguments.makeNativeArray(parameters))

          promotionId.putMap("promotion_template", templateMap)
        }
        // The creatives list is iterated directly, with no null check, and each creative is
        // filtered by the hash code of its __typename.
        val creatives = node.getList("promotion_creatives", CreativeTemplate::class.java)
        val arrayList = CollectionUtils.newArrayList()


        for (instance in creatives) {
          val creative = instance.json
          val creativeTypename = creative.optString("__typename")
          // Creatives of any other typename are dropped, not converted, so they never reach
          // promotion_creatives.
          if (creativeTypename.hashCode() == -36958601) {
            val promotionCreatives = TitleTemplate(creative, 0)
            val creativeMap = WritableNativeMap()
            creativeMap.putString("title_text", promotionCreatives.getString("title_text"))
            creativeMap.putString("content_text", promotionCreatives.getString("content_text"))
            // Primary, secondary and dismiss actions follow the same pattern: an optional object
            // is kept only if its own __typename hash equals the shared action code, and is then
            // turned into a map by NativeMapFactory from an ActionTemplate. Otherwise the key is
            // left out.
            val primaryActionTemplate = promotionCreatives.getObject("primary_action", PrimaryActionTemplate::class.java)


            if (primaryActionTemplate != null) {
              val primaryActionJsonObject = primaryActionTemplate.json

              if (primaryActionJsonObject.optString("__typename").hashCode() == 1252208382) {
                creativeMap.putMap("primary_action", NativeMapFactory.create(ActionTemplate(primaryActionJsonObject, 0)))
              }
            }


            val secondaryActionTemplateOne = promotionCreatives.getObject("secondary_action", SecondaryActionTemplate::class.java)

            if (secondaryActionTemplateOne != null) {
              val secondaryActionJsonObject = secondaryActionTemplateOne.json

              if (secondaryActionJsonObject.optString("__typename").hashCode() == 1252208382) {
                creativeMap.putMap("secondary_action", NativeMapFactory.create(ActionTemplate(secondaryActionJsonObject, 0)))
              }
            }


            val dismissActionTemplate = promotionCreatives.getObject("dismiss_action", DismissActionTemplate::class.java)

            if (dismissActionTemplate != null) {
              val dismissActionJsonObject = dismissActionTemplate.json

              if (dismissActionJsonObject.optString("__typename").hashCode() == 1252208382) {
                creativeMap.putMap("dismiss_action", NativeMapFactory.create(ActionTemplate(dismissActionJsonObject, 0)))
              }
            }

            // The image is copied field by field. The numeric fields use optInt and optDouble, so
            // a missing height or width becomes 0 and a missing scale becomes NaN.
            val autoSizeImageTemplate = promotionCreatives.getObject("auto_size_image", AutoSizeImageTemplate::class.java)

            if (autoSizeImageTemplate != null) {

              val autoSizeImageProtocolMap = WritableNativeMap()
              autoSizeImageProtocolMap.putString("uri", autoSizeImageTemplate.getString("uri"))
              autoSizeImageProtocolMap.putString("dimensionless_cache_key", autoSizeImageTemplate.getString("dimensionless_cache_key"))
              val autoSizeImageJsonObject = autoSizeImageTemplate.json
              autoSizeImageProtocolMap.putInt("height", autoSizeImageJsonObject.optInt("height"))
              autoSizeImageProtocolMap.putBoolean("is_silhouette", autoSizeImageTemplate.getBoolean("is_silhouette"))
              autoSizeImageProtocolMap.putString("mime_type", autoSizeImageTemplate.getString("mime_type"))
              autoSizeImageProtocolMap.putString("name", autoSizeImageTemplate.getString("name"))
              autoSizeImageProtocolMap.putDouble("scale", autoSizeImageJsonObject.optDouble("scale"))
              autoSizeImageProtocolMap.putInt("width", autoSizeImageJsonObject.optInt("width"))
              creativeMap.putMap("auto_size_image", autoSizeImageProtocolMap)
            }

            // bullet_list is written only when the creative has such a list; otherwise the
            // creative map has no bullet_list key.
            if (promotionCreatives.getList("bullet_list", BulletListTemplate::class.java) != null) {
              val bulletList = promotionCreatives.getList("bullet_list", BulletListTemplate::class.java)

              val bulletArr = if (bulletList != null) {

                // Capacity comes from CollectionFactory.sizeOrDefault, with 10 passed as the
                // fallback argument.
                val bulletsList = ArrayList<WritableNativeMap>(CollectionFactory.sizeOrDefault(bulletList, 10))

                for (bulletListItem in bulletList) {
                  val bulletListFinalMap = WritableNativeMap()

                  // The light and dark icons share one shape: height and width always, and uri
                  // only when non-null, so a missing uri is absent rather than null.
                  val iconTemplate = bulletListItem.getObject("icon", IconTemplate::class.java)
                  if (iconTemplate != null) {
                    val iconProtocolMap = WritableNativeMap()

                    val iconJsonObject = iconTemplate.json

                    iconProtocolMap.putInt("height", iconJsonObject.optInt("height"))
                    iconProtocolMap.putInt("width", iconJsonObject.optInt("width"))

                    val uriField = iconTemplate.getString("uri")

                    if (uriField != null) {
                      iconProtocolMap.putString("uri", uriField)
                    }
                    bulletListFinalMap.putMap("icon", iconProtocolMap)
                  }

                  val darkIconTemplate = bulletListItem.getObject("dark_icon", DarkIconTemplate::class.java)

                  if (darkIconTemplate != null) {
                    val iconProtocolMap = WritableNativeMap()

                    val iconJsonObject = darkIconTemplate.json

                    iconProtocolMap.putInt("height", iconJsonObject.optInt("height"))
                    iconProtocolMap.putInt("width", iconJsonObject.optInt("width"))

                    val uriField = darkIconTemplate.getString("uri")

                    if (uriField != null) {
                      iconProtocolMap.putString("uri", uriField)
                    }

                    bulletListFinalMap.putMap("dark_icon", iconProtocolMap)
                  }

                  bulletListFinalMap.putString("title", bulletListItem.getString("title"))
                  bulletListFinalMap.putString("subtitle", bulletListItem.getString("subtitle"))
                  bulletListFinalMap.putString("subtitle_clickable_text", bulletListItem.getString("subtitle_clickable_text"))


                  val bulletListClickAction = bulletListItem.getObject("subtitle_click_action_data", ClickActionTemplate::class.java)
                  // Created for every bullet and always stored, so a bullet without
                  // subtitle_click_action_data still carries an empty subtitle_click_action map.
                  val bulletSubtitleMap = WritableNativeMap()

                  if (bulletListClickAction != null) {

                    // getEnum is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback, and the
                    // enum's toString text is what reaches the JavaScript side.
                    val bulletListClickActionEnum = bulletListClickAction.getEnum("action", ActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)

                    if (bulletListClickActionEnum != null) {
                      bulletSubtitleMap.putString("action", bulletListClickActionEnum.toString())
                    }

                    // The click URL is stored under the key uri, not url.
                    val bulletListClickActionUrl = bulletListClickAction.getString("url")

                    if (bulletListClickActionUrl != null) {
                      bulletSubtitleMap.putString("uri", bulletListClickActionUrl)
                    }

                  }

                  bulletListFinalMap.putMap("subtitle_click_action", bulletSubtitleMap)

                  bulletsList.add(bulletListFinalMap)
                }
                bulletsList
              } else {
                null
              }
              creativeMap.putArray("bullet_list", Arguments.makeNativeArray(bulletArr as MutableList<Any?>?))
            }
            arrayList.add(creativeMap)
          }
        }
        promotionId.putArray("promotion_creatives", Arguments.makeNativeArray(arrayList as MutableList<Any?>?))
        // These node fields are written whether or not a template or any creative was converted.
        promotionId.putString("custom_renderer_type", node.getString("custom_renderer_type"))
        promotionId.putString("logging_data", node.getString("logging_data"))
        promotionId.putString("encrypted_logging_data", node.getString("encrypted_logging_data"))
        promotionId.putBoolean("bypass_surface_delay", node.getBoolean("bypass_surface_delay"))

        eligiblePromotionProperties.putMap("eligiblePromotion", promotionId)

      }

      (handler as PromiseHolder).promise.resolve(eligiblePromotionProperties)

    }.onFailure { throwable ->
      (handler as PromiseHolder).promise.reject(throwable)
    }
  }

  companion object {
    /**
     * Returns null without touching the controller cache when no session id can be read. Otherwise
     * it returns the result property of the controller call, which is nullable.
     */
    suspend fun fetchPromotionResult(serverTriggerContext: ServerTriggerContext, fetcher: QpRnFetcher, surfaceTag: String, fetchScope: FetchScope, surfaceId: Int, isDevMode: Boolean): PromotionResult? {
      val sessionId = SessionIdReader.read((Injector.get(fetcher.sessionInfoProvider) as SessionInfo).sessionId) ?: return null

      // The key's value both names the ControllerKey and selects the session's entry in the
      // controller cache.
      val cacheKey = CacheKey(sessionId)
      val contextProviderHolder = Injector.get(fetcher.contextProvider) as ContextProviderHolder

      val surfaceIdStringValue = surfaceId.toString()
      val androidContext = (Injector.get(contextProviderHolder.appContextHolder) as ValueHolder).context
      // The application context's default SharedPreferences are placed into the ControllerKey
      // alongside the session key and surface id.
      val preferenceManager = PreferenceManager.getDefaultSharedPreferences(androidContext)
      val cacheKeyFinalValue = cacheKey.value

      val controllerKey = ControllerKey(cacheKeyFinalValue, surfaceIdStringValue, preferenceManager)
      val controllerParam = ControllerParams(controllerKey)

      val observableHolder = ObservableHolder(ThreadPolicy.DEFAULT)

      FeatureGate.require(ServiceIds.FEATURE_GATE)

      // The surface tag is passed twice: as this ImmutableSet inside the request, and as the plain
      // set creativeParams in the controller call.
      val surfaceTags = ImmutableSet.of(surfaceTag)
      // The request is stamped with the current wall-clock time, while the four time-like longs
      // after it are passed as 0.
      val currentMills = System.currentTimeMillis()

      val surfaceParams = SurfaceParams(surfaceId)

      val surfaceRequestParams = RequestOptions(surfaceParams, false)
      val actionFilter = ActionFilter.DEFAULT
      val filterFactory = FilterFactory.DEFAULT

      // client surface request
      val clientSurfaceRequest = SurfaceRequest(surfaceTags, surfaceIdStringValue, controllerKey, MapHolder(0), actionFilter, controllerParam, filterFactory, ListHolder(0), Reducer(0), CountHolder(0), currentMills, 0L, 0L, 0L, 0L, isDevMode, false, observableHolder, null, null, surfaceRequestParams, null, null, Unit, null)

      val qpControllerCache = Injector.get(fetcher.controllerCache) as QpControllerCache

      // One controller per session key and surface, created on first use.
      val surfaceControllerResult = synchronized(qpControllerCache) {
        // Both getOrPut calls run while holding the cache's lock, so concurrent fetches for the
        // same session and surface end up sharing one controller. For example, session key K with
        // surface 7 always resolves to controllers[K][7].
        val controllersBySurfaceId = qpControllerCache.controllers.getOrPut(cacheKeyFinalValue) { HashMap() }

        controllersBySurfaceId.getOrPut(surfaceId) {
          // The config value and logger are taken from the cache's providers only when a
          // controller is first created for that key and surface.
          QPSdkOnDemandSurfaceController(cacheKeyFinalValue, surfaceIdStringValue, (Injector.get(qpControllerCache.configProvider) as QpConfigHolder).config.value, Injector.get(qpControllerCache.loggerProvider) as QpLogger, ControllerFactory.DEFAULT, ControllerDependency.DEFAULT)
        }
      }

      val creativeParams = setOf(surfaceTag)
      val fetchScopeHandler = FetchScopeHandler(fetchScope)

      // The controller receives the CacheKey object itself, the client request, the tag set, the
      // caller's trigger context and the fetch scope wrapped in a FetchScopeHandler.
      return surfaceControllerResult.A01(cacheKey, clientSurfaceRequest, creativeParams, serverTriggerContext, fetchScopeHandler).result
    }
  }
}
