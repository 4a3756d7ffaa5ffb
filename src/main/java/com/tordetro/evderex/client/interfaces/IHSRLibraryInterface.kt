/*
 * Declares an empty interface that has neither members nor annotations.
 */
package com.tordetro.evderex.client.interfaces

interface IHSRLibraryInterface {}
