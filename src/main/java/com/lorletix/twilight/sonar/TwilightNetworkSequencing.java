/*
 * Holds the process-wide counter that numbers HTTP requests for Flipper.
 */
package com.lorletix.twilight.sonar;

import java.util.concurrent.atomic.AtomicInteger;

public class TwilightNetworkSequencing {
   static final AtomicInteger requestCounter = new AtomicInteger();
}
