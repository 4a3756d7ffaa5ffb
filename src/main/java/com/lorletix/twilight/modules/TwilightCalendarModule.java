package com.lorletix.twilight.modules;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.facebook.fbreact.specs.NativeTwilightCalendarModuleSpec;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;

import java.util.TimeZone;

@ReactModule(name = "TwilightCalendarModule")
public final class TwilightCalendarModule extends NativeTwilightCalendarModuleSpec {
    public TwilightCalendarModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public void addEvent(ReadableMap event, Promise promise) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, (long) event.getDouble("calendarId"));
        values.put(CalendarContract.Events.TITLE, event.getString("title"));
        values.put(CalendarContract.Events.DTSTART, (long) event.getDouble("startDate"));
        values.put(CalendarContract.Events.DTEND, (long) event.getDouble("endDate"));
        if (event.hasKey("description")) {
            values.put(CalendarContract.Events.DESCRIPTION, event.getString("description"));
        }
        if (event.hasKey("location")) {
            values.put(CalendarContract.Events.EVENT_LOCATION, event.getString("location"));
        }
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        try {
            Uri uri = getReactApplicationContext().getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            if (uri == null) {
                promise.reject("E_ADD_EVENT", "The calendar provider refused the event");
                return;
            }
            promise.resolve(uri.getLastPathSegment());
        } catch (SecurityException e) {
            promise.reject("E_PERMISSION", e);
        }
    }

    @Override
    public void getCalendars(Promise promise) {
        ContentResolver resolver = getReactApplicationContext().getContentResolver();
        String[] projection = {CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME};
        WritableArray calendars = Arguments.createArray();
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                WritableMap calendar = Arguments.createMap();
                calendar.putString("id", String.valueOf(cursor.getLong(0)));
                calendar.putString("title", cursor.getString(1));
                calendars.pushMap(calendar);
            }
            promise.resolve(calendars);
        } catch (SecurityException e) {
            promise.reject("E_PERMISSION", e);
        }
    }
}
