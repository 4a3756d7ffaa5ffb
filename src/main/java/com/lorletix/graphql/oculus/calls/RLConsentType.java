package com.lorletix.graphql.oculus.calls;

public @interface RLConsentType {}
