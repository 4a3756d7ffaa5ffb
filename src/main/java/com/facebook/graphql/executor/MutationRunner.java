package com.facebook.graphql.executor;

public class MutationRunner {}
