/*
 * Coroutine body for hosting a parish. It requires a saved minister name, then posts the parish
 * name, minister name and open flag to the saved hub address. Any earlier code from
 * hosted_parish_code is sent so the hub updates that parish. The returned code is saved and shown,
 * while network or JSON failures show the unreachable message and save nothing.
 */
package viewmodel;

import java.io.IOException;

import org.json.JSONException;

import parish.ParishConnection;
import prefs.MinisterSignatureState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Registers this parish on the hub with the saved signature, or updates the one registered before. */
public final class HostHubRegistrationAction implements Function2<CoroutineScope, Continuation, Object> {
    public final AppViewModel viewModel;
    public final MinisterSignatureState signature;
    public final boolean open;

    public HostHubRegistrationAction(AppViewModel viewModel, MinisterSignatureState signature, boolean open, Continuation continuation) {
        this.viewModel = viewModel;
        this.signature = signature;
        this.open = open;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        // Only ministerName is checked; an empty parish name is still sent.
        if (signature.ministerName.isEmpty()) {
            viewModel.showMessage("Save the minister signature first");
            return Unit.INSTANCE;
        }
        try {
            String code = new ParishConnection(viewModel.preferences.hubAddress(), viewModel.preferences.prefs.getString("hosted_parish_code", null))
                    .registerParish(signature.parishName, signature.ministerName, open);
            // The code is stored only after a successful reply, so a failed call keeps the
            // previous code.
            viewModel.preferences.prefs.edit().putString("hosted_parish_code", code).apply();
            viewModel.showMessage("Parish hub code: " + code);
        } catch (IOException | JSONException e) {
            viewModel.showMessage(ParishConnection.UNREACHABLE);
        }
        return Unit.INSTANCE;
    }
}
