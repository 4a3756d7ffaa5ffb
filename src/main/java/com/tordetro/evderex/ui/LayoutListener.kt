/*
 * Callback interface that hands implementers an EvdeRexConfigParser once parsing finishes.
 */
package com.tordetro.evderex.ui

import com.tordetro.evderex.session.EvdeRexConfigParser

interface LayoutListener {
    fun onConfigParsed(config: EvdeRexConfigParser)
}
