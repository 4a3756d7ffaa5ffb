/*
 * Connects a PrivacyEventFilter to the analytics pipeline as a sanitizer. For each event, sanitize
 * finds the "time" parameter and converts it from seconds to milliseconds. It then gets the device
 * family from the supplied extractor. A "perf" event is checked through allowsPerfEvent, using the
 * marker_id read from its nested "extra" map. Any other event is checked through allowsEvent by
 * name. The executor is handed back unchanged, and the default extractor reports "Unspecified" for
 * every event.
 */
package com.facebook.frl.privacy.collectionschema

import com.facebook.analytics2.logger.EventSanitizerProvider
import com.facebook.crudolib.params.ParamsCollectionMap
import com.facebook.debug.log.BLog
import java.util.concurrent.Executor

/**
 * An implementation of an [EventSanitizerProvider] whose sanitizer drops every event that the
 * [PrivacyEventFilter] passed into it does not allow.
 */
class PrivacyEventSanitizerProvider @JvmOverloads constructor(
    private val eventFilter: PrivacyEventFilter,
    private val executor: Executor? = null,
    private val deviceFamilyExtractor: (ParamsCollectionMap) -> String = { "Unspecified" },
) : EventSanitizerProvider {
    // Each call wraps sanitize in a new lambda, so the only state a sanitizer carries is this
    // provider's constructor fields.
    override fun getSanitizer(): EventSanitizerProvider.Sanitizer =
        EventSanitizerProvider.Sanitizer { n, p -> sanitize(n, p) }

    override fun getExecutor(): Executor? = executor

    companion object {
        /**
         * Returns the first "extra" entry, or null when the key is absent. A non-map value throws
         * ClassCastException, which sanitize turns into DENY.
         */
        private fun ParamsCollectionMap.findExtra(): ParamsCollectionMap? {
            for (i in 0 until this.size()) {
                if (this.keyAt(i) == "extra") {
                    return this.valueAt(i) as ParamsCollectionMap?
                }
            }
            return null
        }

        /**
         * A missing key throws UnsupportedOperationException, and a non-Int value throws
         * ClassCastException; sanitize catches both and drops the event.
         */
        private fun ParamsCollectionMap.findMarkerId(): Int {
            for (i in 0 until this.size()) {
                if (this.keyAt(i) == "marker_id") {
                    return this.valueAt(i) as Int
                }
            }
            throw UnsupportedOperationException(
                "Not possible; 'marker_id' is a required attribute for QPL events, " +
                    "if not found something is very broken"
            )
        }
    }

    internal fun sanitize(
        eventName: String,
        paramsData: ParamsCollectionMap
    ): EventSanitizerProvider.Sanitizer.Result {
        try {
            // Only the first "time" entry decides the result, because each branch below returns at
            // once.
            for (i in 0 until paramsData.size()) {
                if (paramsData.keyAt(i) == "time") {
                    // The value is seconds as a Double, and the product is truncated toward zero.
                    // For example, 1.5 becomes 1500 ms and 0.0009 becomes 0 ms.
                    val timeMs: Long =
                        ((paramsData.valueAt(i) as Double) * 1000.0).toLong()
                    val deviceFamily: String = deviceFamilyExtractor(paramsData)
                    return if (eventName == "perf") {
                        // If "extra" is missing, checkNotNull throws IllegalStateException, so the
                        // perf event is denied.
                        val extra = checkNotNull(paramsData.findExtra())
                        val markerId = extra.findMarkerId()
                        if (!eventFilter.allowsPerfEvent(markerId, timeMs, deviceFamily)) {
                            EventSanitizerProvider.Sanitizer.Result.DENY
                        } else {
                            EventSanitizerProvider.Sanitizer.Result.ALLOW
                        }
                    } else {
                        if (!eventFilter.allowsEvent(eventName, timeMs, deviceFamily)) {
                            EventSanitizerProvider.Sanitizer.Result.DENY
                        } else {
                            EventSanitizerProvider.Sanitizer.Result.ALLOW
                        }
                    }
                }
            }
            // Reached only when no "time" key exists, including when the params are empty.
            throw UnsupportedOperationException(
                "Not possible; TIME_KEY is a base parameter provided by EventBuilder, " +
                    "if not found something is very broken for event: " + eventName
            )
        } catch (uoe: UnsupportedOperationException) {
            BLog.w(
                "PrivacyEventSanitizerProvider",
                uoe,
                "An UnsupportedOperationException was thrown while extracting event info; " +
                    "$eventName is dropped"
            )
            // The deviceFamilyExtractor and filter calls also run inside this try, so these four
            // exception types from them deny the event too. Any other exception propagates to the
            // caller.
            return EventSanitizerProvider.Sanitizer.Result.DENY
        } catch (cce: ClassCastException) {
            BLog.w(
                "PrivacyEventSanitizerProvider",
                cce,
                "A ClassCastException was thrown while extracting event info; " +
                    "$eventName is dropped"
            )
            return EventSanitizerProvider.Sanitizer.Result.DENY
        } catch (ise: IllegalStateException) {
            BLog.w(
                "PrivacyEventSanitizerProvider",
                ise,
                "An IllegalStateException was thrown while extracting event info; " +
                    "$eventName is dropped"
            )
            return EventSanitizerProvider.Sanitizer.Result.DENY
        } catch (nfe: NumberFormatException) {
            BLog.w(
                "PrivacyEventSanitizerProvider",
                nfe,
                "A NumberFormatException was thrown while extracting event info; " +
                    "$eventName is dropped"
            )
            return EventSanitizerProvider.Sanitizer.Result.DENY
        }
    }
}
