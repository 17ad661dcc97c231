package com.sellerel.photoeditor.activity;

import app.registry.ViewFinder;

import crash.CrashReporter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.R;

import app.adapters.SelectedImageAdapter;
import app.adapters.ImageSelectListener;

import app.databinding.SelectImageBinding;

import java.util.ArrayList;

import app.dialog.GalleryFragment;
import gallery.GalleryListener;


import handlers.CrashHandler;

import touch.BackClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * SelectImageActivity — a horizontal strip at the top shows the selected
 * thumbnails; the GalleryFragment below provides the picker.
 */
public final class SelectImageActivity
        extends BaseActivity
        implements GalleryListener, ImageSelectListener {

    public static final int DEFAULT_INDEX = 0;

    // ── View binding ─────────────────────────────────────────────────────────

    public SelectImageBinding binding;

    // ── Data ─────────────────────────────────────────────────────────────────

    public final ArrayList selectedPhotos = new ArrayList<>();

    /** Adapter for the horizontal thumbnail strip at the top. */
    public SelectedImageAdapter mSelectedPhotoAdapter;

    public final int maxSelectedPhotos;

    public SelectImageActivity() {
        maxSelectedPhotos = 10;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // missingId always holds the ID being checked. If a lookup returns null, the nested ifs
        // fall through and missingId names that view in the exception below. Every view checked here must
        // exist in the layout, even the one that is only tested and not kept.
        View view = getLayoutInflater().inflate(R.layout.activity_select_image, null, false);
        int missingId = R.id.selectBack;
        ImageView backImage = (ImageView) ViewFinder.findChildView(view, R.id.selectBack);
        if (backImage != null) {
            missingId = R.id.frg_album_root;
            FrameLayout fragmentSlot = (FrameLayout) ViewFinder.findChildView(view, R.id.frg_album_root);
            if (fragmentSlot != null) {
                missingId = R.id.selectTitle;
                if ((TextView) ViewFinder.findChildView(view, R.id.selectTitle) != null) {
                    missingId = R.id.selectedPhotoRecycler;
                    RecyclerView photoRecycler = (RecyclerView) ViewFinder.findChildView(view, R.id.selectedPhotoRecycler);
                    if (photoRecycler != null) {
                        missingId = R.id.selectDone;
                        LinearLayout doneButton = (LinearLayout) ViewFinder.findChildView(view, R.id.selectDone);
                        if (doneButton != null) {
                            missingId = R.id.textImgcount;
                            TextView titleText = (TextView) ViewFinder.findChildView(view, R.id.textImgcount);
                            if (titleText != null) {
                                RelativeLayout rootLayout = (RelativeLayout) view;
                                this.binding = new SelectImageBinding(rootLayout, backImage, fragmentSlot, photoRecycler, titleText, 7);
                                setContentView(rootLayout);

                                // Wire up uncaught exception handler
                                RelativeLayout rootView = (RelativeLayout) binding.rootLayout;
                                CrashReporter reporter = CrashReporter.getInstance();
                                CrashHandler handler = new CrashHandler();
                                handler.activity = this;
                                handler.view = rootView;
                                handler.crashReporter = reporter;
                                // This replaces the default handler for the whole process. From
                                // here on, an uncaught exception on any thread goes to a handler
                                // that holds this activity and its root view.
                                Thread.setDefaultUncaughtExceptionHandler(handler);

                                // Thumbnail strip
                                Intrinsics.checkNotNullParameter(selectedPhotos, "arrayList");
                                SelectedImageAdapter adapter = new SelectedImageAdapter();
                                // The adapter gets the selectedPhotos list itself, not a copy.
                                // Items added to or removed from selectedPhotos are the ones the
                                // strip renders.
                                adapter.items = selectedPhotos;
                                adapter.imageListener = this;
                                mSelectedPhotoAdapter = adapter;

                                RecyclerView strip = (RecyclerView) binding.photoRecycler;
                                strip.getClass();
                                RecyclerView.LayoutManager stripLayout = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                                ((RecyclerView) binding.photoRecycler).setLayoutManager(stripLayout);

                                RecyclerView photoList = (RecyclerView) binding.photoRecycler;
                                SelectedImageAdapter photoAdapter = mSelectedPhotoAdapter;

                                if (photoAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedPhotoAdapter");
                                    throw null;
                                }

                                photoList.setAdapter(photoAdapter);

                                // Gallery fragment (inside the FrameLayout slot)
                                FragmentManager fm = getSupportFragmentManager();
                                fm.getClass();
                                FragmentTransaction tx = fm.beginTransaction();
                                // R.id.frg_album_root is the same ID as the FrameLayout checked
                                // above, so the slot that receives the GalleryFragment is known to
                                // exist at this point.
                                tx.replace(R.id.frg_album_root, new GalleryFragment(), null);
                                // commit() does not allow state loss. It runs inside onCreate,
                                // before any instance state has been saved.
                                tx.commit();

                                // Back button
                                binding.backButton.setOnClickListener(new BackClickListener(this, 5));
                                // Done: the picked photos go to the collage (request 111)
                                doneButton.setOnClickListener(new BackClickListener(this, 6));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above returned null. The exception names
        // that view's resource instead of failing later at first use.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result returns here and is ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request code 111 continues to the main screen
        if (requestCode == 111) {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes this screen from the back stack, so Back from MainActivity does
            // not return to the picker.
            finish();
        }
    }

}
