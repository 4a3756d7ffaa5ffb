package com.facebook.rti.common.sharedprefs

interface IRtiSharedPrefsProvider
