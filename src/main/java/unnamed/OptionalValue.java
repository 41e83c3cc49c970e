/*
 * A small Optional-like holder in which a null value means empty; empty() and of(null) both return
 * the shared EMPTY instance, equality and hash follow the held value, and ifPresentOrElse runs one
 * of two callbacks by presence.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Consumer;

public class OptionalValue<T> {
    public static final OptionalValue<?> EMPTY = new OptionalValue<>();
    public final T value;

    public OptionalValue() {
        this.value = null;
    }

    /**
     * Throws NullPointerException through requireNonNull on null; use of for a value that may be
     * null.
     */
    public OptionalValue(T value) {
        this.value = Objects.requireNonNull(value);
    }

    public static <T> OptionalValue<T> empty() {
        // The unchecked cast works for any T because EMPTY's value is null.
        return (OptionalValue<T>) EMPTY;
    }

    public static <T> OptionalValue<T> of(T value) {
        // Example: of(null) returns EMPTY, while of("x") builds a new instance holding "x".
        return value == null ? empty() : ofValue(value);
    }

    public static <T> OptionalValue<T> ofValue(T value) {
        return new OptionalValue<>(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionalValue)) {
            return false;
        }
        OptionalValue<?> optionalValue = (OptionalValue<?>) obj;
        // Any two empty holders are equal, such as EMPTY and one made with the no-argument
        // constructor.
        return Objects.equals(value, optionalValue.value);
    }

    @Override
    public int hashCode() {
        // An empty holder hashes to 31, since Objects.hash of one null gives 31 * 1 + 0.
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return value != null ? String.format("Optional[%s]", value) : "Optional.empty";
    }

    public void ifPresentOrElse(Consumer<? super T> action, Runnable emptyAction) {
        // Exactly one callback runs: action with the value when present, emptyAction otherwise.
        if (value != null) {
            action.accept(value);
        } else {
            emptyAction.run();
        }
    }
}
