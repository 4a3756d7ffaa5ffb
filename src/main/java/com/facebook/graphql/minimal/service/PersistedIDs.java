/*
 * Holds the persisted query ID that the service sends as the client document ID.
 */
package com.facebook.graphql.minimal.service;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class PersistedIDs {
    public final String persistedId;

    public PersistedIDs(String persistedId) {
        this.persistedId = persistedId;
    }
}
