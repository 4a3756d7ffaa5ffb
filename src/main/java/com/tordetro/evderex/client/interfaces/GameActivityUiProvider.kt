/*
 * Declares an empty interface, annotated RequiresBinding, that defines no members.
 */
package com.tordetro.evderex.client.interfaces

import com.facebook.inject.RequiresBinding

@RequiresBinding
interface GameActivityUiProvider {}
