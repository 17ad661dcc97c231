// Stand-in for the Kotlin stdlib's GeneratorSequence (private there): a first value and a rule for
// the next one.
package app.sequence;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** {@code initial} gives the first element, {@code next} the one after a given element; null ends. */
public final class GeneratorSequence {
    private final Function0<Object> initialValue;
    private final Function1<Object, Object> nextValue;

    public GeneratorSequence(Function0<Object> initialValue, Function1<Object, Object> nextValue) {
        this.initialValue = initialValue;
        this.nextValue = nextValue;
    }

    /**
     * Not a Kotlin Sequence: there is no iterator here, so callers step with initial() and next()
     * themselves.
     */
    public Object initial() {
        return initialValue.invoke();
    }

    public Object next(Object value) {
        return nextValue.invoke(value);
    }
}
