package com.facebook.smartcapture.ui.consent

import android.content.Context
import android.os.Parcelable

/** Passed in a fragment's arguments; resolves the consent texts against the given context. */
interface ResolvedConsentTextsProvider : Parcelable {
  fun getConsentTexts(context: Context): ConsentTexts
}
