package app.sequence

/**
 * Adapts a [GeneratorSequence] into a standard Kotlin [Iterator],
 * allowing `for` loops and collection operations.
 *
 * Tracks its state as `-2` (unstarted), `-1` (value consumed),
 * `1` (has pending value) and `0` (exhausted).
 */
class GeneratorIterator(
    private val sequence: GeneratorSequence
) : Iterator<Any?> {

    private var state = -2
    private var pending: Any? = null

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): Any? {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = pending
        state = -1 // consumed, next hasNext() triggers computeNext
        return result
    }

    private fun computeNext() {
        val value = if (state == -2) {
            sequence.initial()
        } else {
            // Reached only from state -1, which next() sets after handing out a non-null value, so
            // pending still holds the previous element.
            sequence.next(pending!!)
        }
        // A null from the sequence marks the end, so null can never be yielded as an element.
        state = if (value == null) 0 else 1
        pending = value
    }
}
