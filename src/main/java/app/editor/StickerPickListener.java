/*
 * Listener for picks in the sticker dialog. onStickerSelected builds an ImageSticker from the
 * picked drawable id, adds it to the editor's sticker container and dismisses the dialog held in
 * extra. The general constructor stores target, kind and extra untyped, and the method casts them
 * to the editor and to AlertDialog, so they must have those types.
 */
package app.editor;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import com.sellerel.photoeditor.activity.ImageEditActivity;

import app.adapters.StickerAdapter;
import app.sticker.ImageSticker;

/**
 * The editor's sticker pick listener; {@code kind} picks its role. Kind 7: a tap in the editor's
 * sticker dialog puts that sticker on the canvas and closes the dialog.
 */
public final class StickerPickListener implements StickerAdapter.Listener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public StickerPickListener(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onStickerSelected(int drawableId) {
        ImageEditActivity activity = (ImageEditActivity) target;
        ImageSticker sticker = new ImageSticker(activity);
        sticker.setImageResource(drawableId);
        // addView without an index appends the sticker, so newer stickers are drawn above older
        // ones.
        activity.binding.stickerContainer.addView(sticker);
        ((AlertDialog) extra).dismiss();
    }

    /** emoji2's EmojiEditTextHelper for an EditText: puts the emoji text watcher and factory on it. */
    public StickerPickListener(EditText text) {
        this(new EmojiEditTextHelper(text), 27, text);
    }
}
