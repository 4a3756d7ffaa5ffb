/*
 * Declares a memberless interface that is marked with RequiresBinding.
 */
package com.tordetro.evderex.client.interfaces

import com.facebook.inject.RequiresBinding

@RequiresBinding
interface LoggerProvider
