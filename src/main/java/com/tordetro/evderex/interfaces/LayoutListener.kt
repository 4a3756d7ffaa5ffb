/*
 * Callback interface that receives the parsed EvdeRexConfigParser whenever the layout changes.
 */
package com.tordetro.evderex.interfaces

import com.tordetro.evderex.session.EvdeRexConfigParser

interface LayoutListener {
  fun onLayoutChanged(config: EvdeRexConfigParser)
}
