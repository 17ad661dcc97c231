package l;

/**
 * Stand-in for a shrunk appcompat interface that MediaHelper implements; its members were stripped
 * by the shrinker (nothing in the app calls through it).
 */
public interface m_2 {
}
