package com.dalnera.common.json

interface JsonCallback {
    class JsonDeserializationException(cause: Throwable) : RuntimeException(cause)
}
