/*
 * Empty class with no members or behavior of its own.
 */
package com.evderex.voltron

class UltralightPluginMetadata
