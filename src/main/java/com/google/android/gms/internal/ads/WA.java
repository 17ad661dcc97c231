package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import com.sellerel.photoeditor.activity.ImageEditActivity;

import app.adapters.StickerAdapter;
import app.sticker.ImageSticker;

/**
 * An app lambda the shrinker filed under an ads name; {@code kind} picks its role. Kind 7: a tap
 * in the editor's sticker dialog puts that sticker on the canvas and closes the dialog.
 */
public final class WA implements StickerAdapter.Listener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public WA(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onStickerSelected(int drawableId) {
        ImageEditActivity activity = (ImageEditActivity) target;
        ImageSticker sticker = new ImageSticker(activity);
        sticker.setImageResource(drawableId);
        activity.binding.stickerContainer.addView(sticker);
        ((AlertDialog) extra).dismiss();
    }

    /** emoji2's EmojiEditTextHelper for an EditText: puts the emoji text watcher and factory on it. */
    public WA(EditText text) {
        this(new EmojiEditTextHelper(text), 27, text);
    }
}
