/*
 * Holds long- and string-valued diagnostic entries that describe a component query response.
 * BuilderBase collects the entries under keys prefixed with its tag and "_", and hands out copies
 * of its maps. ParserSummary and Cache wrap those copies, while Empty holds nothing. merge
 * combines several summaries into one.
 */
package com.dalnera.common.garvoria.componentquery

/**
 * The constructor is private, so only the nested subclasses and merge can create instances.
 */
open class ComponentQueryResponseSummary private constructor(val longValues: Map<String, Long?>, val stringValues: Map<String, String?>)
{
    class ParserSummary private constructor(
        longValues: Map<String, Long>,
        stringValues: Map<String, String>
    ) :
        ComponentQueryResponseSummary(longValues, stringValues) {
        class Builder(tagSeed: String) : BuilderBase(tagSeed) {}

        companion object {
            /**
             * build is an extension declared in the companion, so callers must import it rather
             * than call it as a member of Builder.
             */
            fun Builder.build(): ParserSummary {
                return ParserSummary(getLongValues(), getStringValues())
            }
        }
    }

 class Empty : ComponentQueryResponseSummary(emptyMap(), emptyMap()) {}

    class Cache private constructor(
        longValues: Map<String, Long>,
        stringValues: Map<String, String>
    ) : ComponentQueryResponseSummary(longValues, stringValues) {
        class Builder(tagSeed: String) : BuilderBase(tagSeed) {
            init {
                // Every Cache builder starts with query_src set to "cache"; with the tag "x", the
                // key is "x_query_src".
                putValue("query_src", "cache")
            }

            fun build(): Cache {
                return Cache(getLongValues(), getStringValues())
            }
        }

        companion object
    }

    open class BuilderBase(tagSeed: String) {
        private val TAG = tagSeed
        private val longValues: MutableMap<String, Long> = mutableMapOf()
        private val stringValues: MutableMap<String, String> = mutableMapOf()

        fun markEvent(name: String) {
            // Each event is stored with the value 0, and marking the same name twice leaves a
            // single entry.
            longValues[TAG + "_" + name] = 0
        }

        fun putValue(name: String, value: String) {
            stringValues[TAG + "_" + name] = value
        }

        fun getStringValues(): Map<String, String> {
            // toMap returns a copy, so later changes to the builder do not alter a summary that
            // was already built.
            return stringValues.toMap()
        }

        fun getLongValues(): Map<String, Long> {
            return longValues.toMap()
        }
    }


    companion object {
        /**
         * On a key clash the later argument wins: merging "t_a"="1" and then "t_a"="2" gives "2".
         * With no arguments, both maps are empty.
         */
        fun merge(vararg responses: ComponentQueryResponseSummary): ComponentQueryResponseSummary {
            val stringValues = responses.fold(LinkedHashMap<String, String?>()) { acc, it ->
                acc.putAll(it.stringValues)
                acc
            }
            val longValues = responses.fold(LinkedHashMap<String, Long?>()) { acc, it ->
                acc.putAll(it.longValues)
                acc
            }
            return ComponentQueryResponseSummary(longValues.toMap(), stringValues.toMap())
        }
    }

}
