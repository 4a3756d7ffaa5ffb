package common

/** The age range an age signal places the user in; UNKNOWN when the provider cannot tell. */
enum class AgeCategory {
  STATUS_0,
  STATUS_1,
  STATUS_2,
  STATUS_3,
  STATUS_5,
  STATUS_OTHER,
  UNKNOWN,
}
