/*
 * Wraps a value with a one-shot consumed flag so the value is handled only once.
 */
package norsaria.shopuser.mobileapp.event;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

final class ConsumableEvent<T> {
    private final T value;
    @NotNull
    private final AtomicBoolean consumed;

    public ConsumableEvent(T value) {
        this.value = value;
        consumed = new AtomicBoolean(false);
    }

    public final T getValue() {
        return this.value;
    }

    /**
     * Returns false only for the first caller and true for every later one, atomically even across
     * threads.
     */
    public final boolean markConsumed() {
        return this.consumed.getAndSet(true);
    }
}
