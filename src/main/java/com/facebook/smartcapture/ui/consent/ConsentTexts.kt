package com.facebook.smartcapture.ui.consent

/** The consent texts a data-information screen shows, as its provider resolved them. */
interface ConsentTexts
