// Stand-in for lifecycle's SavedStateHandlesVM (Kotlin-internal in the served jar, so Kotlin code
// outside it cannot name it): the saved-state handles of one owner, by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/** The view model that keeps an owner's SavedStateHandles. */
public final class S_2 extends ViewModel {
    public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
}
