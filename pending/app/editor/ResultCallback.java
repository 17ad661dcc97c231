package app.editor;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.sellerel.photoeditor.activity.MyCreationActivity;

import app.listeners.DialogCallback;

import java.nio.charset.Charset;

/**
 * In e, mode 2 builds transport components and any other mode builds installation components.
 */
public final class ResultCallback implements DialogCallback, P1.d_2, V3.d_2, K3.b_2 {
    public final int mode;

    public ResultCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object object) {
        // This cast throws ClassCastException unless it is given a d4.t0_2. The serialized text is
        // returned as UTF-8 bytes.
        d4.t0_2 report = (d4.t0_2) object;
        h4.a_2.b.getClass();
        return e4.a_2.a.g(report).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public Object e(g4.b_2 container) {
        switch (mode) {
            default:{
                return FirebaseInstallationsRegistrar.a(container);
            }
            case 2:
        }
        return TransportRegistrar.a(container);
    }

    @Override
    public void o(K3.d_2 result) {
    }

    @Override
    public void onSavedPath(String path) {
        int defaultMode = MyCreationActivity.DEFAULT_MODE;
    }
}
