/*
 * Immutable timetable entry matching one timetable_events row. startTime is stored as INTEGER and
 * is the sort key when events are read, and completed is stored as 0 or 1.
 */
package com.ukwelicode.aipcacommunion.data.local;

public final class TimetableEvent {
    public final String id;
    public final String title;
    public final long startTime;
    public final boolean completed;

    public TimetableEvent(String id, String title, long startTime, boolean completed) {
        this.id = id;
        this.title = title;
        this.startTime = startTime;
        this.completed = completed;
    }
}
