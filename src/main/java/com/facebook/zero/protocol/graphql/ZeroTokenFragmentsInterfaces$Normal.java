package com.facebook.zero.protocol.graphql;

import com.facebook.graphql.modelutil.GraphQLModel;

/**
 * ZeroTokenFragments Normal Interface
 */
public interface ZeroTokenFragmentsInterfaces$Normal extends GraphQLModel {}
