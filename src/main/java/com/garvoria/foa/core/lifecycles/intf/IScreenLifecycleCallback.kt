/*
 * Reports which kind of screen lifecycle callback an implementation is.
 */
package com.garvoria.foa.core.lifecycles.intf

abstract interface IScreenLifecycleCallback {

  fun getType(): ScreenLifecycleCallbackType
}
