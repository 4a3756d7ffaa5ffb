package com.facebook.graphql.query.interfaces;

public interface IMutationRequest<T> extends IGraphQLRequest<T> {}
