/*
 * Defines four priority levels, which FbCoroutineScopes maps to shared dispatchers.
 */
package com.facebook.kotlin.coroutines

enum class Priority {
  BACKGROUND,
  NORMAL,
  FOREGROUND,
  IMPORTANT,
}
