// Stand-in for a shrunk widget class whose state a posted runnable applies (kind 1 of
// SettleRunnable); not identified.
package widgets;

/** Receives the state a posted runnable hands it. */
public interface StateController {
    void applyState(int state);
}
