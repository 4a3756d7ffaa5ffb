package com.facebook.fury.props;

/** One typed value carried by a request context. */
public interface Prop {}
