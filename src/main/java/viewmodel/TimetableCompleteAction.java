/*
 * A coroutine body that saves a copy of one timetable event with its completed flag negated and
 * every other field kept, returning Unit.
 */
package viewmodel;

import com.ukwelicode.aipcacommunion.data.local.TimetableEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Saves the event with its completed flag flipped. */
public final class TimetableCompleteAction implements Function2<CoroutineScope, Continuation, Object> {
    public final AppViewModel viewModel;
    public final TimetableEvent event;

    public TimetableCompleteAction(AppViewModel viewModel, TimetableEvent event, Continuation continuation) {
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        // The flag is negated from this captured event, not re-read, so a stale event object gives
        // a stale toggle.
        viewModel.saveTimetableEvent(new TimetableEvent(event.id, event.title, event.startTime, !event.completed));
        return Unit.INSTANCE;
    }
}
