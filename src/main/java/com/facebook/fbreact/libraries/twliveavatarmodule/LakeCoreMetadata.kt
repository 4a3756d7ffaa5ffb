package com.facebook.fbreact.libraries.twliveavatarmodule

/** Which Lake instance a module builds: the GraphQL-only one or the one migrating to it. */
enum class LakeCoreMetadata {
  EXPERIMENTAL_LAKE_GRAPHQL_ONLY_INSTANCE,
  MIGRATING_LAKE_GRAPHQL_INSTANCE,
}
