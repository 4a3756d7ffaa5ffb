/*
 * Empty generated class with no members. The tree model classes are separate types whose names
 * begin with its name.
 */
package com.facebook.messaging.graphql.users;

import com.facebook.graphql.modelutil.GeneratedGraphQL;

@GeneratedGraphQL
public class UnifiedAccountInfoModels {
}
