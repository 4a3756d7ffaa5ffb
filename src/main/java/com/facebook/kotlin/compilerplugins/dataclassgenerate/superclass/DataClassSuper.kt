package com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass

/** Common superclass of the data classes that DataClassGenerate covers. */
abstract class DataClassSuper
