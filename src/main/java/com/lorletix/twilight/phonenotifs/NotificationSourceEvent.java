/*
 * Encodes one notification event as a fixed-layout packet: event ID, priority level, two zero
 * bytes, then an int derived from the notification key. It queues the packet for the given devices
 * on the notify characteristic.
 */
package com.lorletix.twilight.phonenotifs;

import android.app.Notification;
import android.bluetooth.BluetoothDevice;
import android.service.notification.StatusBarNotification;

import com.facebook.debug.log.BLog;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;

public class NotificationSourceEvent {
    private static final Class logTag = NotificationSourceEvent.class;

    static void send(BlockingQueue<CharacteristicChange> characteristicUpdates, StatusBarNotification notification, int eventId, Iterable<BluetoothDevice> devices) {
        NotificationByteArrayOutputStream packetStream = new NotificationByteArrayOutputStream();
        try {
            packetStream.write(eventId);
            int priority = notification.getNotification().priority;
            int priorityVal = 0;
            // Collapses Android priorities to three levels: MIN gives 1, HIGH and MAX give 2, and
            // DEFAULT or LOW fall through to 0.
            switch (priority) {
                case Notification.PRIORITY_MIN:
                    priorityVal = 1;
                    break;
                case Notification.PRIORITY_HIGH:
                case Notification.PRIORITY_MAX:
                    priorityVal = 2;
                    break;
                default:
                    break;
            }
            packetStream.write(priorityVal);
            packetStream.write(0);
            packetStream.write(0);
            // The key is hashed to fit in an int; the same key always gives the same value, but
            // two keys may share one.
            packetStream.writeInt(notification.getKey().hashCode());
        } catch (IOException e) {
            BLog.e(logTag, e, "Failed to write notification update");
            return;
        }
        byte[] messageBytes = packetStream.toByteArray();
        characteristicUpdates.offer(new CharacteristicChange(TwilightNotificationGattServerCallback.notifyCharacteristicUuid, messageBytes, devices));
    }
}
