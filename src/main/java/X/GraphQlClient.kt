package X

typealias GraphQlClient = com.lorletix.twilight.graphql.GraphQLUtil
