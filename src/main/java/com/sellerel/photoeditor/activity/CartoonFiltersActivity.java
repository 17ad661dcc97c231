/*
 * Shows a two-column grid of cartoon filter previews and turns the user's choice into a photo,
 * taken with the camera or picked from the gallery, which it hands to ApplyEffectActivity together
 * with the chosen filter ids. onCreate wires the views and installs a CrashHandler as the default
 * uncaught-exception handler. It shows the ad frames only when MediaHelper reports that premium is
 * not unlocked. handleOption routes each option to the purchase dialog, the camera permission
 * flow, the gallery chooser or the SubscriptionFragment. The camera path requests permission with
 * code 101, creates a file and starts capture with code 104; onActivityResult then reads that
 * file, and onSaveInstanceState keeps its path and filterIds so a recreated activity can still
 * finish the flow. pendingFilterLoad and the static fragmentShown tie showTrailFragment to
 * onFragmentClosed and onBackPressed.
 */
package com.sellerel.photoeditor.activity;

import app.messaging.FallbackCallback;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.config.AppConstants;

import com.google.android.gms.internal.ads.pi;
import app.ads.RewardedAdManager;
import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.model.CartoonFilterData;

import androidx.exifinterface.media.ExifInterface;

import app.editor.EditorItemAdapter;

import app.ads.TestDeviceBundleBuilder;

import app.listeners.ClickCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.imagecapture.MediaHelper;

import app.dialog.SubscriptionFragment;

import handlers.CrashHandler;

import app.dialog.listeners.DialogManager;

import app.editor.CartoonFilterListener;


import app.ui.touch.ViewClickListener;

import androidx.recyclerview.widget.DefaultItemAnimator;

import crash.CrashReporter;
import kotlin.jvm.internal.Intrinsics;

/**
 * onFragmentClick is left empty, so only onFragmentClosed from ClickCallback has an effect here.
 */
