package com.facebook.graphservice.interfaces;

/**
 * Interface for builder factory for trees of the appropriate type.
 */
public interface GraphQLTreeBuilderFactory {

}
