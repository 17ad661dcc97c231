/*
 * Runs the launch screen: onCreate binds the views, installs a crash handler, shows the welcome
 * animation to returning users, starts a remote config fetch-and-activate chain, initializes ads,
 * requests consent info and starts update checks. Several runnables are posted with delays on the
 * main looper. navigateToNextScreen picks among the language picker, a dialog that launches home,
 * and a subscription fragment shown in frameContainer. It reads the SharedPreferences flags
 * LanguageBit and BoardinBit to tell a first run from later ones. onResume asks for app update
 * info each time the screen returns, on Android 8.0 and later.
 */
package com.sellerel.photoeditor.activity

import ads.AdManager

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.messaging.BitmapCallbackA
import callbacks.ResultHandler
import callbacks.ResultWrapper
import callbacks.TaskCallable

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.ads.Is
import com.sellerel.photoeditor.BaseActivity
import com.sellerel.photoeditor.R

import concurrent.SuccessMapper

import config.ConfigCallback
import config.FetchSettings
import config.RemoteConfigProvider

import consent.ConsentFormHolder
import consent.ConsentInfoManager
import consent.ConsentRegistry

import app.config.AppConstants

import core.ConfigApp

import crash.CrashReporter

import delay.DelayedAction

import fetch.FetchContinuation
import fetch.FetchHandler

import app.dialog.SubscriptionFragment

import handlers.CrashHandler

import app.editor.SplashHomeLauncher
import app.editor.SplashStartRunnable

import install.UpdateManagerFactory

import java.lang.ref.WeakReference
import java.util.HashMap

import app.collage.CollageLambda

import lifecycle.LifecycleFragmentImpl

import listeners.ViewCallback

import app.imagecapture.MediaHelper

import app.listeners.ClickCallback
import app.listeners.TrialNavigator

import requests.ConsentParams

import support.FetchCompleteCallback
import app.push.notification.NotificationPayload

import taskapi.CompleteListenerEntry
import app.tasks.DispatchRunnable
import com.google.android.gms.tasks.TaskExecutors
import taskapi.TaskOnStopCallback

import tracking.ActivityTracker

import update.AppUpdateManager
import update.UpdateChecker
import update.UpdateHelper

import utils.DialogUtils

