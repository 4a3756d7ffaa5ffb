package com.facebook.graphql.buildconfig;

/**
 * Marks a String that names a GraphQL build config, such as "fbandroid".
 */
public @interface GraphQLBuildConfigs {}
