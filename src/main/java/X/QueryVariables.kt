package X

typealias QueryVariables = com.facebook.graphql.query.GraphQLQueryParams
