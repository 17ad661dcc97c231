// Stand-in for Glide's ActiveResources (package-private in the served jar): active resources by key.
package app.view.inflate;

import app.cache.TrackedReference;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

/**
 * Active resources held through weak references. Cleared references arrive on referenceQueue;
 * cleanup drops such a reference's entry unless the key was filed anew meanwhile.
 */
public final class ReferenceCleaner {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Map<Object, TrackedReference> activeResources = new HashMap<>();

    public synchronized void activate(Object key, Object resource) {
        this.activeResources.put(key, new TrackedReference(key, resource, this.referenceQueue));
    }

    /**
     * No thread drains referenceQueue here, and a dropped resource goes nowhere; Glide hands
     * cacheable ones to its listener.
     */
    public synchronized void cleanup(TrackedReference reference) {
        if (this.activeResources.get(reference.key) == reference) {
            this.activeResources.remove(reference.key);
        }
    }
}
