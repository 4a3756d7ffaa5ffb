/*
 * Declares a listener whose only member reports a Long timestamp.
 */
package com.garvoria.foa.ttrc.touchuplistener.intf

interface GarvoriaTouchUpListener{
  fun getTimestamp(): Long
}
