package com.facebook.navigation.statusbar.config

/** How a screen wants the status bar drawn. */
interface StatusBarConfig
