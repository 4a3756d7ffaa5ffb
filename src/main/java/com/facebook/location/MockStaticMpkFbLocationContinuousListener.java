/*
 * An empty class with no fields or behavior of its own.
 */
package com.facebook.location;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MockStaticMpkFbLocationContinuousListener {

}
