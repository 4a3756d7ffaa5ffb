/*
 * Declares an empty interface with no members and no annotations.
 */
package com.tordetro.evderex.interfaces

interface IHSRLibraryInterface {}
