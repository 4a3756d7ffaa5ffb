package com.lorletix.twilight.gcm;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public class GcmRegistrationUtil$1 implements ResponseHandler<Void> {

    final GcmRegistrationUtil util;

    public GcmRegistrationUtil$1(GcmRegistrationUtil util)
    {
        this.util = util;
    }

    /**
     * The response's status and body are ignored; every response yields null.
     */
    @Override
    public Void handleResponse(HttpResponse response)
    {
        return null;
    }
}
