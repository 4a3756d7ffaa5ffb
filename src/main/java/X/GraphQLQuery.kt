package X

/** A GraphQL query of the app's schema: its operation, variables and response model. */
class GraphQLQuery<T>(
    val operationName: String,
    val variables: QueryVariables,
    val responseClass: Class<T>,
    val operationText: String?,
    val persistId: String?,
    val cacheable: Boolean,
    val schema: String,
)
