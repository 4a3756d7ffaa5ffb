package com.facebook.graphservice.interfaces;

/** What the graph service tells of how it answered a query; the native service supplies it. */
public interface Summary {
}
