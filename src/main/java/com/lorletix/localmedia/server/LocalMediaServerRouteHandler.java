package com.lorletix.localmedia.server;

/** Answers the requests it matches; one that requires auth gets an encrypting response. */
public interface LocalMediaServerRouteHandler {
    boolean matches(LocalMediaServerRequest request);

    boolean requiresAuth();

    void handle(LocalMediaServerRequest request, LocalMediaServerResponse response) throws Exception;
}
