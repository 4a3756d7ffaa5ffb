package common

/**
 * Why no age signal came back. The first ten follow the provider's error codes -1 to -10 by
 * declaration order, INTERNAL_ERROR is any other error and TIMEOUT a provider that did not answer.
 */
enum class FailureStatus {
  STATUS_0,
  STATUS_1,
  STATUS_2,
  STATUS_3,
  STATUS_4,
  STATUS_5,
  STATUS_6,
  STATUS_7,
  STATUS_8,
  STATUS_9,
  INTERNAL_ERROR,
  TIMEOUT,
}
