/*
 * Empty class with no members. The related interfaces are separate types whose names begin with
 * its name.
 */
package com.facebook.messaging.graphql.users;

public class ProfilePicturesInterfaces {
}
