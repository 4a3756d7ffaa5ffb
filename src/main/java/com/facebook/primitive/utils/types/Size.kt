package com.facebook.primitive.utils.types

data class Size(val width: Int, val height: Int)
