package com.dalnera.common.json

import com.fasterxml.jackson.core.JsonFactory

object JsonFactoryHolder {
    @JvmField val jsonFactory = JsonFactory()
}
