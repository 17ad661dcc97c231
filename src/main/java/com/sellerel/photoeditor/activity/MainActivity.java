/*
 * Runs the app's home screen: a full-screen layout whose required views are looked up and bound at
 * creation, a slideshow of the device's images that turns pages on a timer, and buttons that open
 * the camera, an image picker, other screens, the store page and a share sheet. onCreate also
 * keeps launch statistics for a rating prompt in shared preferences and asks for storage and
 * camera permissions. startSlideshow runs from onCreate when all three permissions are already
 * granted, or from onRequestPermissionsResult once the read permission is. The gallery path list
 * and the timer are shared by the slideshow and the previous and next buttons, and those buttons
 * stop the automatic turning. Camera and picker results return through onActivityResult under
 * their own request codes, and a successful one opens the image editing screen with the image URI
 * as a string extra.
 */
package com.sellerel.photoeditor.activity;

import rate.AppInfo;
import rate.RateDialogManager;

import bindings.ActivityBinding;

import prefs.PreferenceStore;

import app.registry.ViewFinder;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.R;

import app.editor.GalleryPagerAdapter;
import app.editor.MainPagerTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;

/**
 * Home screen activity and the click listener for all eight buttons. onCreate must finish binding
 * views before any handler runs, because the prev and next handlers read binding.pager.
 */