/**
 * The annotation silences the lint check that flags custom splash screen activities.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(), TrialNavigator, ClickCallback {
    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        // Schedules the two delayed splash steps (after 4 s and after 15 s)
        @JvmStatic
        fun proceed(activity: SplashActivity) {
            // Both posts share one main-looper handler, so both runnables run on the UI thread, 11
            // s apart, and differ only in their second argument, 0 versus 1.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                SplashStartRunnable(activity, 0),
                4000L
            )
            handler.postDelayed(
                SplashStartRunnable(
                    activity,
                    1
                ), 15000L
            )
        }
    }

    /**
     * These fields are lateinit and are assigned in onCreate; reading any of them before that
     * throws UninitializedPropertyAccessException, and navigateToNextScreen and onResume both rely
     * on them.
     */
    lateinit var introAnimation: LottieAnimationView
    lateinit var welcomeAnimation: LottieAnimationView
    lateinit var frameContainer: FrameLayout
    lateinit var statusText: TextView
    lateinit var updateHelper: UpdateHelper
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var prefs: Is
    lateinit var consentManager: ConsentInfoManager
    @JvmField
    var pendingAd: m2.a_2? = null
    /**
     * Starts false and is set to true on entry to navigateToNextScreen.
     */
    @JvmField
    var firstLaunchFlag: Boolean? = false
    /**
     * On the very first call LanguageBit is false, so the flag is written true, the language
     * picker opens with from=splash, and the splash finishes; on later launches a premium user
     * gets the splash dialog that launches home, and everyone else gets SubscriptionFragment in
     * frameContainer.
     */
    fun navigateToNextScreen() {
        firstLaunchFlag = true


        val sp = (prefs.o as Context).getSharedPreferences("LanguageBit", MODE_PRIVATE)

        val defaultValue = false
        val languageShown = sp!!.getBoolean("LanguageBit", defaultValue)

        if (!languageShown) {
            // The same file and key, LanguageBit, are used to read and write; apply() updates the
            // in-memory preferences at once and writes to disk in the background, so finish()
            // right after does not undo it.
            val editor = (prefs.o as Context).getSharedPreferences("LanguageBit", MODE_PRIVATE).edit()
            prefs.p = editor
            editor.putBoolean("LanguageBit", true)
            (prefs.p as SharedPreferences.Editor).apply()
            // CLEAR_TOP closes any activities above an existing picker in the task, and finish()
            // removes the splash so Back from the picker does not return here.
            val intent = Intent(this, SelectLanguageActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("from", "splash")
            startActivity(intent)
            finish()
        } else {
            MediaHelper.getInstance()
            if (MediaHelper.isPremiumUnlocked(this)) {
                // Premium users skip the subscription offer; the launcher gets argument 1 here,
                // while onFragmentClosed passes 0 to the same dialog.
                DialogUtils.showDialog(
                    this,
                    AppConstants.splashConfig,
                    SplashHomeLauncher(this, 1)
                )
            } else {
                val fm = supportFragmentManager
                val subscriptionFragment = SubscriptionFragment()
                val args = Bundle()
                args.putString("from", "splash")
                subscriptionFragment.arguments = args
                val transaction = fm.beginTransaction()
                // commitAllowingStateLoss does not throw if called after onSaveInstanceState, but
                // the replacement can be lost if the activity is later restored.
                transaction.replace(R.id.frameContainer, subscriptionFragment, "TrailFrag")
                transaction.commitAllowingStateLoss()

                frameContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun onFragmentClick(position: Int) {

    }

    /**
     * Closing the subscription fragment still leads to the splash dialog, with launcher argument
     * 0.
     */
    override fun onFragmentClosed() {
        DialogUtils.showDialog(
            this,
            AppConstants.splashConfig,
            SplashHomeLauncher(this, 0)
        )
    }

    override fun launchNextScreen(navigate: Boolean) {

    }

    /**
     * Posted runnables only run after onCreate returns, because the main thread is busy until
     * then, so every field below is set before any of them fires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen)

        val btnStart = findViewById(R.id.btnStart) as Button
        statusText = findViewById(R.id.statusText) as TextView
        introAnimation = findViewById(R.id.introAnimation) as LottieAnimationView
        welcomeAnimation = findViewById(R.id.welcomeAnimation) as LottieAnimationView
        frameContainer = findViewById(R.id.frameContainer) as FrameLayout
        val activityLayout = findViewById(R.id.activityLayout) as ConstraintLayout
        val reporter = CrashReporter.get()
        // Replaces the default handler for every thread that has no handler of its own, so such
        // crashes reach CrashHandler together with this activity, its root layout and the
        // reporter.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler().apply {
            activity = this@SplashActivity
            view = activityLayout
            crashReporter = reporter
        })

        prefs = Is(this)

        val handler = Handler(Looper.getMainLooper())
        // Fires about 2.5 s after onCreate, one second before the 3.5 s DelayedAction posted
        // further down.
        handler.postDelayed(
            DispatchRunnable(this, 11),
            2500
        )

        // The intro animation is swapped for the welcome animation only when a non-empty language
        // is stored and BoardinBit is true; otherwise the layout's default visibility stays.
        if (prefs.getSelectedLanguage() != null && prefs.getSelectedLanguage().isNotEmpty()) {
            val sp = (prefs.o as Context).getSharedPreferences("BoardinBit", MODE_PRIVATE)

            val defaultValue = false
            val onboarded = sp!!.getBoolean("BoardinBit", defaultValue)
            if (onboarded) {
                introAnimation.visibility = View.GONE
                welcomeAnimation.visibility = View.VISIBLE
            }
        }

        val mediaInstance = MediaHelper.getInstance()
        val onConfigFetched = FetchCompleteCallback(13)

        // Prepare remote config
        val remoteConfig = ConfigApp.get()
            .get(RemoteConfigProvider::class.java)
            .getConfig()
        val settingsBuilder = FetchSettings()
        val defaultInterval = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL
        // settingsBuilder only holds the 900 s (15 min) interval, which is copied into a fresh
        // FetchSettings that TaskCallable receives on the config executor.
        settingsBuilder.minimumFetchIntervalSeconds = 900L
        val settings = FetchSettings()
        settings.minimumFetchIntervalSeconds = settingsBuilder.minimumFetchIntervalSeconds
        DialogUtils.callAsync(remoteConfig.executor, TaskCallable(remoteConfig, 1, settings))

        // Fetch the config and activate it once fetched
        val fetchHandler = remoteConfig.fetchHandler
        val metadata = fetchHandler.metadata
        // The interval for this fetch is read from stored metadata under
        // minimum_fetch_interval_in_seconds, using the default constant when that key is missing.
        val minimumInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval)
        // Copying into a new HashMap adds the fetch-type header without changing
        // fetchHandler.customHeaders.
        val headers = HashMap(fetchHandler.customHeaders)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        val cachedConfigs = fetchHandler.fetchedConfigsCache.get()
        val fetchContinuation = FetchContinuation(fetchHandler, minimumInterval, headers)
        // The steps run in order: cached configs, then FetchContinuation on the fetch executor,
        // then ResultWrapper(7), then ConfigCallback on the config executor; a failed step skips
        // every onSuccessTask step after it.
        val fetchTask = cachedConfigs.continueWithTask(fetchHandler.executor, fetchContinuation)
            .onSuccessTask(SuccessMapper.INSTANCE, ResultWrapper(7))
        val activateTask = fetchTask.onSuccessTask(remoteConfig.executor, ConfigCallback(remoteConfig))

        // Completion listener bound to this activity's lifecycle
        val completeListener = ResultHandler(mediaInstance, remoteConfig, onConfigFetched, 11)
        val listenerEntry = CompleteListenerEntry(TaskExecutors.MAIN_THREAD, completeListener)
        activateTask.listenerQueue.add(listenerEntry)
        // The lifecycle fragment is looked up first in the weak per-activity map, then by tag in
        // the fragment manager, and is created only when both miss.
        val instances = LifecycleFragmentImpl.instances
        val reference = instances[this] as WeakReference<*>?
        var lifecycleFragment = reference?.get() as LifecycleFragmentImpl?
        if (lifecycleFragment == null) {
            try {
                lifecycleFragment = supportFragmentManager
                    .findFragmentByTag("SupportLifecycleFragmentImpl") as LifecycleFragmentImpl?
            } catch (e: ClassCastException) {
                // A fragment with this tag but of another class cannot be reused, so the cast
                // failure is rethrown as IllegalStateException.
                throw IllegalStateException(
                    "Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                    e
                )
            }
            // A fragment that is being removed is not reused; a new one is added and then cached
            // under this activity.
            if (lifecycleFragment == null || lifecycleFragment.isRemoving) {
                lifecycleFragment = LifecycleFragmentImpl()
                supportFragmentManager.beginTransaction()
                    .add(lifecycleFragment, "SupportLifecycleFragmentImpl")
                    .commitAllowingStateLoss()
            }
            instances[this] = WeakReference(lifecycleFragment)
        }
        var stopCallback = lifecycleFragment.getCallbackOrNull(
            TaskOnStopCallback::class.java,
            "TaskOnStopCallback"
        ) as TaskOnStopCallback?
        if (stopCallback == null) {
            stopCallback = TaskOnStopCallback(lifecycleFragment)
        }
        synchronized(stopCallback.listeners) {
            // Only a weak reference to the listener entry is kept, added while holding the list's
            // own monitor.
            stopCallback.listeners.add(WeakReference(listenerEntry))
        }
        activateTask.flushIfComplete()

        AdManager.getInstance().initialize(this, null)
        // AdManager is initialized first; DelayedAction(1) then runs 3.5 s after onCreate.
        Handler(Looper.getMainLooper()).postDelayed(DelayedAction(1), 3500L)

        val consentParams = ConsentParams()
        // The consent manager is stored in the field before requestConsentInfoUpdate, and both of
        // its callbacks receive this activity.
        consentManager = (ConsentRegistry.get(this).component as ConsentFormHolder).getConsentInfo() as ConsentInfoManager
        consentManager.requestConsentInfoUpdate(this, consentParams, NotificationPayload(this, 29), ViewCallback(this, 26))
        ActivityTracker.getInstance().currentActivity = this
        // These two fields are assigned last in onCreate; onResume reads both, and onResume always
        // runs after onCreate returns.
        appUpdateManager = UpdateManagerFactory.create(this)
        updateHelper = UpdateHelper(this, 4)
        UpdateChecker.start()
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses the helper's context to build a fresh update manager and a NotificationManager;
            // CollageLambda gets both through BitmapCallbackA once update info arrives on the main
            // thread.
            val helper = updateHelper
            val context = helper.context
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val updateInfoTask = UpdateManagerFactory.create(context).getAppUpdateInfo()
            updateInfoTask.addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                BitmapCallbackA(CollageLambda(helper, 2, notificationManager), 27)
            )
        }

        // only check from Oreo (26) upwards
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A second request goes through the manager created in onCreate, with this activity as
            // the success target.
            appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, BitmapCallbackA(this, 25))
        }
    }

    /**
     * super is not called, so the Back key does nothing while the splash is shown.
     */
    override fun onBackPressed() {
    }
}
