/*
 * Coroutine body that deletes one timetable event by id, then reloads the whole timetable from the
 * database so the state keeps its start-time order. An unknown id deletes nothing but still
 * triggers the reload.
 */
package viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteTimetableEventAction implements Function2<CoroutineScope, Continuation, Object> {
    public final AppViewModel viewModel;
    public final String id;

    public DeleteTimetableEventAction(AppViewModel viewModel, String id, Continuation continuation) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        viewModel.database.deleteEvent(id);
        viewModel.timetable.setValue(viewModel.database.events());
        return Unit.INSTANCE;
    }
}
