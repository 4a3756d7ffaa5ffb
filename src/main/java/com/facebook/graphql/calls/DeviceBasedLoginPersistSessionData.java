package com.facebook.graphql.calls;

/** Mutation input of the device-based login's persist-session call. */
public final class DeviceBasedLoginPersistSessionData extends GraphQlMutationCallInput {
}
