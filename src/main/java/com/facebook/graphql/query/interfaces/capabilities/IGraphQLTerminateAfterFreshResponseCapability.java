/*
 * Has no methods, so implementing it adds a type and nothing else.
 */
package com.facebook.graphql.query.interfaces.capabilities;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface IGraphQLTerminateAfterFreshResponseCapability {}
