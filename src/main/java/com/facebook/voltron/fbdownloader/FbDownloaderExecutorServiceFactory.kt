package com.facebook.voltron.fbdownloader

/**
 * Declares an empty class with no members or constructor arguments.
 */
class FbDownloaderExecutorServiceFactory
