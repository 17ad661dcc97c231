/*
 * Holds a target and an integer kind. When run, it casts the target to the type that kind expects
 * and performs one action on it: notifying task, permission and ad-load listeners, opening the
 * image viewer after a save, rebuilding a toolbar menu, settling a bottom sheet, draining a
 * reference queue, fading a scrollbar, or refreshing invalidated database tables. A target of the
 * wrong type for its kind fails with ClassCastException. The default kind works with
 * collectInvalidatedTables to gather invalidated table ids and pass them to observers.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.RemoteException;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.gms.internal.ads.Ac;
import com.google.android.gms.internal.ads.Is;
import com.google.android.gms.internal.ads.jk;
import com.google.android.gms.internal.ads.xb;
import com.google.android.gms.internal.ads.y8;
import com.sellerel.photoeditor.activity.IphoneCameraActivity;
import com.sellerel.photoeditor.activity.NikonCameraActivity;
import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;
import com.sellerel.photoeditor.activity.SamsungCameraActivity;
import com.sellerel.photoeditor.activity.ShowImageActivity;
import com.sellerel.photoeditor.activity.SonyCameraActivity;
import com.sellerel.photoeditor.activity.SplashActivity;
import com.sellerel.photoeditor.helper.AppOpenAdHelper;

import app.ads.AdLoadListener;
import app.ads.AdLoaderStub;
import app.ads.AdRequestStub;
import app.ads.InitializationStub;
import app.cache.TrackedReference;
import app.callback.CallbackInvocation;
import app.decor.AppState;
import app.deferred.DeferredAction;
import app.editor.CallbackRouter;
import app.editor.RemoveBackgroundCallback2;
import app.imagecapture.MediaHelper;
import app.market.MarketInfo;
import app.messaging.MultiCallback;
import app.permission.PermissionCallback;
import app.push.notification.NotificationPayload;
import app.query.RawQuery;
import app.refresh.Refresher;
import app.registry.ViewFinder;
import app.result.OperationResult;
import app.scroll.ScrollbarFader;
import app.service.ConnectionCallback;
import app.service.ServiceResults;
import app.sqlite.SqlDatabase;
import app.storage.AppDatabase;
import app.storage.ObserverEntry;
import app.storage.TableChangeTracker;
import app.view.inflate.ReferenceCleaner;
import app.view.inflate.ToolbarActionBar;
import app.widget.RenameCallback;
import app.worker.BackgroundWorker;
import app.ui.tasks.SettleScheduler;

import dragging.DragHelper;

import sheets.SheetRefs;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

// Runs one of several posted actions on the target object, chosen by kind.
public final class DispatchRunnable implements Runnable {
   /**
    * Selects the branch of run, and each value expects a different target type. Any value outside
    * 0 to 27, negatives included, takes the default database-refresh branch.
    */
   public final int kind;
   public final Object target;

   public DispatchRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Collects the first column, as an int table id, of every log row flagged invalidated = 1. The
    * cursor is closed in finally even when reading throws. The cleanup statement runs only when at
    * least one id was found, so finding nothing leaves the log untouched and returns an empty set.
    * Example: flagged rows for ids 2 and 5 give {2, 5}. The default branch calls it while holding
    * the close read lock, inside a transaction when write-ahead logging is on.
    */
   public HashSet collectInvalidatedTables() {
      HashSet tableIds = new HashSet();
      Cursor cursor = ((TableChangeTracker)this.target).database.query(new RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 0));

      try {
         while(cursor.moveToNext()) {
            tableIds.add(cursor.getInt(0));
         }
      } finally {
         cursor.close();
      }

      if (!tableIds.isEmpty()) {
         ((TableChangeTracker)this.target).cleanupStatement.executeUpdateDelete();
      }

      return tableIds;
   }

   @Override
   public void run() {
      switch (this.kind) {
         case 0:
            // The listener is read and called under the registration's lock, the same lock
            // clearListener takes to null it. A registration cleared after onComplete posted this
            // runnable therefore gets no callback.
            synchronized(((ListenerRegistration)this.target).lock) {
               OnCanceledListener listener = (OnCanceledListener)((ListenerRegistration)this.target).listener;
               if (listener != null) {
                  listener.onCanceled();
               }
            }
            break;
         case 1:
            // The payload is cast to MarketInfo, so any other payload type throws
            // ClassCastException.
            CallbackInvocation invocation = (CallbackInvocation)this.target;
            ((PermissionCallback)invocation.callback).onResult((MarketInfo)invocation.payload);
            break;
         case 2:
            IphoneCameraActivity iphoneActivity = (IphoneCameraActivity)this.target;
            // Nothing happens unless the dialog is still showing, so a repeated run after the
            // dismissal does nothing. AppState.imageUri is a static field, so each of these
            // branches overwrites the value left by the previous one.
            if (iphoneActivity.dialog.isShowing()) {
               iphoneActivity.dialog.dismiss();
               Intent intent = new Intent(iphoneActivity, ShowImageActivity.class);
               // An existing ShowImageActivity is reused, and activities above it are finished.
               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               // An empty savedImagePath means there is no saved image, so no activity is started.
               if (!iphoneActivity.savedImagePath.isEmpty()) {
                  AppState.imageUri = Uri.parse(iphoneActivity.savedImagePath);
                  intent.putExtra("from", iphoneActivity.TAG);
                  iphoneActivity.startActivity(intent);
               }
            }
            break;
         case 3:
            // Same flow as kind 2, with the IphoneCameraActivity reached through the router's
            // target field.
            CallbackRouter iphoneRouter = (CallbackRouter)this.target;
            if (((IphoneCameraActivity)iphoneRouter.target).dialog.isShowing()) {
               ((IphoneCameraActivity)iphoneRouter.target).dialog.dismiss();
               Intent intent = new Intent((IphoneCameraActivity)iphoneRouter.target, ShowImageActivity.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               if (!((IphoneCameraActivity)iphoneRouter.target).savedImagePath.isEmpty()) {
                  AppState.imageUri = Uri.parse(((IphoneCameraActivity)iphoneRouter.target).savedImagePath);
                  intent.putExtra("from", ((IphoneCameraActivity)iphoneRouter.target).TAG);
                  ((IphoneCameraActivity)iphoneRouter.target).startActivity(intent);
               }
            }
            break;
         case 4:
            // Same flow for the NikonCameraActivity held in the callback's target, using its
            // loadingDialog instead of dialog.
            MultiCallback nikonCallback = (MultiCallback)this.target;
            if (((NikonCameraActivity)nikonCallback.target).loadingDialog.isShowing()) {
               ((NikonCameraActivity)nikonCallback.target).loadingDialog.dismiss();
               Intent intent = new Intent((NikonCameraActivity)nikonCallback.target, ShowImageActivity.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               if (!((NikonCameraActivity)nikonCallback.target).savedImagePath.isEmpty()) {
                  AppState.imageUri = Uri.parse(((NikonCameraActivity)nikonCallback.target).savedImagePath);
                  intent.putExtra("from", ((NikonCameraActivity)nikonCallback.target).TAG);
                  ((NikonCameraActivity)nikonCallback.target).startActivity(intent);
               }
            }
            break;
         case 5:
            // Same flow, run directly on the RemoveBackgroundActivity target.
            RemoveBackgroundActivity removeBackgroundActivity = (RemoveBackgroundActivity)this.target;
            if (removeBackgroundActivity.dialog.isShowing()) {
               removeBackgroundActivity.dialog.dismiss();
               Intent intent = new Intent(removeBackgroundActivity, ShowImageActivity.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               if (!removeBackgroundActivity.savedImagePath.isEmpty()) {
                  AppState.imageUri = Uri.parse(removeBackgroundActivity.savedImagePath);
                  intent.putExtra("from", removeBackgroundActivity.TAG);
                  removeBackgroundActivity.startActivity(intent);
               }
            }
            break;
         case 6:
            // Same flow, reaching the activity through the callback's activity field.
            RemoveBackgroundCallback2 removeBackgroundCallback = (RemoveBackgroundCallback2)this.target;
            if (removeBackgroundCallback.activity.dialog.isShowing()) {
               removeBackgroundCallback.activity.dialog.dismiss();
               Intent intent = new Intent(removeBackgroundCallback.activity, ShowImageActivity.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               if (!removeBackgroundCallback.activity.savedImagePath.isEmpty()) {
                  AppState.imageUri = Uri.parse(removeBackgroundCallback.activity.savedImagePath);
                  intent.putExtra("from", removeBackgroundCallback.activity.TAG);
                  removeBackgroundCallback.activity.startActivity(intent);
               }
            }
            break;
         case 7:
            // Same flow for the activity stored as the payload value. savedImagePath is parsed as the
            // image URI.
            NotificationPayload samsungPayload = (NotificationPayload)this.target;
            if (((SamsungCameraActivity)samsungPayload.value).dialog.isShowing()) {
               ((SamsungCameraActivity)samsungPayload.value).dialog.dismiss();
               Intent intent = new Intent((SamsungCameraActivity)samsungPayload.value, ShowImageActivity.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               if (!((SamsungCameraActivity)samsungPayload.value).savedImagePath.isEmpty()) {
                  AppState.imageUri = Uri.parse(((SamsungCameraActivity)samsungPayload.value).savedImagePath);
                  intent.putExtra("from", ((SamsungCameraActivity)samsungPayload.value).tag);
                  ((SamsungCameraActivity)samsungPayload.value).startActivity(intent);
               }
            }
            break;
         case 8:
            // Same flow, run directly on the SamsungCameraActivity; the "from" extra comes from
            // its lowercase tag field rather than TAG.
            SamsungCameraActivity samsungActivity = (SamsungCameraActivity)this.target;
            if (samsungActivity.dialog.isShowing()) {
               samsungActivity.dialog.dismiss();
               Intent intent = new Intent(samsungActivity, ShowImageActivity.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               if (!samsungActivity.savedImagePath.isEmpty()) {
                  AppState.imageUri = Uri.parse(samsungActivity.savedImagePath);
                  intent.putExtra("from", samsungActivity.tag);
                  samsungActivity.startActivity(intent);
               }
            }
            break;
         case 9:
            // Same flow. loadingDialog is the one dismissed, and savedImagePath is parsed as the image
            // URI.
            CallbackRouter sonyRouter = (CallbackRouter)this.target;
            if (((SonyCameraActivity)sonyRouter.target).loadingDialog.isShowing()) {
               ((SonyCameraActivity)sonyRouter.target).loadingDialog.dismiss();
               Intent intent = new Intent((SonyCameraActivity)sonyRouter.target, ShowImageActivity.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               if (!((SonyCameraActivity)sonyRouter.target).savedImagePath.isEmpty()) {
                  AppState.imageUri = Uri.parse(((SonyCameraActivity)sonyRouter.target).savedImagePath);
                  intent.putExtra("from", ((SonyCameraActivity)sonyRouter.target).TAG);
                  ((SonyCameraActivity)sonyRouter.target).startActivity(intent);
               }
            }
            break;
         case 10:
            // Same flow, run directly on the SonyCameraActivity and dismissing its loadingDialog.
            SonyCameraActivity sonyActivity = (SonyCameraActivity)this.target;
            if (sonyActivity.loadingDialog.isShowing()) {
               sonyActivity.loadingDialog.dismiss();
               Intent intent = new Intent(sonyActivity, ShowImageActivity.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               if (!sonyActivity.savedImagePath.isEmpty()) {
                  AppState.imageUri = Uri.parse(sonyActivity.savedImagePath);
                  intent.putExtra("from", sonyActivity.TAG);
                  sonyActivity.startActivity(intent);
               }
            }
            break;
         case 11:
            MediaHelper.getInstance();
            SplashActivity splashActivity = (SplashActivity)this.target;
            // statusText is shown only when premium is not unlocked.
            if (!MediaHelper.isPremiumUnlocked(splashActivity)) {
               splashActivity.statusText.setVisibility(View.VISIBLE);
            }
            break;
         case 12:
            // Rebuilds the options menu while item-change dispatch is paused, so menu listeners
            // are not told of each clear and add. The finally block resumes dispatch on every
            // exit, including the early return and any exception.
            ToolbarActionBar actionBar = (ToolbarActionBar)this.target;
            Window.Callback windowCallback = actionBar.windowCallback;
            Menu menu = actionBar.prepareMenu();
            MenuBuilder actionMenu;
            // Dispatch can only be paused on a MenuBuilder; any other Menu is rebuilt without
            // pausing.
            if (menu instanceof MenuBuilder) {
               actionMenu = (MenuBuilder)menu;
            } else {
               actionMenu = null;
            }

            if (actionMenu != null) {
               actionMenu.stopDispatchingItemsChanged();
            }

            try {
               menu.clear();
               // The menu is kept only if the callback both creates and prepares the options
               // panel. If either call returns false, the menu is cleared again so no partly built
               // items remain.
               if (windowCallback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) && windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                  return;
               }

               menu.clear();
            } finally {
               if (actionMenu != null) {
                  actionMenu.startDispatchingItemsChanged();
               }
            }
            break;
         case 13:
            // Reports a failed load with code 1 to the loader's listener, if one is set. A
            // RemoteException from the call is caught, so the runnable ends normally.
            AdLoadListener loaderListener = ((AdLoaderStub)this.target).loader.listener;
            if (loaderListener != null) {
               try {
                  loaderListener.onLoadFailed(1);
               } catch (RemoteException e) {
                  jk unused = Ac.a;
               }
            }
            break;
         case 14:
            // Same failure report, sent to the request's own listener.
            AdLoadListener requestListener = ((AdRequestStub)this.target).listener;
            if (requestListener != null) {
               try {
                  requestListener.onLoadFailed(1);
               } catch (RemoteException e) {
                  jk unused = Ac.a;
               }
            }
            break;
         case 15:
            // When a callback is set, it is given an empty immutable list; a RemoteException is
            // caught.
            y8 initializationCallback = ((InitializationStub)this.target).callback;
            if (initializationCallback != null) {
               try {
                  initializationCallback.Y1(Collections.emptyList());
               } catch (RemoteException e) {
                  jk unused = Ac.a;
               }
            }
            break;
         case 16:
            // The cast target is itself the listener, and a null target is skipped. A
            // RemoteException is caught and passed with a message to Ac.f.
            xb remoteListener = (xb)this.target;
            if (remoteListener != null) {
               try {
                  remoteListener.C(1);
               } catch (RemoteException e) {
                  Ac.f("#007 Could not call remote method.", e);
               }
            }
            break;
         case 17:
            SettleScheduler scheduler = (SettleScheduler)this.target;
            // posted is cleared first so that settleSheet can post this runnable again.
            scheduler.posted = false;
            BottomSheetBehavior behavior = (BottomSheetBehavior)scheduler.behavior;
            DragHelper dragHelper = DragHelper.of(behavior);
            // While the drag helper is still settling, the same state is rescheduled. Otherwise it
            // is applied only when the state is still settling.
            if (dragHelper != null && dragHelper.continueSettling()) {
               scheduler.settleSheet(scheduler.state);
            } else if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
               // Once the sheet is no longer in STATE_SETTLING, scheduler.state is dropped rather
               // than applied.
               SheetRefs.setStateInternal(behavior, scheduler.state);
            }
            break;
         case 18:
            ((Refresher)this.target).refresh();
            break;
         case 19:
            RenameCallback renameCallback = (RenameCallback)this.target;
            // pendingAction is cleared before drawableStateChanged runs, so the state refresh
            // happens with no action recorded.
            renameCallback.pendingAction = null;
            renameCallback.drawableStateChanged();
            break;
         case 20:
            ((Toolbar)this.target).showOverflowMenu();
            break;
         case 21:
            Thread.currentThread();
            BackgroundWorker worker = (BackgroundWorker)this.target;
            worker.process();
            break;
         case 22:
            ((DeferredAction)this.target).perform();
            break;
         case 23:
            ConnectionCallback connection = (ConnectionCallback)this.target;
            // The client's connectionState is reset to 0 and its service dropped before onFinished
            // is called, so onFinished and anything it triggers see the reset client. The same
            // SERVICE_RESULT is both logged and passed on.
            connection.client.connectionState = 0;
            connection.client.service = null;
            Is logger = connection.client.logger;
            OperationResult result = ServiceResults.SERVICE_RESULT;
            logger.v(ViewFinder.createEvent(24, 6, result));
            connection.onFinished(result);
            break;
         case 24:
            AppOpenAdHelper adHelper = (AppOpenAdHelper)this.target;
            adHelper.appOpenAdManager.loadAd(adHelper.getApplicationContext());
            break;
         case 25:
            ReferenceCleaner cleaner = (ReferenceCleaner)this.target;

            // Loops forever: remove blocks until a tracked reference is queued, and that reference
            // is handed to cleanup. After an interrupt the flag is restored and the loop goes on.
            // This branch never returns and occupies its thread for good, which is why no break
            // follows it.
            while(true) {
               try {
                  cleaner.cleanup((TrackedReference)((ReferenceQueue)cleaner.referenceQueue).remove());
               } catch (InterruptedException e) {
                  Thread.currentThread().interrupt();
               }
            }
         case 26:
            View view = (View)this.target;
            ((InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            break;
         case 27:
            ScrollbarFader fader = (ScrollbarFader)this.target;
            // Only states 1 and 2 start a fade-out. State 1 first cancels the running animation,
            // state 2 fades from wherever the animator stopped, and any other state changes
            // nothing. The fade sets state 3 and animates from the current animated value to 0
            // over 500 ms; for example, a cancel at 0.6 gives a 500 ms run from 0.6 to 0.
            int animationState = fader.animationState;
            ValueAnimator animator = fader.animator;
            if (animationState != 1) {
               if (animationState != 2) {
                  break;
               }
            } else {
               animator.cancel();
            }

            fader.animationState = 3;
            animator.setFloatValues((Float)animator.getAnimatedValue(), 0.0F);
            animator.setDuration(500);
            animator.start();
            break;
         // Kind 28 (StaggeredGridLayoutManager's gap check) reads package-private library members;
         // the served library runs its own.
         default:
            // The read side of the database's closeLock is held across the checks and the log
            // read, so they cannot overlap a holder of the write side. Every early return below
            // still passes through the finally that unlocks.
            TableChangeTracker tracker = (TableChangeTracker)this.target;
            Lock lock = tracker.database.closeLock.readLock();
            Set invalidatedTables = null;

            try {
               lock.lock();
               if (!tracker.ensureInitialized()) {
                  return;
               }

               // compareAndSet both tests and clears the pending flag, so among concurrent runs
               // only one proceeds per request. Any return after this point leaves the flag false.
               if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                  return;
               }

               // No refresh is done while the writable database is inside a transaction.
               if (((SQLiteDatabase)tracker.database.openHelper.getWritableDatabase().delegate).inTransaction()) {
                  return;
               }

               AppDatabase database = tracker.database;
               // Without write-ahead logging the log is read and cleaned directly. With it, both
               // steps run inside a non-exclusive transaction that setTransactionSuccessful
               // commits and finally always ends.
               if (!database.writeAheadLoggingEnabled) {
                  invalidatedTables = this.collectInvalidatedTables();
               } else {
                  SqlDatabase writableDatabase = database.openHelper.getWritableDatabase();
                  writableDatabase.beginTransactionNonExclusive();

                  try {
                     invalidatedTables = this.collectInvalidatedTables();
                     writableDatabase.setTransactionSuccessful();
                  } finally {
                     writableDatabase.endTransaction();
                  }
               }
            } catch (IllegalStateException | SQLiteException e) {
               // the database cannot be read right now; this refresh is skipped
            } finally {
               lock.unlock();
            }

            // Observers are notified after the close lock is released, while the observerMap
            // monitor is held. A null or empty set, from an early return, a caught exception or no
            // flagged rows, notifies no one. Otherwise every entry gets the same set, for example
            // {2, 5}.
            if (invalidatedTables != null && !invalidatedTables.isEmpty()) {
               synchronized(tracker.observerMap) {
                  Iterator iterator = tracker.observerMap.iterator();
                  while (iterator.hasNext()) {
                     ((ObserverEntry)((Map.Entry)iterator.next()).getValue()).notifyByTableInvalidStatus(invalidatedTables);
                  }
               }
            }
      }

   }
}
