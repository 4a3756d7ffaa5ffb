package com.facebook.graphql.calls;

public @interface UserLoginApprovalResponseType {}