public class CartoonFiltersActivity extends BaseActivity
        implements ClickCallback {
    /**
     * Holds the empty string, so onActivityResult always forwards a gallery pick with from set to
     * "home".
     */
    public final String source = "";
    public TextView titleView;
    public TextView subtitleView;
    public RecyclerView filterList;
    public FrameLayout leftButtonFrame;
    public FrameLayout rightButtonFrame;
    public RelativeLayout containerLayout;
    public StaggeredGridLayoutManager gridLayoutManager;
    public EditorItemAdapter filterAdapter;
    /**
     * Ids of the chosen filters. They are loaded from CartoonFilterData after a trail launch or a
     * purchase and kept across recreation. They are sent to ApplyEffectActivity as "ids" and to
     * SubscriptionFragment as "filterIds".
     */
    public ArrayList<String> filterIds;
    public CartoonFilterData filterData;
    public SubscriptionFragment trailFragment;
    public FrameLayout fragmentContainer;
    public Intent launchIntent;
    /**
     * Read once in onCreate. It decides whether the ad frames are shown, whether onResume preloads
     * a rewarded ad, and whether requestFilters shows that ad or goes straight to the purchase
     * dialog.
     */
    public boolean premiumUser;
    public RewardedAdManager purchaseManager;
    /**
     * Set by launchCamera before capture and read back for request code 104. Being non-null is
     * also what makes onSaveInstanceState persist state.
     */
    public File cameraPhotoFile = null;
    /**
     * Content URI built by FileProvider with the authority packageName + ".provider". It is passed
     * as EXTRA_OUTPUT so the camera app writes into cameraPhotoFile.
     */
    public Uri outputUri;

    /**
     * Reads the EXIF orientation tag and builds a matching Matrix. Values 2 to 8 map to a mirror,
     * a rotation or both. Any other value, including 1 and the default 0 used when the tag is
     * missing, returns without doing anything. For example, 6 sets a 90 degree rotation, while 5
     * rotates by 90 and then mirrors horizontally.
     */
    public static void rotateBitmapByExif(Bitmap bitmap, String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Matrix matrix = new Matrix();
            switch (orientation) {
                case 2:
                    matrix.setScale(-1.0f, 1.0f);
                    break;
                case 3:
                    matrix.setRotate(180.0f);
                    break;
                case 4:
                    matrix.setRotate(180.0f);
                    // postScale joins the mirror onto the rotation already set; calling setScale
                    // here would replace the rotation instead.
                    matrix.postScale(-1.0f, 1.0f);
                    break;
                case 5:
                    matrix.setRotate(90.0f);
                    matrix.postScale(-1.0f, 1.0f);
                    break;
                case 6:
                    matrix.setRotate(90.0f);
                    break;
                case 7:
                    matrix.setRotate(-90.0f);
                    matrix.postScale(-1.0f, 1.0f);
                    break;
                case 8:
                    matrix.setRotate(-90.0f);
                    break;
                default:
                    return;
            }
            // The rotated copy is not used further
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            // Catching here means a file whose EXIF cannot be read does not stop the camera result
            // from being handled.
            e.getLocalizedMessage();
        }
    }

    /**
     * Per instance. It lets the first refusal without a rationale pass quietly before any later
     * refusal sends the user to settings.
     */
    public boolean firstPermissionRequest = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cartoon_filters_effect);
        titleView = findViewById(R.id.tv_header);
        containerLayout = findViewById(R.id.container_layout);
        filterList = findViewById(R.id.rc_filters);
        leftButtonFrame = findViewById(R.id.btnPurchasePremium);
        rightButtonFrame = findViewById(R.id.btnCamera);
        subtitleView = findViewById(R.id.tv_subtitle);
        fragmentContainer = findViewById(R.id.frag_container);


        // Handed to the CrashHandler below as its view.
        RelativeLayout rootView = findViewById(R.id.root_cartoon_filters);

        MediaHelper.getInstance().getClass();
        premiumUser = MediaHelper.isPremiumUnlocked(CartoonFiltersActivity.this);
        // Preloaded in onResume and shown by requestFilters, in both cases only for non-premium
        // users.
        purchaseManager = new RewardedAdManager(13);

        // Throws before the crash handler is installed if the layout has no root_cartoon_filters
        // view.
        Intrinsics.checkNotNullParameter(rootView, "view");
        CrashReporter crashReporter = CrashReporter.getInstance();
        CrashHandler handler = new CrashHandler();
        handler.activity = this;
        handler.view = rootView;
        handler.crashReporter = crashReporter;
        // Becomes the process-wide default for every thread without its own handler, and it keeps
        // a reference to this activity and its root view.
        Thread.setDefaultUncaughtExceptionHandler(handler);

        // Two columns laid out vertically.
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        filterIds = new ArrayList<>();
        // Recreated while the camera app ran: its photo's file and the chosen style come back.
        if (savedInstanceState != null && savedInstanceState.getString("cameraPhotoFile") != null) {
            cameraPhotoFile = new File(savedInstanceState.getString("cameraPhotoFile"));
            // These ids were written together with the file path in onSaveInstanceState, so
            // whenever the path is present the list is too.
            filterIds = savedInstanceState.getStringArrayList("filterIds");
        }
        final String TEST_DEVICE_ID = "B3EEABB8EE11C2BE770B684D95219ECB";

        TestDeviceBundleBuilder builder = new TestDeviceBundleBuilder();
        builder.testDeviceIds.add(TEST_DEVICE_ID);

        new pi(builder);

        launchIntent = getIntent();
        filterData = CartoonFilterData.getInstance();

        titleView.setText(R.string.label_cartoon_filters);

        // Non-premium users see both frames, which AppConstants.loadAd receives along with
        // subtitleView. Premium users get GONE, so the frames take no layout space.
        if (!premiumUser) {

            rightButtonFrame.setVisibility(View.VISIBLE);
            leftButtonFrame.setVisibility(View.VISIBLE);

            AppConstants.loadAd
                    (
                            this,
                            leftButtonFrame,
                            rightButtonFrame,
                            AppConstants.adUnitId,
                            subtitleView, false, false
                    );

        } else {
            rightButtonFrame.setVisibility(View.GONE);
            leftButtonFrame.setVisibility(View.GONE);
        }
        // The comparison is made on the literal, so a missing "from" extra yields false instead of
        // throwing. A "trail" launch loads the stored ids and opens the purchase dialog at once.
        if (launchIntent != null &&
                "trail".equalsIgnoreCase(launchIntent.getStringExtra("from"))) {

            filterIds = filterData.getFilterIds();
            checkPurchases();
        }

        MediaHelper.getInstance().getClass();
        // The adapter gets this list as its data, so the order of the adds is the order of the
        // grid.
        ArrayList<Integer> filterIcons = new ArrayList<>();
        filterIcons.add(R.drawable.filter_preview_cartoonify_simple_1);
        filterIcons.add(R.drawable.filter_preview_cartoonify_line_1);
        filterIcons.add(R.drawable.filter_preview_cartoonify_line_2);
        filterIcons.add(R.drawable.filter_preview_cartoonify_line_3);
        filterIcons.add(R.drawable.filter_preview_cartoonify_line_4);
        filterIcons.add(R.drawable.filter_preview_cartoonify_line_5);
        filterIcons.add(R.drawable.filter_preview_sketch);
        filterIcons.add(R.drawable.filter_preview_cartoonify_line_6);
        filterIcons.add(R.drawable.filter_preview_cartoonify_simple_2);
        filterIcons.add(R.drawable.filter_preview_cartoonify_simple_3);
        filterIcons.add(R.drawable.filter_preview_cartoonify_simple_4);
        filterIcons.add(R.drawable.filter_preview_cartoonify_simple_5);
        filterIcons.add(R.drawable.filter_preview_cartoonify_simple_6);
        filterIcons.add(R.drawable.filter_preview_cartoonify_simple_7);
        filterIcons.add(R.drawable.filter_preview_cartoonify_simple_8);
        filterIcons.add(R.drawable.filter_preview_cartoonify_simple_9);
        filterIcons.add(R.drawable.filter_preview_cartoonify_simple_10);
        filterIcons.add(R.drawable.filter_preview_cartoonify_simple_11);
        filterIcons.add(R.drawable.filter_preview_cartoonify_line_7);
        filterIcons.add(R.drawable.filter_preview_1_cartoon);
        filterIcons.add(R.drawable.filter_preview_2_cartoon);
        filterIcons.add(R.drawable.filter_preview_3_cartoon);
        filterIcons.add(R.drawable.filter_preview_4_cartoon);
        filterIcons.add(R.drawable.filter_preview_5_cartoon);
        filterIcons.add(R.drawable.filter_preview_cartoon_line);
        filterIcons.add(R.drawable.filter_preview_6_cartoon);
        filterIcons.add(R.drawable.filter_preview_7_cartoon);
        filterIcons.add(R.drawable.filter_preview_cartoon);
        filterIcons.add(R.drawable.filter_preview_9_cartoon);
        filterIcons.add(R.drawable.filter_preview_pencil_sketch);

        // Set below as the adapter's owner for events from the grid items.
        CartoonFilterListener filterListener = new CartoonFilterListener(this, 0);

        EditorItemAdapter adapter = new EditorItemAdapter(1);
        adapter.context = this;
        adapter.data = filterIcons;
        adapter.owner = filterListener;
        filterAdapter = adapter;
        filterList.setLayoutManager(gridLayoutManager);
        filterList.setAdapter(filterAdapter);
        filterList.setItemAnimator(new DefaultItemAnimator());
        // Clicks on the container go to a ViewClickListener built with this activity and 3.
        containerLayout.setOnClickListener(new ViewClickListener(this, 3));
    }

    @Override
    public final void onActivityResult(int reqCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Set for every result, whatever the request code or outcome.
        AppConstants.externalActivityLaunched = true;

        // Code 100 comes from openGallery. Only RESULT_OK is handled, so a cancelled pick does
        // nothing.
        if (reqCode == 100 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();

            if (source != null && source.equalsIgnoreCase("intent")) {
                openEffectActivity(uri, "intent");
            } else {
                openEffectActivity(uri, "home");
            }

        } else if (reqCode == 104 && resultCode == Activity.RESULT_OK) {
            try {
                Bitmap bm = BitmapFactory.decodeFile(cameraPhotoFile.getAbsolutePath());
                CartoonFiltersActivity.rotateBitmapByExif(bm, cameraPhotoFile.getAbsolutePath());
                // Parsing a plain absolute path gives a URI with no scheme whose path is the file
                // path, so openEffectActivity's path check passes for any non-empty path.
                Uri uri = Uri.parse(cameraPhotoFile.getAbsolutePath());

                openEffectActivity(uri, "camera");
            } catch (Exception e) {
                e.getLocalizedMessage();
            }

        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is saved only once a camera file exists, so filterIds survive recreation only on
        // the camera path.
        if (cameraPhotoFile != null) {
            outState.putString("cameraPhotoFile", cameraPhotoFile.getAbsolutePath());
            outState.putStringArrayList("filterIds", filterIds);
        }
    }

    public final void checkPurchases() {
        // Shows the shared dialog with false and a CartoonFilterListener built with mode 2.
        DialogManager.getInstance().show(this, false, new CartoonFilterListener(this, 2));
    }


    public final void openGallery() {
        // Asks for any local image through a system chooser; the pick comes back to
        // onActivityResult as code 100.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(Intent.createChooser
                (intent, "Select Picture"), 100
        );

    }

    public final void openEffectActivity(Uri uri, String from) {
        // A null URI or an empty path shows the generic error toast instead of opening the editor.
        if (uri != null && !uri.getPath().isEmpty()) {
            Intent intent = new Intent(this, ApplyEffectActivity.class);
            intent.putExtra("path", uri.toString());
            intent.putExtra("from", from);
            intent.putExtra("ids", filterIds);
            // Combines a fixed prefix with the source, for example "trendingFragcamera" for a
            // camera photo.
            intent.putExtra("via", "trendingFrag".concat(from));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            for (int x = 0; x < filterIds.size(); x++) {
                filterIds.get(x);

            }
            startActivity(intent);

        } else {
            Toast.makeText(this, getString(R.string.msg_some_thing_went_wrong),
                    Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Non-premium users get a rewarded ad under the "filters" placement, with listener mode 3 and
     * FallbackCallback(28). Premium users go straight to checkPurchases. The tag argument is not
     * read.
     */
    public final void requestFilters(String tag) {
        if (!premiumUser) {
            purchaseManager.show(CartoonFiltersActivity.this,
                    "filters", new CartoonFilterListener(this, 3),
                    new FallbackCallback(28));

        } else {
            checkPurchases();
        }
    }

    @Override
    public final void onFragmentClick(int index) {
    }

    /**
     * Both branches map the same case-insensitive options to the same calls, so premiumUser does
     * not change the routing here. Unknown options do nothing, and a null option throws
     * NullPointerException.
     */
    public final void handleOption(String option) {
        if (!premiumUser) {
            if (option.equalsIgnoreCase("choose")) {
                checkPurchases();
            } else if (option.equalsIgnoreCase("camera")) {
                requestCameraPermission();
            } else if (option.equalsIgnoreCase("gallery")) {
                openGallery();
            } else if (option.equalsIgnoreCase("purchase")) {
                showTrailFragment(option);
            }

        } else if (option.equalsIgnoreCase("choose")) {
            checkPurchases();
        } else if (option.equalsIgnoreCase("camera")) {
            requestCameraPermission();
        } else if (option.equalsIgnoreCase("gallery")) {
            openGallery();
        } else if (option.equalsIgnoreCase("purchase")) {
            showTrailFragment(option);
        }
    }

    @Override
    public final void onFragmentClosed() {
        // The flag is true only after showTrailFragment("purchase"). Clearing it after the dialog
        // means a second close does nothing.
        if (pendingFilterLoad) {
            filterIds = filterData.getFilterIds();

            DialogManager.getInstance().showAfterPurchase(this, new CartoonFilterListener(this, 1));
            pendingFilterLoad = false;
        }
    }

    /**
     * When the permission is missing, every branch asks for CAMERA with code 101, and the answer
     * arrives in onRequestPermissionsResult. If it is already granted, the camera starts at once.
     */
    public final void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(CartoonFiltersActivity.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this
                    , Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this
                        , new String[]{Manifest.permission.CAMERA}, 101);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale
                    (CartoonFiltersActivity.this
                            , Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this
                        , new String[]{Manifest.permission.CAMERA}, 101);
            } else {
                ActivityCompat.requestPermissions(this
                        , new String[]{Manifest.permission.CAMERA}, 101);
            }

        } else {
            launchCamera();
        }
    }

    /**
     * "purchase" and "rewarded" pass from="filter" together with filterIds, "buyPrem" passes
     * "exit", and any other value passes an empty bundle. The fragment replaces whatever is in
     * frag_container under the tag "TrailFrag" without a back-stack entry, and commit runs
     * asynchronously. Only "purchase" arms pendingFilterLoad, while every call sets fragmentShown.
     */
    public final void showTrailFragment(String from) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        trailFragment = new SubscriptionFragment();
        Bundle bundle = new Bundle();

        if (from.equalsIgnoreCase("purchase")
                || from.equalsIgnoreCase("rewarded")) {
            bundle.putString("from", "filter");
            bundle.putStringArrayList("filterIds", filterIds);

        } else {
            if (from.equalsIgnoreCase("buyPrem")) {
                bundle.putString("from", "exit");
            }
        }
        trailFragment.setArguments(bundle);

        trailFragment.setArguments(bundle);
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frag_container, trailFragment, "TrailFrag");
        transaction.commit();
        fragmentContainer.setVisibility(View.VISIBLE);

        if (from.equalsIgnoreCase("purchase")) {
            pendingFilterLoad = true;
        }
        fragmentShown = true;


    }

    /**
     * Set by a "purchase" trail and consumed once, either by onFragmentClosed or by onBackPressed.
     */
    public boolean pendingFilterLoad = false;

    @Override
    public final void onRequestPermissionsResult
            (int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            boolean shouldLaunch = false;
            boolean openSettings = false;
            // If permission is refused with no rationale to show, the first refusal on this
            // instance only clears firstPermissionRequest. Later refusals open the app's settings
            // page. A refusal that still allows a rationale shows a toast.
            for (int result : grantResults) {
                // If the request is interrupted, grantResults is empty, so neither flag is set and
                // nothing follows.
                if (result == PackageManager.PERMISSION_GRANTED) {
                    shouldLaunch = true;
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale
                        (CartoonFiltersActivity.this, Manifest.permission.CAMERA)) {
                    if (firstPermissionRequest) {
                        firstPermissionRequest = false;


                    } else {
                        openSettings = true;

                    }
                } else {
                    Toast.makeText(CartoonFiltersActivity.this,
                            getString(R.string.msg_camera_permission),
                            Toast.LENGTH_SHORT).show();
                }


            }
            if (shouldLaunch) {
                launchCamera();

            }
            // Denied without rationale after the first request: open the app settings
            if (openSettings) {
                // The flag is set before leaving for the settings screen. The data URI has the
                // form package:<this app's package name>.
                AppConstants.externalActivityLaunched = true;
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Uri uri = Uri.fromParts("package", CartoonFiltersActivity.this.getPackageName(),
                        null);
                intent.setData(uri);
                startActivity(intent);
            }

        }


    }

    /**
     * Static, so it outlives a recreated activity and is shared by all instances. It is set by
     * showTrailFragment and cleared only in onBackPressed.
     */
    public static boolean fragmentShown = false;

    /**
     * The flag is set even if capture never starts. If createImageFile throws, the assignment is
     * skipped and an earlier cameraPhotoFile, if any, is reused. If FileProvider rejects the file,
     * the exception is caught and no camera app opens.
     */
    public final void launchCamera() {
        AppConstants.externalActivityLaunched = true;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {
            MediaHelper.getInstance().getClass();
            cameraPhotoFile = MediaHelper.createImageFile
                    (CartoonFiltersActivity.this
                    );

        } catch (IOException e) {
            e.getLocalizedMessage();
        }

        if (cameraPhotoFile != null) {
            try {
                outputUri = FileProvider.getUriForFile
                        (CartoonFiltersActivity.this,
                                CartoonFiltersActivity.this.
                                        getPackageName() + ".provider",
                                cameraPhotoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);

                startActivityForResult(intent, 104);

            } catch (Exception e) {
                e.getLocalizedMessage();
            }


        }

    }

    @Override
    public final void onBackPressed() {
        if (fragmentShown) {
            // More than one back-stack entry means something was stacked over the trail screen, so
            // only the top entry is popped.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                getSupportFragmentManager().popBackStack();
            } else {

                // After recreation the static fragmentShown can still be true while trailFragment
                // is null; that case goes to HomeActivity.
                if (trailFragment != null) {

                    FragmentManager fragManager = getSupportFragmentManager();
                    fragManager.popBackStack(trailFragment.getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                    transaction.remove(trailFragment);
                    transaction.commit();

                    fragmentShown = false;

                } else {
                    Intent intent = new Intent(CartoonFiltersActivity.this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }
                // Does the same follow-up as onFragmentClosed when a "purchase" trail is dismissed
                // with back.
                if (pendingFilterLoad) {
                    CartoonFilterData cartoonData = filterData;
                    if (cartoonData != null) {
                        filterIds = cartoonData.getFilterIds();

                        DialogManager.getInstance().showAfterPurchase(this, new CartoonFilterListener(this, 1));
                    }
                    pendingFilterLoad = false;
                }

            }
        } else {
            // Without a shown fragment, back always opens HomeActivity with CLEAR_TOP.
            // super.onBackPressed is never called, so this method does not finish the activity
            // itself.
            Intent intent = new Intent(CartoonFiltersActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }


    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!premiumUser) {
            // Runs on each resume for non-premium users, so a rewarded ad is loaded before
            // requestFilters asks for it.
            purchaseManager.preload(CartoonFiltersActivity.this);

        }
    }


}
