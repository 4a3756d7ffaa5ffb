/*
 * Empty class with no state or behavior; instances carry only their type.
 */
package com.facebook.litho;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class PrepareResult
{
}
