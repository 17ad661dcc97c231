/*
 * A callback that receives the position tapped in a filter list.
 */
package callbacks;

/** Told which item of a filter list was tapped. */
public interface FilterSelectListener {
    void onItemSelected(int position);
}