public final class MainActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE;
    /**
     * Filled once in onCreate with the eight buttons and the pager, and null until then.
     */
    public ActivityBinding binding;
    /**
     * File paths of device images, newest first, built by startSlideshow. It stays null until the
     * permissions let the slideshow start, and the prev and next handlers check for that.
     */
    public ArrayList<String> galleryImages;
    /**
     * Time of the last recorded click from SystemClock.elapsedRealtime, in milliseconds since
     * boot. A value of 0 means no click has been recorded yet.
     */
    public long lastClickTime = 0;
    /**
     * Output location handed to the camera. The capture handler sets it, and onActivityResult
     * reads it back for captureImageRequest.
     */
    public Uri photoUri;
    /**
     * Drives the automatic page turns. Each startSlideshow call replaces it, and onDestroy and the
     * prev and next buttons cancel it.
     */
    public Timer timer;
    /**
     * Request codes 111 and 123 let onActivityResult tell a picker result from a camera result, so
     * the two values must stay different.
     */
    public final int pickImageRequest = 111;
    public final int captureImageRequest = 123;

    static {
        DEFAULT_VALUE = 0;
    }

    // Remembers the time of the last click.
    public final void debounceClick() {
        // Within 1000 ms of the last recorded click the stored time is left unchanged. Example:
        // with the last click at 5000 and now at 5600, the gap is 600, so it returns. At 6200 the
        // gap is 1200, so 6200 is stored.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
    }

    /**
     * Reads every image path from the media store, sets a pager adapter and restarts the
     * auto-advance timer. It runs only after the permissions are granted, called from onCreate or
     * from onRequestPermissionsResult.
     */
    public final void startSlideshow() {
        ArrayList emptyList = new ArrayList();
        // galleryImages holds an empty list while the query runs and is swapped for the filled
        // list only after the cursor is closed.
        this.galleryImages = emptyList;
        emptyList.clear();
        ArrayList paths = new ArrayList();
        Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Asks only for the file path column, sorted by date taken in descending order, so the
        // newest photo becomes page 0.
        Cursor cursor = getContentResolver().query(externalContentUri, new String[]{"_data"}, null, null, "datetaken DESC");
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent, instead
        // of returning -1.
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
        while (cursor.moveToNext()) {
            paths.add(cursor.getString(columnIndexOrThrow));
        }
        // The cursor is closed as soon as the paths are copied out, so it holds nothing open while
        // the pager runs.
        cursor.close();
        this.galleryImages = paths;
        // The adapter is built after galleryImages is set, and the activity is passed to it.
        GalleryPagerAdapter galleryPagerAdapter = new GalleryPagerAdapter(this);
        ViewPager viewPager = this.binding.pager;
        viewPager.setAdapter(galleryPagerAdapter);

        // A slideshow started before (a second permission answer) stops, so one timer runs.
        if (this.timer != null) this.timer.cancel();
        Timer newTimer = new Timer();
        this.timer = newTimer;
        // The first page turn comes 4000 ms after the call, then every 4000 ms. With no images
        // there is nothing to turn.
        if (!paths.isEmpty()) newTimer.schedule(new MainPagerTask(this), 4000L, 4000L);
    }

    /**
     * Sets up a title-less, full-screen window and inflates the layout. It then checks that every
     * required view exists, updates the rating statistics, handles permissions and attaches the
     * click listeners. A missing view stops creation with an exception that names the view's ID.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout is inflated without a parent, so its root can go straight to setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId is set to each ID just before that view is looked up. Whichever lookup returns
        // null therefore leaves its own ID for the exception at the end.
        int missingId = R.id.capture_button;
        ImageView captureButton = (ImageView) ViewFinder.findChildViewById(rootView, R.id.capture_button);
        if (captureButton != null) {
            missingId = R.id.select_button;
            ImageView selectButton = (ImageView) ViewFinder.findChildViewById(rootView, R.id.select_button);
            if (selectButton != null) {
                missingId = R.id.pick_button;
                ImageView pickButton = (ImageView) ViewFinder.findChildViewById(rootView, R.id.pick_button);
                if (pickButton != null) {
                    missingId = R.id.prev_button;
                    ImageView prevButton = (ImageView) ViewFinder.findChildViewById(rootView, R.id.prev_button);
                    if (prevButton != null) {
                        missingId = R.id.myCreation_button;
                        ImageView myCreationButton = (ImageView) ViewFinder.findChildViewById(rootView, R.id.myCreation_button);
                        if (myCreationButton != null) {
                            missingId = R.id.next_button;
                            ImageView nextButton = (ImageView) ViewFinder.findChildViewById(rootView, R.id.next_button);
                            if (nextButton != null) {
                                missingId = R.id.rate_button;
                                ImageView rateButton = (ImageView) ViewFinder.findChildViewById(rootView, R.id.rate_button);
                                if (rateButton != null) {
                                    missingId = R.id.share_button;
                                    ImageView shareButton = (ImageView) ViewFinder.findChildViewById(rootView, R.id.share_button);
                                    if (shareButton != null) {
                                        missingId = R.id.footer;
                                        View footer = ViewFinder.findChildViewById(rootView, R.id.footer);
                                        if (footer != null) {
                                            // The footer's text view and progress bar, like the
                                            // toolbar, only have to exist. They are not stored in
                                            // the binding.
                                            TextView textView = (TextView) ViewFinder.findChildViewById(footer, R.id.tvTextAboveFooter);
                                            if (textView != null) {
                                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(footer, R.id.progressBar_Footer);
                                                if (progressBar != null) {
                                                    // The footer and the root are cast to their layout
                                                    // types, so a layout that uses other types for them
                                                    // fails here with ClassCastException.
                                                    LinearLayout linearLayout = (LinearLayout) footer;
                                                    ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(rootView, R.id.pager);
                                                    if (viewPager != null) {
                                                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                                            ActivityBinding activityBinding = new ActivityBinding();
                                                            activityBinding.captureButton = captureButton;
                                                            activityBinding.selectButton = selectButton;
                                                            activityBinding.pickButton = pickButton;
                                                            activityBinding.prevButton = prevButton;
                                                            activityBinding.myCreationButton = myCreationButton;
                                                            activityBinding.nextButton = nextButton;
                                                            activityBinding.rateButton = rateButton;
                                                            activityBinding.shareButton = shareButton;
                                                            activityBinding.pager = viewPager;
                                                            this.binding = activityBinding;
                                                            // The content view is set only after every lookup
                                                            // has passed.
                                                            setContentView(relativeLayout);
                                                            // Double-checked locking creates the shared
                                                            // RateDialogManager once, with this activity as its
                                                            // context. Later calls reuse the existing instance.
                                                            if (RateDialogManager.instance == null) {
                                                                synchronized (RateDialogManager.class) {
                                                                    if (RateDialogManager.instance == null) {
                                                                        RateDialogManager.instance = new RateDialogManager(this, 0);
                                                                    }
                                                                }
                                                            }
                                                            RateDialogManager instance = RateDialogManager.instance;
                                                            // The preferences below are read and written through
                                                            // the manager's stored context, not through this
                                                            // activity.
                                                            Context context = instance.context;
                                                            // Records install date, launch count and app version for the rating prompt.
                                                            if (PreferenceStore.defaultPrefs(context).getLong("androidrate_install_date", 0L) == 0L) {
                                                                // An install date of 0 means no earlier launch was
                                                                // recorded. In that case every counter is reset, the
                                                                // launch count starts at 1, and the current time and
                                                                // the app version are saved.
                                                                PreferenceStore.defaultPrefs(context).edit().putString("androidrate_365_day_period_dialog_launch_times", ":0y0-0:").putLong("androidrate_dialog_first_launch_time", 0L).putLong("androidrate_install_date", new Date().getTime()).putInt("androidrate_launch_times", 1).putLong("androidrate_remind_interval", 0L).putInt("androidrate_remind_launches_number", 0).putLong("androidrate_version_code", AppInfo.of(context).versionCode).putString("androidrate_version_name", AppInfo.of(context).versionName).apply();
                                                                // The agree flag reads as true when it is absent,
                                                                // and in that case it is written back as true.
                                                                boolean agreeShowDialog = context.getSharedPreferences("androidrate_pref_file", Context.MODE_PRIVATE).getBoolean("androidrate_is_agree_show_dialog", true);
                                                                if (agreeShowDialog) {
                                                                    PreferenceStore.defaultPrefs(context).edit().putBoolean("androidrate_is_agree_show_dialog", true).apply();
                                                                }
                                                            } else {
                                                                // Each later launch adds one to the stored count, so
                                                                // a stored 7 becomes 8. The sum is narrowed to short
                                                                // before it is written.
                                                                short launchTimes = (short) ((short) context.getSharedPreferences("androidrate_pref_file", Context.MODE_PRIVATE).getInt("androidrate_launch_times", 0) + 1);
                                                                PreferenceStore.defaultPrefs(context).edit().putInt("androidrate_launch_times", launchTimes).apply();
                                                                // The version code and the version name are each
                                                                // rewritten only when they differ from the stored
                                                                // values, so an app update is recorded on its first
                                                                // launch.
                                                                if (AppInfo.of(context).versionCode != context.getSharedPreferences("androidrate_pref_file", Context.MODE_PRIVATE).getLong("androidrate_version_code", 0L)) {
                                                                    PreferenceStore.defaultPrefs(context).edit().putLong("androidrate_version_code", AppInfo.of(context).versionCode).apply();
                                                                }
                                                                if (!AppInfo.of(context).versionName.equals(context.getSharedPreferences("androidrate_pref_file", Context.MODE_PRIVATE).getString("androidrate_version_name", ""))) {
                                                                    PreferenceStore.defaultPrefs(context).edit().putString("androidrate_version_name", AppInfo.of(context).versionName).apply();
                                                                }
                                                            }
                                                            // All three permissions must be granted before the
                                                            // slideshow starts; otherwise they are requested
                                                            // under code 100.
                                                            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                                                // Every permission is already granted, so the
                                                                // slideshow starts at once with no permission
                                                                // dialog.
                                                                startSlideshow();
                                                            } else {
                                                                // Code 100 must match the check in
                                                                // onRequestPermissionsResult.
                                                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 100);
                                                            }
                                                            // Listeners are attached whether or not the
                                                            // permissions are granted, so the buttons respond
                                                            // before any slideshow exists.
                                                            this.binding.pickButton.setOnClickListener(this);
                                                            this.binding.selectButton.setOnClickListener(this);
                                                            this.binding.captureButton.setOnClickListener(this);
                                                            this.binding.shareButton.setOnClickListener(this);
                                                            this.binding.rateButton.setOnClickListener(this);
                                                            this.binding.myCreationButton.setOnClickListener(this);
                                                            this.binding.prevButton.setOnClickListener(this);
                                                            this.binding.nextButton.setOnClickListener(this);
                                                            return;
                                                        }
                                                        missingId = R.id.toolbar;
                                                    } else {
                                                        missingId = R.id.pager;
                                                    }
                                                } else {
                                                    missingId = R.id.progressBar_Footer;
                                                }
                                            } else {
                                                missingId = R.id.tvTextAboveFooter;
                                            }
                                        } else {
                                            missingId = R.id.footer;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns missingId into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    // The slideshow's timer thread ends with the screen.
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // timer is null when the slideshow never started, for example when the permissions were
        // never granted.
        if (this.timer != null) this.timer.cancel();
    }

    /**
     * Handles the answer to the permission request made in onCreate. Any other request code goes
     * only to the superclass.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 100) {
            return;
        }
        // Only the first result, READ_EXTERNAL_STORAGE, decides the outcome. On denial the same
        // request is made again while the system would still ask the user (not once it denies
        // by itself), so a refusal ends the loop.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 100);
            }
        } else {
            // The slideshow starts on this grant even if the write or camera permission was
            // refused.
            startSlideshow();
        }
    }

    /**
     * Opens ImageEditActivity with the chosen image's URI as a string in the image_uri extra.
     * Cancelled results and unknown request codes do nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A picked image arrives as the result intent's data, while a captured image is read from
        // photoUri, which was set before the camera opened.
        if (resultCode != RESULT_OK || requestCode != this.pickImageRequest) {
            // A camera result also needs photoUri to be set. If the capture setup never assigned
            // it, no editor opens.
            if (resultCode != RESULT_OK || requestCode != this.captureImageRequest || this.photoUri == null) {
                return;
            }
            Intent editIntent = new Intent(this, ImageEditActivity.class);
            editIntent.putExtra("image_uri", String.valueOf(this.photoUri));
            startActivity(editIntent);
            return;
        }
        if (intent != null) {
            try {
                Uri data = intent.getData();
                Intent editIntent = new Intent(this, ImageEditActivity.class);
                // If the picker returned no data URI, toString throws NullPointerException. The
                // catch logs it, and no editor opens.
                editIntent.putExtra("image_uri", data.toString());
                startActivity(editIntent);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    // Sends the app to the home screen instead of finishing it.
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // FLAG_ACTIVITY_NEW_TASK is needed to start the home screen as a separate task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Dispatches on the clicked view's ID, and each branch first calls debounceClick before it
     * acts. Unknown IDs do nothing.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.capture_button:
                debounceClick();
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Nothing happens when no installed app can handle image capture.
                if (captureIntent.resolveActivity(getPackageManager()) != null) {
                    File file = null;
                    try {
                        // The photo goes into the DCIM folder at the external storage root, named
                        // image_ followed by the current milliseconds value and .jpg.
                        file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM", "image_" + System.currentTimeMillis() + ".jpg");
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            // Creates the DCIM folder, and any missing parent, if it does not
                            // exist yet.
                            parentFile.mkdirs();
                        }
                        // A file URI is set first, and below it is replaced by a FileProvider
                        // content URI with the authority of the package name plus .provider. That
                        // authority must match a provider declared for this app.
                        this.photoUri = Uri.fromFile(file);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (file != null) {
                        this.photoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                    }
                    // The camera writes the photo to this URI, which onActivityResult later passes
                    // to the editor.
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoUri);
                    startActivityForResult(captureIntent, this.captureImageRequest);
                }
                return;
            case R.id.myCreation_button:
                debounceClick();
                startActivity(new Intent(this, MyCreationActivity.class));
                return;
            case R.id.next_button:
                debounceClick();
                // Before the permissions are granted (no list, no timer) or with no images there
                // is no page to move to.
                if (this.galleryImages == null || this.galleryImages.isEmpty()) return;
                // Cancelling the timer stops auto-advance for good, because only a new
                // startSlideshow call creates another.
                this.timer.cancel();
                ViewPager viewPager = this.binding.pager;
                // Wraps from the last image to the first. With 5 images, item 4 goes to 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % this.galleryImages.size());
                return;
            case R.id.pick_button:
                debounceClick();
                // ACTION_PICK for any image type, wrapped in a chooser titled Select Picture. Its
                // result arrives under pickImageRequest.
                Intent pickIntent = new Intent();
                pickIntent.setType("image/*");
                pickIntent.setAction(Intent.ACTION_PICK);
                Intent chooser = Intent.createChooser(pickIntent, "Select Picture");
                startActivityForResult(chooser, this.pickImageRequest);
                return;
            case R.id.rate_button:
                debounceClick();
                try {
                    // The store page opens in its own task and leaves no history here.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT));
                    return;
                } catch (ActivityNotFoundException e) {
                    // When no app handles market links, the same store page opens as a web URL
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    return;
                }
            case R.id.select_button:
                debounceClick();
                startActivity(new Intent(this, SelectImageActivity.class));
                return;
            case R.id.share_button:
                debounceClick();
                try {
                    // Sends the app name as the subject and the share text string as the body
                    // through a chooser. Any exception raised while starting it is dropped without
                    // a message.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.txt_share));
                    startActivity(Intent.createChooser(shareIntent, "Share App Via"));
                    return;
                } catch (Exception e) {
                    return;
                }
            case R.id.prev_button:
                debounceClick();
                // This is the same guard as the next button's. A non-empty galleryImages means
                // startSlideshow ran, so timer is not null here.
                if (this.galleryImages == null || this.galleryImages.isEmpty()) return;
                this.timer.cancel();
                if (this.binding.pager.getCurrentItem() <= 0) {
                    this.binding.pager.setCurrentItem(this.galleryImages.size());
                    return;
                } else {
                    ViewPager prevPager = this.binding.pager;
                    // When the current item is above 0, the result is one less than it. With 5
                    // images, item 3 goes to 2.
                    prevPager.setCurrentItem((prevPager.getCurrentItem() - 1) % this.galleryImages.size());
                    return;
                }
            default:
                return;
        }
    }
}
