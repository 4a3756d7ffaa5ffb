/*
 * Holds one package-shared redactor, created lazily by the bug reporter when null.
 */
package com.lorletix.messengervr.fbshared.mlv;

import com.facebook.messengervr.msys.MessengerVrDatabaseRedactor;

public class CommunicatorMsysDatabaseRedacter
{
    static MessengerVrDatabaseRedactor databaseRedacter;
}
