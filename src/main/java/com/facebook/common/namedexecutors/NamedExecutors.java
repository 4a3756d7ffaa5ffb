/*
 * Creates a fixed-size thread pool whose threads are named from the given name through
 * NamedExecutors$NamedThreadFactory.
 */
package com.facebook.common.namedexecutors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NamedExecutors {
    public static ExecutorService createNamedPool(int numberOfThreads, String name) {
        return Executors.newFixedThreadPool(numberOfThreads, new NamedExecutors$NamedThreadFactory(name));
    }
}
