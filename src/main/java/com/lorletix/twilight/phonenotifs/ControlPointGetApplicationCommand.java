/*
 * Parses a get-application request from a peer device and answers it. parse decodes the command
 * byte, a NUL-terminated UTF-8 app identifier and a trailing list of attribute IDs. sendResponse
 * later writes the identifier back with the requested attributes and queues the bytes for the
 * requesting device on the status characteristic. parse returns null for any other command or for
 * truncated input, so callers must check for null before calling sendResponse.
 */
package com.lorletix.twilight.phonenotifs;

import android.bluetooth.BluetoothDevice;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import com.facebook.debug.log.BLog;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;

public class ControlPointGetApplicationCommand {
    private static final Class logTag = ControlPointGetApplicationCommand.class;

    String applicationName;
    ArrayList<Integer> attributeIds;

    @Nullable
    public static ControlPointGetApplicationCommand parse(byte[] message) {
        try {
            // Parse header
            NotificationByteArrayInputStream stream = new NotificationByteArrayInputStream(message);
            int commandId = stream.readByte();
            // Command 1 marks this request type; any other value returns null without logging,
            // unlike truncated input.
            if (commandId != 1) {
                return null;
            }

            // Parse app identifier
            ByteArrayOutputStream appIdentifierBuilder = new ByteArrayOutputStream();
            int c;
            c = stream.read();
            if (c < 0) {
                throw new EOFException();
            }
            // Reads bytes until the NUL terminator, which is consumed but not kept; input that
            // ends first throws EOFException. Example: bytes 01 61 62 00 00 give identifier "ab"
            // and attribute list [0].
            for (boolean done = c <= 0; !done; done = c <= 0) {
                appIdentifierBuilder.write(c);
                c = stream.read();
                if (c < 0) {
                    throw new EOFException();
                }
            }
            byte[] appIdentifierBytes = appIdentifierBuilder.toByteArray();
            String appIdentifier = new String(appIdentifierBytes, StandardCharsets.UTF_8);

            // Parse attribute IDs
            ArrayList<Integer> requestedAttributeIds = new ArrayList<>();
            // Every byte after the terminator is one attribute ID, read signed, so IDs above 127
            // arrive negative and are later reported as unknown.
            while (stream.available() > 0) {
                requestedAttributeIds.add(stream.readByte());
            }

            return new ControlPointGetApplicationCommand(appIdentifier, requestedAttributeIds);
        } catch (EOFException e) {
            BLog.e(logTag, e, "Failed to parse get application command");
        }

        return null;
    }

    private ControlPointGetApplicationCommand(String name, ArrayList<Integer> ids) {
        applicationName = name;
        attributeIds = ids;
    }

    public final void sendResponse(BlockingQueue<CharacteristicChange> characteristicUpdates, BluetoothDevice device, @Nullable PackageManager packageManager, @Nullable ApplicationInfo applicationInfo) {
        NotificationByteArrayOutputStream responseBody = new NotificationByteArrayOutputStream();
        try {
            // Header
            responseBody.write(1);
            byte[] appIdentifierBytes = applicationName.getBytes(StandardCharsets.UTF_8);
            // The identifier is echoed back NUL-terminated, in the same layout as the request.
            byte[] header = ByteBuffer.allocate(appIdentifierBytes.length + 1).order(ByteOrder.LITTLE_ENDIAN).put(appIdentifierBytes).put((byte) 0).array();
            responseBody.write(header);
        } catch (IOException e) {
            BLog.e(logTag, e, "Failed to write get application response");
            return;
        }

        // Attributes are answered in request order, and a duplicated ID is answered each time it
        // appears.
        for (Integer attributeId : attributeIds) {
            switch (attributeId) {
                case 0: // Display application name
                    try {
                        responseBody.write(attributeId);
                        String appDisplayName = applicationName;
                        // Unless both package objects are given, the display name falls back to
                        // the raw identifier.
                        if (packageManager != null && applicationInfo != null) {
                            appDisplayName = packageManager.getApplicationLabel(applicationInfo).toString();
                        }
                        responseBody.writeString(appDisplayName);
                    } catch (IOException e) {
                        BLog.e(logTag, e, "Failed to write attribute '%d'", attributeId);
                        // An I/O error abandons the whole response, and nothing is queued.
                        return;
                    }
                    break;
                default:
                    // Unknown IDs are logged and left out entirely, with no ID byte written.
                    BLog.e(logTag, "Unknown attribute '%d'", attributeId);
                    break;
            }
        }

        byte[] messageBytes = responseBody.toByteArray();
        // offer does not block, so a full bounded queue drops the response without notice.
        characteristicUpdates.offer(new CharacteristicChange(TwilightNotificationGattServerCallback.statusCharacteristicUuid, messageBytes, Arrays.asList(device)));
    }
}
