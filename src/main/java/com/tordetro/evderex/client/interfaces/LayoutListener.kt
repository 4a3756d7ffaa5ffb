/*
 * Declares an empty interface with no members for types to implement.
 */
package com.tordetro.evderex.client.interfaces

interface LayoutListener
