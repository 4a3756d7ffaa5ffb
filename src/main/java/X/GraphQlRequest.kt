package X

import com.facebook.graphql.minimal.request.MinimalGraphQLRequest
import com.facebook.graphql.query.interfaces.IGraphQLRequestConfigurationTemplate

/** A persisted operation of the named schema, sent by the app's GraphQL executor. */
class GraphQlRequest<T>(
    operationName: String,
    variables: Variables,
    modelClass: Class<T>,
    configurationTemplate: IGraphQLRequestConfigurationTemplate?,
    callerContext: Any?,
    isMutation: Boolean,
    @JvmField val schema: String,
) : MinimalGraphQLRequest<T>(operationName, variables, modelClass, configurationTemplate, isMutation)
