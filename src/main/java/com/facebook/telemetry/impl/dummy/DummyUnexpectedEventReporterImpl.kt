/*
 * No-op reporter: createBuilder ignores the category and hands back a new do-nothing builder on
 * every call.
 */
package com.facebook.telemetry.impl.dummy

import com.facebook.telemetry.ueinterface.UnexpectedEventBuilder
import com.facebook.telemetry.ueinterface.UnexpectedEventReporter

class DummyUnexpectedEventReporterImpl : UnexpectedEventReporter {
    override fun createBuilder(category: String): UnexpectedEventBuilder {
        return DummyUnexpectedEventBuilderImpl()
    }
}
