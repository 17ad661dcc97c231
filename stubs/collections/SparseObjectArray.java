// Stand-in for androidx.collection's SparseArrayCompat (shrunk; its arrays are private in the
// served jar).
package collections;

/** Objects by int key: the {@code values} array and the {@code size} in use. */
public final class SparseObjectArray {
    public Object[] values = new Object[10];
    public int size;
}
