/*
 * Declares an empty interface; implementing it adds a type but no methods.
 */
package com.facebook.graphql.query.interfaces;

public interface IGraphQLRequestConfigurationTemplate {
}
