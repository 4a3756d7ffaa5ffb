/*
 * An abstract base for plugin sockets that declares no members.
 */
package com.facebook.onecamera.plugins;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class ComponentSocket {

}
