package app.listeners;

/** The owner of the editor's tool bar, which the tool-bar adapter requires (it calls nothing on it). */
public interface SelectionListener {
}
