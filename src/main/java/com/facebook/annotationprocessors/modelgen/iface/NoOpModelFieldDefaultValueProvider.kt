/*
 * Empty internal class; it declares no members or behavior.
 */
package com.facebook.annotationprocessors.modelgen.iface

internal class NoOpModelFieldDefaultValueProvider
