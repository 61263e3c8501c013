/*
 * Immutable holder for the minister's name, parish name and signature data as loaded from
 * preferences. HostHubRegistrationAction treats an empty ministerName as no signature.
 */
package prefs;

/** The saved minister signature; all empty when none is saved or it can't be read. */
public final class MinisterSignatureState {
    public final String ministerName;
    public final String parishName;
    public final String signatureData;

    public MinisterSignatureState(String ministerName, String parishName, String signatureData) {
        this.ministerName = ministerName;
        this.parishName = parishName;
        this.signatureData = signatureData;
    }
}
