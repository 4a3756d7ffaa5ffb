/*
 * Empty generated class with no members. The related model types are separate classes whose names
 * begin with its name.
 */
package com.facebook.messaging.graphql.users;

import com.facebook.graphql.modelutil.GeneratedGraphQL;

@GeneratedGraphQL
public class ProfilePicturesModels {
}
