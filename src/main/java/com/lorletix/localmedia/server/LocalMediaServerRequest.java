/*
 * Holds one parsed GET request for route handlers: its path without the leading slash, its query
 * parameters and its headers. A null path becomes "" and null parameters become an empty map;
 * headers are kept as given.
 */
package com.lorletix.localmedia.server;

import android.util.ArrayMap;

import java.util.List;
import java.util.Map;

import org.apache.http.Header;

public class LocalMediaServerRequest {

    public String path;
    private Map<String, String> params;
    private List<Header> headers;

    LocalMediaServerRequest(String path, Map<String, String> params, List<Header> headers)
    {
        this.path = (path == null) ? "" : path;
        this.params = (params == null) ? new ArrayMap<String, String>() : params;
        this.headers = headers;
    }

    public final boolean hasParam(String key)
    {
        String value = this.params.get(key);
        // Returns false both for a missing key and for an empty value, while getParam returns null
        // and "" for those two cases.
        return (value != null) && (!value.isEmpty());
    }

    public final String getParam(String key)
    {
        return this.params.get(key);
    }

    public final String getHeader(String key)
    {
        for (Header header : this.headers)
        {
            // Header names match case-insensitively, and the first match wins.
            if (header.getName().equalsIgnoreCase(key))
            {
                return header.getValue();
            }
        }
        return null;
    }

    public String toString()
    {
        return "LocalMediaServerRequest{mPath='" + this.path + '\'' + ", mParams=" + this.params + ", mHeaders=" + this.headers + '}';
    }
}
