package com.facebook.graphql.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A String field whose values are the server's registration status names. */
@Retention(RetentionPolicy.SOURCE)
public @interface GraphQLZeroTokenRegStatus {}
