/*
 * Local SQLite storage for timetable events and per-service communion registrations. onCreate
 * makes both tables. The event methods write by replacing on id and read all events ordered by
 * start time. The registration methods insert without overwriting, read one service's rows ordered
 * by member name, and set signed flags one at a time or per district. Booleans go in through
 * ContentValues and are read back as nonzero integer checks.
 */
package com.ukwelicode.aipcacommunion.data.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The timetable and the communion registrations. */
public final class AppDatabase extends SQLiteOpenHelper {
    public AppDatabase(Context context) {
        // Opens app.db at schema version 1. onCreate runs only when the database is first created.
        super(context, "app.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE timetable_events (id TEXT PRIMARY KEY, title TEXT NOT NULL, start_time INTEGER NOT NULL,"
                + " completed INTEGER NOT NULL)");
        // The UNIQUE pair lets a member register only once per service, whatever id the row is
        // given.
        db.execSQL("CREATE TABLE registrations (id TEXT PRIMARY KEY, service_id TEXT NOT NULL, member_id TEXT NOT NULL,"
                + " member_name TEXT NOT NULL, district TEXT NOT NULL, signed INTEGER NOT NULL, UNIQUE (service_id, member_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Inserts the event, or replaces the one with its id. */
    public void saveEvent(TimetableEvent event) {
        ContentValues values = new ContentValues();
        values.put("id", event.id);
        values.put("title", event.title);
        values.put("start_time", event.startTime);
        values.put("completed", event.completed);
        // CONFLICT_REPLACE on the primary key turns saving an existing id into a full overwrite of
        // that row.
        getWritableDatabase().insertWithOnConflict("timetable_events", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteEvent(String id) {
        getWritableDatabase().delete("timetable_events", "id = ?", new String[] {id});
    }

    public List<TimetableEvent> events() {
        List<TimetableEvent> events = new ArrayList<>();
        // Columns are read by position, so they must stay in the declared order: id, title,
        // start_time, completed. Rows come back sorted by start_time ascending.
        try (Cursor c = getReadableDatabase().query("timetable_events", null, null, null, null, null, "start_time")) {
            while (c.moveToNext()) {
                events.add(new TimetableEvent(c.getString(0), c.getString(1), c.getLong(2), c.getInt(3) != 0));
            }
        }
        return events;
    }

    /** False when the member is already registered for that service. */
    public boolean addRegistration(CommunionRegistration registration) {
        ContentValues values = new ContentValues();
        values.put("id", registration.id);
        values.put("service_id", registration.serviceId);
        values.put("member_id", registration.memberId);
        values.put("member_name", registration.memberName);
        values.put("district", registration.district);
        values.put("signed", registration.signed);
        // With CONFLICT_IGNORE the insert returns -1 when the id or the service_id/member_id pair
        // already exists. A repeat registration therefore leaves the stored row unchanged and
        // yields false.
        return getWritableDatabase().insertWithOnConflict("registrations", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }

    public List<CommunionRegistration> registrations(String serviceId) {
        List<CommunionRegistration> registrations = new ArrayList<>();
        // Only the given service's rows, sorted by member_name. Positions 0 to 5 follow the
        // table's column order.
        try (Cursor c = getReadableDatabase().query("registrations", null, "service_id = ?", new String[] {serviceId}, null, null,
                "member_name")) {
            while (c.moveToNext()) {
                registrations.add(new CommunionRegistration(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getInt(5) != 0));
            }
        }
        return registrations;
    }

    public void setSigned(String id, boolean signed) {
        ContentValues values = new ContentValues();
        values.put("signed", signed);
        // An unknown id matches no rows and raises no error.
        getWritableDatabase().update("registrations", values, "id = ?", new String[] {id});
    }

    /** Signs the district's registrations for the service; gives how many there are. */
    public int signDistrict(String serviceId, String district) {
        ContentValues values = new ContentValues();
        values.put("signed", true);
        // update returns the number of rows matched, including rows that were already signed. For
        // example, three rows in the district with one signed before still returns 3.
        return getWritableDatabase().update("registrations", values, "service_id = ? AND district = ?", new String[] {serviceId, district});
    }
}
