/*
 * Handles clicks from a saved image's popup menu and from one dialog button, choosing the branch
 * by an int code. Codes 0 to 2 act on one row: 0 asks to confirm via DialogManager with a
 * DeleteImageCallback, 1 shows a DialogUtils dialog with a MyCreationAction, and 2 opens the
 * rename dialog for the row's path. Each of these dismisses the popup once its dialog has been
 * requested. Any other code passes the trimmed EditText text, with DialogManager's current dialog,
 * to an ActivityListener. The two typed constructors fix codes 1 and 2 and put their arguments
 * into the slots those branches read.
 */
package app.editor;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import app.decor.AppState;
import app.dialog.listeners.DialogManager;
import app.messaging.DeleteImageCallback;
import app.listeners.ActivityListener;
import app.config.AppConstants;
import utils.DialogUtils;

import com.sellerel.photoeditor.activity.MyCreationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PopupClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object container;
    public final Object target;
    public final Object extra;

    /**
     * What each slot holds depends on action. The casts in onClick throw ClassCastException when
     * the types don't match the code.
     */
    public PopupClickListener(Object owner, Object container, Object target, Object extra, int action) {
        this.action = action;
        this.owner = owner;
        this.container = container;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MyCreationActivity myCreationActivity = (MyCreationActivity) owner;
                Intrinsics.checkNotNullParameter(myCreationActivity, "this$0");
                PopupWindow popupWindow = (PopupWindow) container;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                MyCreationAdapter myCreationAdapter = (MyCreationAdapter) target;
                Intrinsics.checkNotNullParameter(myCreationAdapter, "this$1");
                ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) extra;
                Intrinsics.checkNotNullParameter(itemViewHolder2, "$holder");
                // This branch changes nothing by itself. It only passes adapter, activity and
                // holder to DeleteImageCallback with code 7, then closes the popup.
                DialogManager.getInstance().showConfirmDialog(myCreationActivity, "delImage", new DeleteImageCallback(myCreationAdapter, myCreationActivity, itemViewHolder2, 7));
                popupWindow.dismiss();
                return;
            case 1:
                MyCreationAdapter myCreationAdapter2 = (MyCreationAdapter) target;
                Intrinsics.checkNotNullParameter(myCreationAdapter2, "this$0");
                PopupWindow popupWindow2 = (PopupWindow) container;
                Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
                MyCreationActivity myCreationActivity2 = (MyCreationActivity) owner;
                Intrinsics.checkNotNullParameter(myCreationActivity2, "this$1");
                ItemViewHolder2 holder = (ItemViewHolder2) extra;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The dialog is shown on the adapter's creationActivity, not on the activity cast
                // from owner.
                DialogUtils.showDialog(myCreationAdapter2.creationActivity, AppConstants.actionKey, new MyCreationAction(myCreationActivity2, myCreationAdapter2, holder, 1));
                popupWindow2.dismiss();
                return;
            case 2:
                MyCreationActivity myCreationActivity3 = (MyCreationActivity) owner;
                Intrinsics.checkNotNullParameter(myCreationActivity3, "this$0");
                MyCreationAdapter myCreationAdapter3 = (MyCreationAdapter) target;
                Intrinsics.checkNotNullParameter(myCreationAdapter3, "this$1");
                ItemViewHolder2 itemViewHolder23 = (ItemViewHolder2) extra;
                Intrinsics.checkNotNullParameter(itemViewHolder23, "$holder");
                PopupWindow popupWindow3 = (PopupWindow) container;
                Intrinsics.checkNotNullParameter(popupWindow3, "$popupWindow");
                // The path is found by the holder's current adapter position, so it follows the
                // row even after items above it have moved.
                String path = (String) myCreationAdapter3.paths.get(itemViewHolder23.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(path, "paths[holder.adapterPosition]");
                myCreationActivity3.showRenameDialog(path, "", false);
                popupWindow3.dismiss();
                return;
            default:
                DialogManager dialogManager = (DialogManager) owner;
                dialogManager.getClass();
                // When AppState.canProceed() is false the click is dropped. Otherwise code "3" is
                // sent with the text trimmed, so "  a b  " arrives as "a b".
                if (AppState.canProceed()) {
                    ((ActivityListener) container).onDialogResult("3", (String) target, ((EditText) extra).getText().toString().trim(), dialogManager.dialog);
                    return;
                }
                return;
        }
    }

    /**
     * Fixes code 1. The arguments come in a different order from the general constructor but land
     * in the slots that branch 1 reads.
     */
    public PopupClickListener(MyCreationAdapter myCreationAdapter, PopupWindow popupWindow, MyCreationActivity myCreationActivity, ItemViewHolder2 itemViewHolder2) {
        this.action = 1;
        this.target = myCreationAdapter;
        this.container = popupWindow;
        this.owner = myCreationActivity;
        this.extra = itemViewHolder2;
    }

    /**
     * Fixes code 2, filling owner, target, extra and container as branch 2 casts them.
     */
    public PopupClickListener(MyCreationActivity myCreationActivity, MyCreationAdapter myCreationAdapter, ItemViewHolder2 itemViewHolder2, PopupWindow popupWindow) {
        this.action = 2;
        this.owner = myCreationActivity;
        this.target = myCreationAdapter;
        this.extra = itemViewHolder2;
        this.container = popupWindow;
    }
}
