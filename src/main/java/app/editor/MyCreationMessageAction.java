package app.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.sellerel.photoeditor.activity.MyCreationActivity;

/**
 * Both types rename with the same arguments and differ only in applyToAll: false for type 0, true
 * for all others.
 */
public final class MyCreationMessageAction extends Lambda implements Function0 {
    public final int type;

    public final MyCreationActivity activity;

    public final String message;

    public final String data;

    public MyCreationMessageAction(MyCreationActivity myCreationActivity, String message, String data, int type) {
        super(0);
        this.type = type;
        this.activity = myCreationActivity;
        this.message = message;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                MyCreationActivity myCreationActivity = this.activity;
                // The flag is set before renameImage runs and stays set afterwards.
                myCreationActivity.applyToAll = false;
                String str = this.message;
                String str2 = this.data;
                myCreationActivity.renameImage(myCreationActivity, str, str2);
                return Unit.INSTANCE;
            default:
                MyCreationActivity myCreationActivity2 = this.activity;
                myCreationActivity2.applyToAll = true;
                String str3 = this.message;
                String str4 = this.data;
                myCreationActivity2.renameImage(myCreationActivity2, str3, str4);
                return Unit.INSTANCE;
        }
    }
}
