/*
 * Wraps a one-argument callback and its argument into a no-argument function, so the call can run
 * later. When invoked, it passes the stored value and returns whatever the callback returns.
 */
package actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hands value to callback when run. */
public final class CallbackInvoker implements Function0<Object> {
    public final int index;
    public final Function1<Object, Object> callback;
    public final Object value;

    public CallbackInvoker(int index, Function1<Object, Object> callback, Object value) {
        this.index = index;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return callback.invoke(value);
    }
}
