/*
 * A communion service: an id and its date as text, in LocalDate's ISO form when the view model
 * creates one.
 */
package com.ukwelicode.aipcacommunion.data.local;

public final class CommunionService {
    public final String id;
    public final String date;

    public CommunionService(String id, String date) {
        this.id = id;
        this.date = date;
    }
}
