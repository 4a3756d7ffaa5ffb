/*
 * An empty class with no members, under local null checking.
 */
package com.facebook.memorytimeline.vmasaver;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MemoryRedVmaSaver {
}
