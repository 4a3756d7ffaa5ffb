package com.facebook.graphql.calls;

/**
 * The input object of a mutation.
 */
public class GraphQlMutationCallInput extends GraphQlCallInput {}
