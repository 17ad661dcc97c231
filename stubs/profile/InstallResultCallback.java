// Stand-in for androidx.profileinstaller's DiagnosticsCallback under the names a merged class uses.
package profile;

import androidx.profileinstaller.ProfileInstaller;

import java.io.Serializable;

/** The installer's result; diagnostics are not kept. */
public interface InstallResultCallback extends ProfileInstaller.DiagnosticsCallback {
    void onResultReceived(int code, Serializable data);

    @Override
    default void onResultReceived(int code, Object data) {
        // Data that is not Serializable throws ClassCastException here; the library's callback
        // takes any Object.
        onResultReceived(code, (Serializable) data);
    }

    @Override
    default void onDiagnosticReceived(int code, Object data) {
    }
}
