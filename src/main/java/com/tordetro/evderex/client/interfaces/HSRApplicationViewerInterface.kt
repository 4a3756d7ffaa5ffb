/*
 * Declares a memberless interface that carries the RequiresBinding annotation.
 */
package com.tordetro.evderex.client.interfaces

import com.facebook.inject.RequiresBinding

@RequiresBinding
interface HSRApplicationViewerInterface
