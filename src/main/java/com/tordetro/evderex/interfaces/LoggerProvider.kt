/*
 * Declares an empty interface that is marked with RequiresBinding for injection.
 */
package com.tordetro.evderex.interfaces

import com.facebook.inject.RequiresBinding

@RequiresBinding interface LoggerProvider {}
