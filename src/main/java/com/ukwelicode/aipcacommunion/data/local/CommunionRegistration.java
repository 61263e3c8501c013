/*
 * One member's registration for one service, mirroring a registrations row in column order.
 * memberName and district are copies taken at registration time. The view model builds the id as
 * serviceId:memberId.
 */
package com.ukwelicode.aipcacommunion.data.local;

public final class CommunionRegistration {
    public final String id;
    public final String serviceId;
    public final String memberId;
    public final String memberName;
    public final String district;
    public final boolean signed;

    public CommunionRegistration(String id, String serviceId, String memberId, String memberName, String district, boolean signed) {
        this.id = id;
        this.serviceId = serviceId;
        this.memberId = memberId;
        this.memberName = memberName;
        this.district = district;
        this.signed = signed;
    }
}
