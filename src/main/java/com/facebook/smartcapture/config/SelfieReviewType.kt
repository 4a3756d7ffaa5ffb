package com.facebook.smartcapture.config

import java.io.Serializable

/** How the captured selfie is reviewed; stored in the review screen's arguments. */
interface SelfieReviewType : Serializable
