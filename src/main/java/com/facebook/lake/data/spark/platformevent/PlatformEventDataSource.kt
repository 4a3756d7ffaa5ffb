/*
 * Builds an event flow at construction, wraps itself in a listener and installs that listener on
 * the given channel, so the channel can reach this source once the constructor finishes.
 */
package com.facebook.lake.data.spark.platformevent

import kotlinx.coroutines.flow.Flow

class PlatformEventDataSource(
    val channel: PlatformEventChannel,
    val dispatcher: EventDispatcher
): PlatformEventSource {
    val eventFlow = createEventFlow(DEFAULT_CONTEXT, 0, 10)
    val events: Flow<PlatformEvent> = eventFlow
    /**
     * This listener receives this before the constructor ends, and eventFlow and events are
     * already set because property initializers run in declaration order.
     */
    val listener: PlatformEventListener = PlatformEventListener(this)

    init {
        // Runs after every property initializer above, so listener is already assigned here.
        channel.listener = listener
    }
    override fun configure(session: SessionHandle, config: EventConfig) {
    }

    override fun subscribe(session: SessionHandle, subscription: EventSubscription) {
        TODO("Not yet implemented")
    }

    override fun request(session: SessionHandle, request: EventRequest) {
        TODO("Not yet implemented")
    }

    override fun eventStream(): Flow<PlatformEvent> {
        TODO("Not yet implemented")
    }

    override fun onResult(session: SessionHandle, result: EventResult) {
        TODO("Not yet implemented")
    }

    override fun applyFilter(filter: EventFilter) {
        TODO("Not yet implemented")
    }

    override fun register(handler: EventHandlerRef) {
        TODO("Not yet implemented")
    }
}
