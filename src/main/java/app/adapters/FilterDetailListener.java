/*
 * A one-method callback that receives the chosen row's position.
 */
package app.adapters;

/** Told which row of a filter detail list was chosen. */
public interface FilterDetailListener {
    void onFilterSelected(int position);
}
