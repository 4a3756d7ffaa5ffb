/*
 * Declares no methods; the server only holds one in its listener field.
 */
package com.lorletix.localmedia.server;

public interface LocalMediaServerListener {
}
