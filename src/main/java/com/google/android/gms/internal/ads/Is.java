/*
 * A helper with several roles. Made with a Context, it reads and writes app preferences, each key
 * in its own preferences file, and keeps the last editor in p so that e can commit it. Made with
 * an ApplyEffectActivity, it is the retrofit callback of the style-processing request, which
 * either asks the activity for the result or shows an error alert. Which methods work depends on
 * the constructor: the preference methods cast o to Context, and the callbacks cast p to
 * ApplyEffectActivity.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.dialog.listeners.DialogManager;
import app.editor.ApplyEffectAlertListener;

import com.sellerel.photoeditor.activity.ApplyEffectActivity;
import com.sellerel.photoeditor.model.FilterProcessResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's preferences. Each value lives in a preferences file named like its key. {@code o} is
 * the Context and {@code p} the editor of the last write. Made with an ApplyEffectActivity (in
 * {@code p}) it is that screen's callback of the cartoon request.
 */
public final class Is implements Callback<FilterProcessResponse> {
    public final Object o;
    public Object p;

    public Is(Context context) {
        this.o = context;
    }

    /** The editor's font-list listener: {@code o} is the text field and {@code p} the editor. */
    public Is(android.widget.EditText editText, Object editor) {
        this.o = editText;
        this.p = editor;
    }

    /**
     * Both fields hold the activity; kind is not stored.
     */
    public Is(ApplyEffectActivity activity, int kind) {
        this.o = activity;
        this.p = activity;
    }

    /** The request was taken: its result is asked for. Otherwise the error alert shows. */
    @Override
    public void onResponse(Call<FilterProcessResponse> call, Response<FilterProcessResponse> response) {
        ApplyEffectActivity activity = (ApplyEffectActivity) p;
        FilterProcessResponse body = response.body();
        // Needs a 2xx response, a body and a request id; polling then starts through
        // requestResult.
        if (response.isSuccessful() && body != null && body.requestId != null) {
            activity.requestResult(body.requestId);
            return;
        }
        // Mode 7 means a 2xx reply without a request id, and mode 2 an HTTP error; the mode is
        // passed to the alert's listener.
        showError(activity, response.isSuccessful() ? 7 : 2);
    }

    @Override
    public void onFailure(Call<FilterProcessResponse> call, Throwable throwable) {
        // A failure whose message is "Canceled" (any case) shows nothing; every other failure
        // shows the alert in mode 0.
        if (!"Canceled".equalsIgnoreCase(throwable.getLocalizedMessage())) {
            showError((ApplyEffectActivity) p, 0);
        }
    }

    private void showError(ApplyEffectActivity activity, int mode) {
        // Sets the shared DialogManager flag before the alert is shown.
        DialogManager.errorShown = true;
        // The alert's result goes to an ApplyEffectAlertListener that holds this helper and the
        // mode.
        DialogManager.showAlert(activity, activity.getString(2131951664), activity.getString(2131951761),
                activity.getString(2131952026), false, new ApplyEffectAlertListener(this, mode));
    }

    private SharedPreferences file(String key) {
        // The key doubles as the file name, so each setting lives in its own private preferences
        // file.
        return ((Context) o).getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    /** The chosen language's code, "" before one is chosen. */
    public String getSelectedLanguage() {
        // A missing value reads as the empty default.
        return file("SelectedLanguage").getString("SelectedLanguage", "");
    }

    /** Stores the chosen language's code. */
    public void setSelectedLanguage(String language) {
        SharedPreferences.Editor editor = file("SelectedLanguage").edit();
        // The editor is kept so e can commit it later; apply has already queued the write.
        p = editor;
        editor.putString("SelectedLanguage", language).apply();
    }

    /** Stores the chosen language's position in the list. */
    public void setLanguagePosition(int position) {
        SharedPreferences.Editor editor = file("LangPos").edit();
        p = editor;
        editor.putInt("LangPos", position).apply();
    }

    /** Logs one billing event. */
    public void v(Object event) {
        Log.i("BillingLogger", String.valueOf(event));
    }

    /** Stores whether the user is premium ("PremiumKey"). */
    public void r(boolean premium) {
        // Writes to the "PremiumKey" file; mode 0 is Context.MODE_PRIVATE.
        SharedPreferences.Editor editor = ((Context) this.o).getSharedPreferences("PremiumKey", 0).edit();
        editor.putBoolean("PremiumKey", premium);
        editor.apply();
        this.p = editor;
    }

    /** Writes the last change through to storage now (at the end of a purchase flow). */
    public void e() {
        // Commits the last kept editor synchronously, which blocks until the write is done; with
        // no kept editor, nothing happens.
        if (this.p != null) {
            ((SharedPreferences.Editor) this.p).commit();
        }
    }
}
