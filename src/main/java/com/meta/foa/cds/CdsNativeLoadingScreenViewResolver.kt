package com.meta.foa.cds

/**
 * Set when the app shows its own loading screen in place of the CDS spinner.
 */
interface CdsNativeLoadingScreenViewResolver
