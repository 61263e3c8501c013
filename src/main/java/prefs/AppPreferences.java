/*
 * Wraps the private app_preferences store. At construction it loads the saved minister signature
 * and the module flags into observable states, and the writers update both the store and the
 * state. The minister PIN is kept only as a random salt and a salted SHA-256 hash, both Base64.
 * The hub address and parish code are plain strings.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

import parish.ParishConnection;
import state.ObservableState;

public final class AppPreferences {
    public final SharedPreferences prefs;
    public final ObservableState signatureState;
    public final ObservableState modules;

    public AppPreferences(Context context) {
        // prefs must be assigned before the two loads below, because both read from it.
        this.prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        this.signatureState = new ObservableState(loadSignatureState());
        this.modules = new ObservableState(loadModules());
    }

    /** SHA-256 of the salt, then the PIN's UTF-8 bytes, in Base64 without line breaks. */
    public static String hashPin(String pin, byte[] salt) {
        try {
            // Every Java platform must provide SHA-256, so the catch only converts the checked
            // exception.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return Base64.encodeToString(digest.digest(pin.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setMinisterPin(String pin) {
        // A fresh 16-byte salt on each set means equal PINs give different hashes. Salt and hash
        // go in one edit so they are applied together.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        prefs.edit().putString("minister_pin_salt", Base64.encodeToString(salt, Base64.NO_WRAP))
                .putString("minister_pin_hash", hashPin(pin, salt)).apply();
    }

    public MinisterSignatureState loadSignatureState() {
        try {
            // When nothing is saved, the default string is not valid JSON, so the catch returns
            // the all-empty state. Missing keys read as empty strings through optString.
            JSONObject json = new JSONObject(prefs.getString("minister_signature_json", ""));
            return new MinisterSignatureState(json.optString("ministerName"), json.optString("parishName"), json.optString("signatureData"));
        } catch (JSONException e) {
            return new MinisterSignatureState("", "", "");
        }
    }

    /** The flags are kept as one string of 1s and 0s in constructor order. */
    public void saveModules(AppModulesConfig config) {
        // This order must match the charAt indexes in loadModules: bible is position 0 and parish
        // is position 12.
        boolean[] flags = {config.bibleEnabled, config.hymnsEnabled, config.signingEnabled, config.registerEnabled, config.membersEnabled,
                config.reportsEnabled, config.timetableEnabled, config.alarmsEnabled, config.worshipEnabled, config.serviceBookEnabled,
                config.lessonsEnabled, config.heritageEnabled, config.parishEnabled};
        StringBuilder saved = new StringBuilder();
        for (boolean flag : flags) {
            saved.append(flag ? '1' : '0');
        }
        // apply writes in the background. The state is set right after, so observers see the new
        // config without waiting for the write.
        prefs.edit().putString("modules", saved.toString()).apply();
        modules.setValue(config);
    }

    private AppModulesConfig loadModules() {
        // With nothing saved, every module starts on. A stored 1011111111111 turns only hymns off,
        // and any character other than 1 reads as off.
        String s = prefs.getString("modules", "1111111111111");
        return new AppModulesConfig(s.charAt(0) == '1', s.charAt(1) == '1', s.charAt(2) == '1', s.charAt(3) == '1', s.charAt(4) == '1',
                s.charAt(5) == '1', s.charAt(6) == '1', s.charAt(7) == '1', s.charAt(8) == '1', s.charAt(9) == '1', s.charAt(10) == '1',
                s.charAt(11) == '1', s.charAt(12) == '1');
    }

    public String hubAddress() {
        // Empty when no hub address has been saved.
        return prefs.getString("hub_address", "");
    }

    public void saveConnection(ParishConnection connection) {
        // Hub address and parish code are written in one edit, so they are applied together.
        prefs.edit().putString("hub_address", connection.hubAddress).putString("parish_code", connection.parishCode).apply();
    }
}
