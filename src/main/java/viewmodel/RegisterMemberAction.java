/*
 * A coroutine body that negates one registration's signed flag in the database, then reloads the
 * view model's registrations so observers see the stored value, and finishes with Unit.
 */
package viewmodel;

import com.ukwelicode.aipcacommunion.data.local.CommunionRegistration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Toggles the minister's sign on a registration. */
public final class RegisterMemberAction implements Function2<CoroutineScope, Continuation, Object> {
    public final AppViewModel viewModel;
    public final CommunionRegistration registration;

    public RegisterMemberAction(AppViewModel viewModel, CommunionRegistration registration, Continuation continuation) {
        this.viewModel = viewModel;
        this.registration = registration;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        // The new value negates the flag on the captured snapshot, not a fresh read.
        viewModel.database.setSigned(registration.id, !registration.signed);
        viewModel.reloadRegistrations();
        return Unit.INSTANCE;
    }
}
