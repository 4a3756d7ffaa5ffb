/*
 * Declares an internal sealed class with no members or body.
 */
package com.tordetro.evderex.session

internal sealed class EvdeRexOptionalConfig
