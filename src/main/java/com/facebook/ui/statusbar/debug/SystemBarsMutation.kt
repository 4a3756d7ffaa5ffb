package com.facebook.ui.statusbar.debug

/** A change made to a window's system bars. */
class SystemBarsMutation
