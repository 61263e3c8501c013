/*
 * Coroutine body for signing a district in bulk. It updates every matching row, reloads the
 * current service's registrations and reports the count. The count comes from the update, so rows
 * that were already signed are included; an empty district reports Signed 0 registrations.
 */
package viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Signs every registration of the service in the district. */
public final class BatchSignAction implements Function2<CoroutineScope, Continuation, Object> {
    public final AppViewModel viewModel;
    public final String serviceId;
    public final String district;

    public BatchSignAction(AppViewModel viewModel, String serviceId, String district, Continuation continuation) {
        this.viewModel = viewModel;
        this.serviceId = serviceId;
        this.district = district;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        int signed = viewModel.database.signDistrict(serviceId, district);
        // Reloading after the update lets the list show the new signed flags.
        viewModel.reloadRegistrations();
        viewModel.showMessage("Signed " + signed + " registrations in " + district);
        return Unit.INSTANCE;
    }
}
