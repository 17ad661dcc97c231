// Stand-in for Room's InvalidationTracker.ObserverWrapper (Room is not in the build).
package app.storage;

import java.util.HashSet;
import java.util.Set;

/** A registered table observer with the ids and names of the tables it watches. */
public final class ObserverEntry {
    /** Room's InvalidationTracker.Observer: hears the names of its tables that changed. */
    public interface Observer {
        /**
         * Room's Observer is an abstract class that holds its table names; here it is an interface
         * with only onInvalidated.
         */
        void onInvalidated(Set<String> tables);
    }

    public final Observer observer;
    public final int[] tableIds;
    public final String[] tableNames;

    public ObserverEntry(Observer observer, int[] tableIds, String[] tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
    }

    /** Tells the observer which of its tables are among the invalidated ids; nothing when none. */
    public void notifyByTableInvalidStatus(Set<Integer> invalidatedTableIds) {
        Set<String> invalidated = new HashSet<>();
        for (int i = 0; i < this.tableIds.length; i++) {
            if (invalidatedTableIds.contains(this.tableIds[i])) {
                invalidated.add(this.tableNames[i]);
            }
        }
        if (!invalidated.isEmpty()) {
            this.observer.onInvalidated(invalidated);
        }
    }
}
