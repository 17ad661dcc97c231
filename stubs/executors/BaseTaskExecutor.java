// Stand-in for androidx.arch's TaskExecutor base class under the shrunk name the bundled copy uses.
package executors;

/** Base of the bundled task executors (main-thread poster, disk-IO pool). */
public abstract class BaseTaskExecutor {
}
