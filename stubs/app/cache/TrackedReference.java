// Stand-in for Glide's ActiveResources.ResourceWeakReference (package-private in the served jar).
package app.cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to an active resource, remembering the key it is filed under. */
public final class TrackedReference extends WeakReference<Object> {
    public final Object key;

    /**
     * Only the key is kept here; Glide's reference also holds a cacheable flag and a strong
     * resource.
     */
    public TrackedReference(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
