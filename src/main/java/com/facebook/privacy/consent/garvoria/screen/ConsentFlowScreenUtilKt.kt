package com.facebook.privacy.consent.garvoria.screen

class ConsentFlowScreenUtilKt
