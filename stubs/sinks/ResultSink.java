// Stand-in under a shrunk name for Kotlin's coroutine Continuation, which it extends.
package sinks;

import kotlin.coroutines.Continuation;

/** A suspended call resumed with a value or a kotlin.Result failure. */
public interface ResultSink extends Continuation<Object> {
}
