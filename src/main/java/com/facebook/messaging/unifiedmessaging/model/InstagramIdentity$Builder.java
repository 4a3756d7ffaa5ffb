/*
 * Mutable holder for InstagramIdentity fields: InstagramIdentity.newBuilder creates it, and
 * InstagramIdentity's builder constructor reads its public fields.
 */
package com.facebook.messaging.unifiedmessaging.model;

import com.facebook.user.profilepic.PicSquare;

import javax.annotation.Nullable;

public class InstagramIdentity$Builder
{
    public String id;
    public String igUsername;
    public String name;
    @Nullable
    public PicSquare picSquare;
    
    InstagramIdentity$Builder(final byte b) {
        this();
    }
    
    /**
     * id, igUsername and name start as empty strings, not null, and picSquare starts null.
     */
    private InstagramIdentity$Builder() {
        this.id = "";
        this.igUsername = "";
        this.name = "";
    }
}
