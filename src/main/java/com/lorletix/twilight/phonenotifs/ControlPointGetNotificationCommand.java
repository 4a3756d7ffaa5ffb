/*
 * Parses a get-notification request and answers it from a StatusBarNotification. parse reads
 * command byte 0, a little-endian int notification ID and a list of attribute IDs, where IDs 1 to
 * 3 also carry a two-byte maximum length. sendResponse echoes the command and ID. It then writes
 * each attribute it can fill as an ID byte and a string, cutting length-limited ones to their
 * maximum, and queues the result for the requesting device on the status characteristic.
 */
package com.lorletix.twilight.phonenotifs;

import android.app.Notification;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.annotation.Nullable;

import com.facebook.debug.log.BLog;
import com.lorletix.twilight.R;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;

public class ControlPointGetNotificationCommand {
    private static final Class logTag = ControlPointGetNotificationCommand.class;

    int notificationId;
    ArrayList<NotificationAttribute> attributes;

    @Nullable
    public static ControlPointGetNotificationCommand parse(byte[] message) {
        try {
            NotificationByteArrayInputStream stream = new NotificationByteArrayInputStream(message);
            int commandId = stream.readByte();
            // Any command other than 0 returns null without logging; a message cut short anywhere
            // throws EOFException and also yields null.
            if (commandId != 0) {
                return null;
            }
            int notificationId = stream.readInt();
            ArrayList<NotificationAttribute> attributes = new ArrayList<>();
            while (stream.available() > 0) {
                int attrId = stream.readByte();
                // Attributes other than 1 to 3 have no length field and keep length 0, which
                // sendResponse ignores for them.
                short attrLength = 0;
                if (isLengthLimited(attrId)) {
                    byte[] lengthBytes = stream.readBytes(2);
                    attrLength = ByteBuffer.wrap(lengthBytes).order(ByteOrder.LITTLE_ENDIAN).getShort();
                }
                // Masking reads the length as unsigned: bytes FF FF give short -1, which is stored
                // as 65535.
                attributes.add(new NotificationAttribute(attrId, attrLength & 0xFFFF));
            }
            return new ControlPointGetNotificationCommand(notificationId, attributes);
        } catch (EOFException e) {
            BLog.e(logTag, e, "Failed to parse get notification request");
        }
        return null;
    }

    private ControlPointGetNotificationCommand(int id, ArrayList<NotificationAttribute> requestedAttributes) {
        notificationId = id;
        attributes = requestedAttributes;
    }

    /**
     * CharSequence values, such as styled text, are converted with toString; any other non-null
     * type reaches getString, which returns the default for non-String values.
     */
    private static String getBundleString(Bundle bundle, String key, String defaultValue) {
        if (!bundle.containsKey(key)) {
            return defaultValue;
        }
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof CharSequence) {
            return value.toString();
        }
        return bundle.getString(key, defaultValue);
    }

    public static class NotificationAttribute {
        int id;
        /**
         * The requested maximum character count, used only for IDs 1 to 3.
         */
        int length;

        public NotificationAttribute(int newId, int newLength) {
            id = newId;
            length = newLength;
        }
    }

    private static boolean isLengthLimited(int attributeId) {
        return attributeId == 1 || attributeId == 2 || attributeId == 3;
    }

    public final void sendResponse(Context context, BlockingQueue<CharacteristicChange> characteristicUpdates, BluetoothDevice device, StatusBarNotification notification) {
        NotificationByteArrayOutputStream responseBody = new NotificationByteArrayOutputStream();
        try {
            // Header
            responseBody.write(0);
            responseBody.writeInt(notificationId);
        } catch (IOException e) {
            BLog.e(logTag, e, "Failed to write get notification response");
            return;
        }

        for (NotificationAttribute attribute : attributes) {
            Notification androidNotification = notification.getNotification();
            String value = null;
            switch (attribute.id) {
                case 1: // Title
                    // When the notification or its extras are absent, value stays null and the
                    // attribute is omitted; a missing title falls back to a localized default
                    // naming the app.
                    if ((androidNotification != null) && (androidNotification.extras != null)) {
                        value = getBundleString(androidNotification.extras, Notification.EXTRA_TITLE, null);
                        if (value == null) {
                            value = context.getString(R.string.default_notification_title, getAppLabel(context, notification.getPackageName()));
                        }
                    }
                    break;
                case 2: // Subtext
                    if ((androidNotification != null) && (androidNotification.extras != null)) {
                        value = getBundleString(androidNotification.extras, Notification.EXTRA_SUB_TEXT, "");
                    }
                    break;
                case 3: // Text
                    if ((androidNotification != null) && (androidNotification.extras != null)) {
                        value = getBundleString(androidNotification.extras, Notification.EXTRA_TEXT, "");
                    }
                    break;
                case 0: // Package name
                    value = notification.getPackageName();
                    break;
                // These IDs are answered with fixed values rather than with notification data.
                case 6:
                case 7:
                    value = "";
                    break;
                case 4:
                    value = Integer.toString(0);
                    break;
                case 5: // Date
                    // Formats the post time as eight date digits, a literal T and six time digits
                    // in the device's default time zone; Locale.US keeps the digits ASCII.
                    value = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).format(new Date(notification.getNotification().when));
                    break;
                default:
                    BLog.e(logTag, "Unknown attribute '%d'", attribute.id);
                    break;
            }

            // Only attributes with a value are written, so the reply can list fewer attributes
            // than were requested.
            if (value != null) {
                // Truncation counts UTF-16 chars, not encoded bytes: a requested length of 10
                // keeps the first 10 chars of a 25-char title, and length 0 sends an empty string.
                if (isLengthLimited(attribute.id) && (value.length() > attribute.length)) {
                    value = value.substring(0, attribute.length);
                }

                try {
                    responseBody.write(attribute.id);
                    responseBody.writeString(value);
                } catch (IOException e) {
                    BLog.e(logTag, e, "Failed to write attribute '%d'", attribute.id);
                    // A write failure drops the whole response, and nothing is queued.
                    return;
                }
            }
        }

        byte[] messageBytes = responseBody.toByteArray();
        // offer does not block, so a full bounded queue drops the response.
        characteristicUpdates.offer(new CharacteristicChange(TwilightNotificationGattServerCallback.statusCharacteristicUuid, messageBytes, Arrays.asList(device)));
    }

    // Returns the application label for a package, or the package name if it cannot be resolved.
    private static String getAppLabel(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            try {
                return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
                return packageName;
            }
        }
        return packageName;
    }
}
