package com.facebook.smartcapture.capture

import android.os.Parcelable

/** What a selfie capture produced, handed to the review screen in its arguments. */
interface SelfieEvidence : Parcelable
