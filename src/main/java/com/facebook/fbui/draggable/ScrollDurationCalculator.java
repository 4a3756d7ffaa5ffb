package com.facebook.fbui.draggable;

/**
 * Interface for a class that calculates smooth scroll durations.
 */
public interface ScrollDurationCalculator {
}
