package app.editor

import android.view.View
import com.sellerel.photoeditor.activity.MyCreationActivity
import kotlinx.coroutines.delay

// After a short delay, hides the progress and list and shows the alternate layout.
suspend fun hideLoading(activity:MyCreationActivity){
    // delay suspends without blocking. If the caller's scope is cancelled during these 1500 ms,
    // the visibility changes are skipped.
    delay(1500)
    activity.binding.progressBar.visibility=View.GONE
    activity.binding.recyclerView.visibility=View.GONE
    activity.binding.emptyView.visibility=View.VISIBLE
    activity.binding.recyclerViewLayout.visibility=View.GONE
}
