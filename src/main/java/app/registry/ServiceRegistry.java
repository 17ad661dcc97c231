/*
 * Holds a HashMap of bindings; the Set constructor puts each Binding's delegate under the single
 * key ViewFinder.class, so later entries replace earlier ones and at most one remains.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class ServiceRegistry {
    public final HashMap bindings;
    public static ServiceRegistry instance;

    public ServiceRegistry() {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        this.bindings = new HashMap();
    }

    public ServiceRegistry(Set set) {
        this.bindings = new HashMap();
        for (Binding binding : (Set<Binding>) set) {
            binding.getClass();
            this.bindings.put(ViewFinder.class, binding.delegate);
        }
    }
}
