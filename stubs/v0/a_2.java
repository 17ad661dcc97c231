package v0;

/**
 * Stand-in for RecyclerView's AdapterHelper.UpdateOp (package-private in the library): {@code a}
 * the command (1 add, 2 remove, 4 update, 8 move), {@code b} the start, {@code d} the count.
 */
public final class a_2 {
    public final int a;
    public final int b;
    public final int d;

    /**
     * No payload is kept, unlike UpdateOp.
     */
    public a_2(int command, int positionStart, int itemCount) {
        this.a = command;
        this.b = positionStart;
        this.d = itemCount;
    }
}
