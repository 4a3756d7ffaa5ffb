package com.facebook.common.appstate.criticalpath.common.interfaces

/** The critical paths during which a task may run. */
interface CriticalPathControllerWhitelist
