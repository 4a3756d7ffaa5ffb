package com.facebook.graphservice.tree;

/**
 * The model class of a query whose Pando result still carries a graph-service model: such a
 * result is turned into a tree before it reaches the caller.
 */
public class PandoGraphServiceLegacyModel {}
