/*
 * Builds the event payloads sent to JavaScript. Each of the four create methods returns one
 * top-level map tagged with a "type" string: THREAD_LIST, MESSAGE_LIST, THREAD_UPDATE or
 * UNREAD_THREAD_COUNTS_UPDATE. They share the nested converters, so a thread carries its messages
 * and participants, and each message carries its attachments. Long ids go across as decimal
 * strings.
 */
package com.lorletix.twilight.modules;

import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.lorletix.messenger.models.Attachment;
import com.lorletix.messenger.models.Message;
import com.lorletix.messenger.models.Participant;

import java.util.Map;

import javax.annotation.Nullable;

/** Converts Messenger models to React Native WriteableMap or WriteableArray. */
public class MessengerModelConverter {
    protected static WritableMap createThreadListMap(
            com.lorletix.messenger.models.Thread[] threads, int fetchingStatus) {
        WritableMap map = new WritableNativeMap();
        WritableArray threadsList = new WritableNativeArray();
        // An empty array gives an empty "threads" list. The array itself must be non-null, since
        // the for-each loop dereferences it.
        for (com.lorletix.messenger.models.Thread thread : threads) {
            threadsList.pushMap(convertThread(thread));
        }
        map.putArray("threads", threadsList);
        // Only a fetchingStatus of exactly 2 yields true; any other value reports that more
        // threads remain.
        map.putBoolean("reachedEndOfThreads", fetchingStatus == 2);
        map.putString("type", "THREAD_LIST");
        return map;
    }

    protected static WritableMap createMessageListMap(
            Message[] messages, int fetchingStatus, String threadId) {
        WritableMap map = new WritableNativeMap();
        map.putArray("messages", convertMessages(messages));
        map.putBoolean("reachedEndOfThread", fetchingStatus == 2);
        map.putString("threadId", threadId);
        map.putString("type", "MESSAGE_LIST");
        return map;
    }

    protected static WritableMap createThreadUpdateMap(
            com.lorletix.messenger.models.Thread updatedThread, boolean reloadThread) {
        WritableMap map = new WritableNativeMap();
        map.putString("type", "THREAD_UPDATE");
        map.putMap("thread", convertThread(updatedThread));
        map.putBoolean("reloadThread", reloadThread);
        return map;
    }

    protected static WritableMap createUnreadCountsUpdateMap(
            Map<String, Long> unreadCounts) {
        WritableMap map = new WritableNativeMap();
        map.putString("type", "UNREAD_THREAD_COUNTS_UPDATE");
        map.putArray("counts", convertUnreadCounts(unreadCounts));
        return map;
    }

    private static WritableArray convertMessages(Message[] messages) {
        WritableArray messagesList = new WritableNativeArray();
        for (Message message : messages) {
            messagesList.pushMap(convertMessage(message));
        }
        return messagesList;
    }

    private static WritableArray convertAttachments(Attachment[] attachments) {
        WritableArray attachmentsList = new WritableNativeArray();
        for (Attachment attachment : attachments) {
            WritableMap attachmentsMap = new WritableNativeMap();
            // Attachment ids also become decimal strings, while the attachment type string is
            // copied unchanged.
            attachmentsMap.putString("attachmentId", Long.toString(attachment.getAttachmentId()));
            attachmentsMap.putString("attachmentType", attachment.getAttachmentType());
            attachmentsList.pushMap(attachmentsMap);
        }
        return attachmentsList;
    }

    protected static WritableMap convertThread(com.lorletix.messenger.models.Thread thread) {
        WritableMap threadMap = new WritableNativeMap();
        // Converting the long key to a string keeps it exact on the JavaScript side, where numbers
        // are doubles and lose precision above 2^53. For example, key 123 becomes "123".
        threadMap.putString("threadId", Long.toString(thread.getThreadKey()));
        threadMap.putString("name", thread.getName());
        threadMap.putDouble("updatedTimestamp", thread.getUpdatedTime());
        threadMap.putDouble("muteExpireTime", thread.getMuteExpireTime());
        threadMap.putBoolean("isArchived", thread.getIsArchived());
        threadMap.putBoolean("isUnread", thread.getIsUnread());
        threadMap.putString("folder", thread.getFolder());
        // The thread's messages go through the same converter that createMessageListMap uses, so
        // both payloads share one message shape.
        threadMap.putArray("messages", convertMessages(thread.getMessages()));
        WritableArray participantsList = new WritableNativeArray();
        Participant[] participants = thread.getParticipants();
        for (Participant participant : participants) {
            participantsList.pushMap(convertParticipant(participant));
        }
        threadMap.putArray("participants", participantsList);
        threadMap.putString("type", thread.getType());
        return threadMap;
    }

    static WritableMap convertMessage(Message message) {
        WritableMap messageMap = new WritableNativeMap();
        messageMap.putString("body", message.getBody());
        messageMap.putString("messageId", message.getMessageId());
        // The actor id is exposed under the key "senderId" as a decimal string.
        messageMap.putString("senderId", Long.toString(message.getActorId()));
        messageMap.putDouble("timestamp", message.getTimestamp());
        messageMap.putString("status", message.getStatus());
        // Like the other long ids, the offline threading id is sent as a string; for example, 42
        // becomes "42".
        messageMap.putString("offlineThreadingId", Long.toString(message.getOfflineThreadingId()));
        messageMap.putString("type", message.getType());
        messageMap.putArray("attachments", convertAttachments(message.getAttachments()));
        return messageMap;
    }

    private static WritableMap convertParticipant(Participant participant) {
        WritableMap participantMap = new WritableNativeMap();
        participantMap.putString("participantId", Long.toString(participant.getParticipantId()));
        participantMap.putDouble("watermarkTimestamp", participant.getWatermarkTimestamp());
        participantMap.putDouble("actionTimestamp", participant.getActionTimestamp());
        participantMap.putString("alias", participant.getAlias());
        return participantMap;
    }

    /**
     * A null map is accepted and yields an empty array. Otherwise each entry becomes one
     * folder/count map, in the map's iteration order.
     */
    protected static WritableArray convertUnreadCounts(@Nullable Map<String, Long> unreadCounts) {
        WritableArray unreadCountsList = new WritableNativeArray();
        if (unreadCounts != null) {
            for (Map.Entry<String, Long> entry : unreadCounts.entrySet()) {
                unreadCountsList.pushMap(convertUnreadCount(entry.getKey(), entry.getValue()));
            }
        }
        return unreadCountsList;
    }

    private static WritableMap convertUnreadCount(String folder, Long count) {
        WritableMap unreadCountMap = new WritableNativeMap();
        unreadCountMap.putString("folder", folder);
        // The Long is unboxed, so a null count throws. Values outside int range keep only their
        // low 32 bits through intValue().
        unreadCountMap.putInt("count", count.intValue());
        return unreadCountMap;
    }
}
