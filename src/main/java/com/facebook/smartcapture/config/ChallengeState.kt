package com.facebook.smartcapture.config

/** One challenge prompt of a capture session; text is what the user is asked to do. */
class ChallengeState(val text: CharSequence)
