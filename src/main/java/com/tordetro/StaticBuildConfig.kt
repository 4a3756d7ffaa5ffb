/*
 * Declares an empty class whose companion object has no members.
 */
package com.tordetro

class StaticBuildConfig {
  companion object {}
}
