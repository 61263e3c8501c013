/*
 * Coroutine body that connects to a parish by code: it fetches the parish and branches on the
 * result. A missing parish or a closed one only produces a message. Only an open parish has its
 * connection saved and its name set as connectedParish. Any IOException or JSONException,
 * including a reply without open or name, shows the unreachable message.
 */
package viewmodel;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import parish.ParishConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Looks the parish up on the hub and connects when it is open. */
public final class ParishConnectAction implements Function2<CoroutineScope, Continuation, Object> {
    public final AppViewModel viewModel;
    public final ParishConnection connection;

    public ParishConnectAction(AppViewModel viewModel, ParishConnection connection, Continuation continuation) {
        this.viewModel = viewModel;
        this.connection = connection;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        try {
            JSONObject parish = connection.fetchParish();
            if (parish == null) {
                viewModel.showMessage("No parish has the code " + connection.parishCode);
            } else if (!parish.getBoolean("open")) {
                viewModel.showMessage(parish.getString("name") + " accepts no connections");
            } else {
                // The connection is saved before the state changes, so the stored hub and code
                // match the parish shown.
                viewModel.preferences.saveConnection(connection);
                viewModel.connectedParish.setValue(parish.getString("name"));
                viewModel.showMessage("Connected to " + parish.getString("name"));
            }
        } catch (IOException | JSONException e) {
            viewModel.showMessage(ParishConnection.UNREACHABLE);
        }
        return Unit.INSTANCE;
    }
}
