/*
 * No-op builder: setCause discards the throwable and returns itself, keeping call chains intact.
 */
package com.facebook.telemetry.impl.dummy

import com.facebook.telemetry.ueinterface.UnexpectedEventBuilder

class DummyUnexpectedEventBuilderImpl : UnexpectedEventBuilder {
    override fun setCause(cause: Throwable): UnexpectedEventBuilder {
        return this
    }
}
