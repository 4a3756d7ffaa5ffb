/*
 * Serializable wrapper that pairs a Long t with an Event payload d.
 */
package com.facebook.flipper.plugins.bloksdebugger

import kotlinx.serialization.Serializable

@Serializable
class Envolope<T : Event>(val t: Long, val d: Event)
