// Stand-in for androidx DataStore's SingleProcessDataStore (that library is not in the build): the
// file a store writes and the files of the stores that are active.
package app.datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/** {@code fileProvider} gives the store's file; {@code activeFiles} guarded by {@code lock}. */
public final class FileDataStore {
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public static final Object lock = new Object();
    private final Function0<File> produceFile;

    public FileDataStore(Function0<File> produceFile) {
        this.produceFile = produceFile;
    }

    public Object fileProvider() {
        // This invokes produceFile on every call and never records the path in activeFiles;
        // DataStore does both once.
        return produceFile.invoke();
    }
}
