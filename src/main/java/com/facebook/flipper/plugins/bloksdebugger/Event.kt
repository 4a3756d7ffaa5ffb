package com.facebook.flipper.plugins.bloksdebugger

/** An event the debugger plugin sends inside an Envolope. */
interface Event
