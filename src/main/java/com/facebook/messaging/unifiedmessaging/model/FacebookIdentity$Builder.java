/*
 * Mutable holder for FacebookIdentity fields: FacebookIdentity.newBuilder creates it, and
 * FacebookIdentity's builder constructor reads its public fields.
 */
package com.facebook.messaging.unifiedmessaging.model;

import com.facebook.user.profilepic.PicSquare;

import javax.annotation.Nullable;

public class FacebookIdentity$Builder
{
    public String id;
    public String name;
    @Nullable
    public PicSquare picSquare;
    
    FacebookIdentity$Builder(final byte b) {
        this();
    }
    
    /**
     * id and name start as empty strings, not null, and picSquare starts null.
     */
    private FacebookIdentity$Builder() {
        this.id = "";
        this.name = "";
    }
}
