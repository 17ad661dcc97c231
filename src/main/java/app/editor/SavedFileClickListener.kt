/*
 * Responds to taps on a saved creation in one of two ways, fixed by which public constructor was
 * used. Kind 0 opens an options dialog through DialogUtils once AppState.canProceed() returns
 * true. Any other kind builds a new PopupWindow on each tap, gives its rename, share and delete
 * rows their own PopupClickListener and shows it near the tapped row.
 */
package app.editor

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.decor.AppState
import app.config.AppConstants
import utils.DialogUtils
import com.sellerel.photoeditor.R
import com.sellerel.photoeditor.activity.MyCreationActivity

/**
 * The public constructor's argument order selects kind. (activity, holder, adapter) gives 1, the
 * popup menu. (adapter, activity, holder) gives 0, the options dialog.
 */
class SavedFileClickListener private constructor(val kind:Int,val activity: MyCreationActivity, val holder: ItemViewHolder2, val adapter: MyCreationAdapter):
    View.OnClickListener {
    constructor(activity: MyCreationActivity, holder: ItemViewHolder2, adapter: MyCreationAdapter) : this(1,activity,holder,adapter)
    constructor(adapter: MyCreationAdapter, activity: MyCreationActivity, holder: ItemViewHolder2) : this(0,activity,holder,adapter)
    override fun onClick(view: View?) {
        when(kind){
            0-> {
                if(AppState.canProceed()){
                    // The dialog uses adapter.creationActivity as its context and passes a
                    // MyCreationAction built with 0.
                    DialogUtils.showDialog(adapter.creationActivity, AppConstants.optionsTitle,MyCreationAction(activity,adapter,holder,0))
                }
            }
            else->{
                val popupMenu = PopupWindow(activity)
                val inflater = activity.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                // With a null root, the layout parameters of the inflated root are not applied, so
                // the popup's width and height are set below.
                val layout: View = inflater.inflate(
                    2131558522, null
                )

                // A focusable popup with a background drawable set takes key events and is
                // dismissed by a touch outside it.
                popupMenu.isFocusable = true
                popupMenu.width = ViewGroup.LayoutParams.WRAP_CONTENT
                popupMenu.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popupMenu.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
                popupMenu.contentView = layout

                val anchorXY = IntArray(2)
                // The row's top-left corner, in window coordinates, is written into anchorXY.
                holder.contentLayout.getLocationInWindow(anchorXY)

                val renameItem = layout.findViewById<LinearLayout>(R.id.menuRename)
                val shareItem = layout.findViewById<LinearLayout>(R.id.menuShare)
                val deleteItem = layout.findViewById<LinearLayout>(R.id.menuDelete)

                // The PopupClickListener constructors differ only in argument order, and that
                // order decides which action each menu row performs.
                // Action 0 is the delete confirm, 1 the share and 2 the rename dialog.
                renameItem.setOnClickListener(PopupClickListener(activity,adapter,holder,popupMenu))
                shareItem.setOnClickListener(PopupClickListener(adapter,popupMenu,activity,holder))
                deleteItem.setOnClickListener(PopupClickListener(activity,popupMenu,adapter,holder,0))

                // The offsets are raw pixels. With a row top at y=400 and a rootLayout height of
                // 300, the popup is placed at y=550.
                val anchorX = anchorXY[0] + 20
                val anchorY = anchorXY[1] + holder.rootLayout.height - 150
                // With NO_GRAVITY, x and y are measured from the window's top-left corner.
                popupMenu.showAtLocation(holder.contentLayout, Gravity.NO_GRAVITY,anchorX,anchorY)
            }
        }

    }
}
