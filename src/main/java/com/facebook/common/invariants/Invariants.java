/*
 * Throws InvariantViolationException unless the argument equals 6; the message includes the actual
 * value.
 */
package com.facebook.common.invariants;

public final class Invariants {
    private Invariants() {
    }

    public static void checkEqualsSix(int actual) {
        if (6 != actual) {
            throw new InvariantViolationException("expected = 6 , actual = " + actual);
        }
    }
}
