// Stand-in for Firebase Sessions' SettingsProvider (shrunk name): one source of the sessions
// settings (the local one reads the app's manifest metadata).
package C2;

/** Each getter returns null where the source sets nothing. */
public interface i {
    Boolean isSessionsEnabled();

    Double getSessionsSamplingRate();

    t6.a_2 getSessionsRestartTimeout();

    /** Updates the settings (a suspend call; continuation is Kotlin's). */
    Object refresh(kotlin.coroutines.Continuation continuation);
}
