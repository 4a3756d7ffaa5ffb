package com.facebook.blescan

/** Base of the application-scoped guard around Bluetooth LE scans. */
abstract class BleScannerFailsafe
