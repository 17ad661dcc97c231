package purchases;

/**
 * Stand-in for a shrunk library interface that MediaHelper implements; its members were stripped
 * by the shrinker (nothing in the app calls through it).
 */
public interface PurchaseListener {
}
