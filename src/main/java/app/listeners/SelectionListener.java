package app.listeners;

/** Told that a row of the editor's tool list was chosen. */
public interface SelectionListener {
}
