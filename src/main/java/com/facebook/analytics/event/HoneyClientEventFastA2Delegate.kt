/*
 * Adapts the HoneyClientEventFast calls onto a single EventBuilder, writing each value straight
 * into it and returning this so calls chain. Ints, longs and booleans keep their type through
 * addValue. Strings pass through as they are, and other objects are stored as their toString text.
 * JSON trees are written into the builder's params collection. addAll sends each map entry through
 * the same private put helpers, chosen by its runtime type, while enabled state, logging and
 * toString all forward to the builder.
 */
package com.facebook.analytics.event

import com.facebook.analytics2.logger.EventBuilder
import com.facebook.common.paramsutil.JsonToParamsCollectionUtil
import com.facebook.infer.annotation.Nullsafe
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode

@Nullsafe(Nullsafe.Mode.LOCAL)
open class HoneyClientEventFastA2Delegate(
    private val eventBuilder: EventBuilder, private val samplingRate: Int
) : HoneyClientEventFast() {
    /**
     * Puts a JSON tree.
     */
    final override fun addJsonNode(key: String, value: JsonNode?): HoneyClientEventFast {
        // Goes through putJsonNode, so a node type it does not handle throws
        // IllegalArgumentException here.
        return putJsonNode(key, value)
    }

    /**
     * Puts a value of any type.
     */
    final override fun addObject(key: String, value: Any?): HoneyClientEventFast {
        // A null value adds nothing, whereas addString forwards null to the builder.
        return putObject(key, value)
    }

    /**
     * Puts a String value.
     */
    final override fun addString(key: String, value: String?): HoneyClientEventFast {
        return putString(key, value)
    }

    final override fun isEnabled(): Boolean {
        return eventBuilder.isEnabled()
    }

    /**
     * Fixed at construction and never read from the builder.
     */
    final override fun getSampleRate(): Int {
        return samplingRate
    }

    final override fun log() {
        eventBuilder.log()
    }

    /**
     * A null map is a no-op. Each key is cast to String, so a non-String key throws
     * ClassCastException, leaving earlier entries already written.
     */
    final override fun addAll(eventData: Map<*, *>?): HoneyClientEventFast {
        if (eventData != null) {
            for ((key, value) in eventData) {
                // Number, Boolean and the fallback all reach putObject, so an entry ("count", 3)
                // is stored as the string "3", not typed as addInt would store it.
                if (value is JsonNode) {
                    putJsonNode(key as String, value)
                } else if (value is String) {
                    putString(key as String, value)
                } else if (value is Number) {
                    putObject(key as String, value)
                } else if (value is Boolean) {
                    putObject(key as String, value)
                } else {
                    // otherwise put it as object
                    putObject(key as String, value)
                }
            }
        }
        return this
    }

    /**
     * Puts a boolean value.
     */
    final override fun addBoolean(key: String, value: Boolean): HoneyClientEventFast {
        // Typed adds use addValue rather than the stringifying putObject path.
        eventBuilder.addValue(key, value)
        return this
    }

    /**
     * Puts a long value.
     */
    final override fun addLong(key: String, value: Long): HoneyClientEventFast {
        eventBuilder.addValue(key, value)
        return this
    }

    /**
     * Puts an integer value.
     */
    final override fun addInt(key: String, value: Int): HoneyClientEventFast {
        eventBuilder.addValue(key, value)
        return this
    }

    private fun putString(key: String, value: String?): HoneyClientEventFastA2Delegate {
        eventBuilder.addString(key, value)
        return this
    }

    /**
     * For example, putObject("rate", 0.5) adds the string "0.5", while a null value leaves the key
     * out.
     */
    private fun putObject(key: String, value: Any?): HoneyClientEventFastA2Delegate {
        if (value != null) {
            // Log non-string objects as strings.
            eventBuilder.addString(key, value.toString())
        }
        return this
    }

    private fun putJsonNode(key: String, value: JsonNode?): HoneyClientEventFastA2Delegate {
        // JSON values are written into the params collection directly rather than through the
        // builder's add methods.
        val parentCollection = eventBuilder.getParams()
        // A null reference still records the key, with a null entry.
        if (value == null || value.l()) {
            parentCollection.put(key, null)
        } else if (value.j()) {
            parentCollection.put(key, value.n())
        } else if (value.h()) {
            parentCollection.put(key, value.q())
        } else if (value.k()) {
            // boolean
            parentCollection.put(key, value.p())
        } else if (value.e()) {
            // ObjectNode
            val objectNode = value as ObjectNode
            // The object's contents are copied into the map collection obtained for this key.
            val mapCollection = parentCollection.acquireMapThenAdd(key)
            JsonToParamsCollectionUtil.copyObject(objectNode, mapCollection)
        } else if (value.d()) {
            // ArrayNode
            val arrayNode = value as ArrayNode
            val arrayCollection = parentCollection.acquireArrayThenAdd(key)
            JsonToParamsCollectionUtil.copyArray(arrayNode, key, arrayCollection)
        } else {
            // A node matching no branch aborts the call; within addAll, the remaining entries are
            // then skipped.
            throw IllegalArgumentException("Unsupported JSON type: " + value.f())
        }
        return this
    }

    override fun toString(): String {
        return eventBuilder.toString()
    }
}
