package com.facebook.graphservice.interfaces;

/**
 * Interface for serializer factory for trees of the appropriate type.
 */
public interface GraphQLTreeSerializerFactory {

}
