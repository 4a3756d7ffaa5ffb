package com.facebook.navigation.statusbar.config

/** An owner (a screen) of a system bars configuration. */
interface HasSystemBarsConfig
