package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Stand-in for androidx.lifecycle's viewModelScope: launched blocks run at once on the main thread. */
public final class N_2 {
    public static CoroutineScope g(Object viewModel) {
        // New uncancelled scope per call; viewModelScope caches one per ViewModel.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    }
}
