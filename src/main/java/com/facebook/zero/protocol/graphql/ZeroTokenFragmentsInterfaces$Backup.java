package com.facebook.zero.protocol.graphql;

import com.facebook.graphql.modelutil.GraphQLModel;

/**
 * ZeroTokenFragments Backup Interface
 */
public interface ZeroTokenFragmentsInterfaces$Backup extends GraphQLModel {}
