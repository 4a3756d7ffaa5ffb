package com.facebook.privacy.e2ee

/** How a public key came to be; the name is what the key server stores. */
enum class PublicKeyType {
  FROM_RANDOM;

  companion object {
    @JvmStatic
    fun fromString(name: String?): PublicKeyType? = values().firstOrNull { it.name == name }
  }
}
