/*
 * Deferred rename step for a saved creation: invoke sets the activity's applyToAll flag and then
 * calls renameImage with the stored path and new name. Type 0 stores false and every other type
 * stores true. The flag is written first so that renameImage already sees the new value.
 */
package app.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.sellerel.photoeditor.activity.MyCreationActivity;

public final class MyCreationMessageAction extends Lambda implements Function0 {
    public final int type;

    public final MyCreationActivity activity;

    public final String path;

    public final String newName;

    public MyCreationMessageAction(MyCreationActivity myCreationActivity, String path, String newName, int type) {
        super(0);
        this.type = type;
        this.activity = myCreationActivity;
        this.path = path;
        this.newName = newName;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                MyCreationActivity myCreationActivity = this.activity;
                myCreationActivity.applyToAll = false;
                myCreationActivity.renameImage(myCreationActivity, this.path, this.newName);
                return Unit.INSTANCE;
            default:
                MyCreationActivity myCreationActivity2 = this.activity;
                myCreationActivity2.applyToAll = true;
                myCreationActivity2.renameImage(myCreationActivity2, this.path, this.newName);
                return Unit.INSTANCE;
        }
    }
}
