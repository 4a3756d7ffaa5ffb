/*
 * Abstract FbEvent base for local media events; it declares no members of its own.
 */
package com.facebook.media.local.events;

import com.facebook.content.event.FbEvent;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class LocalMediaEvent implements FbEvent {
}
