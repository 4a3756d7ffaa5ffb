package com.facebook.graphql.query.interfaces;

/**
 * Marks a String that holds schema text.
 */
public @interface GraphQLSchema {}
