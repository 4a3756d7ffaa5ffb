/*
 * An empty class with no members, under local null checking.
 */
package com.facebook.memorytimeline.appdestroyer;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MemoryRedAppDestroyer {
}
