package com.sellerel.photoeditor.activity;

import app.registry.ViewFinder;

import crash.CrashReporter;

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

        // The int i always holds the ID being checked. If a lookup returns null, the nested ifs
        // fall through and i names that view in the exception below. Every view checked here must
        // exist in the layout, even the one that is only tested and not kept.
        View view = getLayoutInflater().inflate(2131558441, null, false);
        int i = 2131361952;
        ImageView backImage = (ImageView) ViewFinder.findChildView(view, 2131361952);
        if (backImage != null) {
            i = 2131362125;
            FrameLayout fragmentSlot = (FrameLayout) ViewFinder.findChildView(view, 2131362125);
            if (fragmentSlot != null) {
                i = 2131362172;
                if ((TextView) ViewFinder.findChildView(view, 2131362172) != null) {
                    i = 2131362303;
                    RecyclerView photoRecycler = (RecyclerView) ViewFinder.findChildView(view, 2131362303);
                    if (photoRecycler != null) {
                        i = 2131362392;
                        LinearLayout doneButton = (LinearLayout) ViewFinder.findChildView(view, 2131362392);
                        if (doneButton != null) {
                            i = 2131362775;
                            TextView titleText = (TextView) ViewFinder.findChildView(view, 2131362775);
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
                                ArrayList arrayList = selectedPhotos;
                                Intrinsics.checkNotNullParameter(arrayList, "arrayList");
                                SelectedImageAdapter adapter = new SelectedImageAdapter();
                                // The adapter gets the selectedPhotos list itself, not a copy.
                                // Items added to or removed from selectedPhotos are the ones the
                                // strip renders.
                                adapter.items = arrayList;
                                adapter.imageListener = this;
                                mSelectedPhotoAdapter = adapter;

                                RecyclerView strip = (RecyclerView) binding.photoRecycler;
                                strip.getClass();
                                RecyclerView.LayoutManager stripLayout = new LinearLayoutManager(this, 0, false);
                                ((RecyclerView) binding.photoRecycler).setLayoutManager(stripLayout);

                                RecyclerView mPhotosList = (RecyclerView) binding.photoRecycler;
                                SelectedImageAdapter photoAdapter = mSelectedPhotoAdapter;

                                if (photoAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSelectedPhotoAdapter");
                                    throw null;
                                }

                                mPhotosList.setAdapter(photoAdapter);

                                // Gallery fragment (inside the FrameLayout slot)
                                FragmentManager fm = getSupportFragmentManager();
                                fm.getClass();
                                FragmentTransaction tx = fm.beginTransaction();
                                // 2131362125 is the same ID as the FrameLayout checked above, so
                                // the slot that receives the GalleryFragment is known to exist at
                                // this point.
                                tx.replace(2131362125, new GalleryFragment(), null);
                                // commit() does not allow state loss. It runs inside onCreate,
                                // before any instance state has been saved.
                                tx.commit();

                                // Back button
                                ((ImageView) binding.backButton).setOnClickListener(new BackClickListener(this, 5));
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
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled or failed result returns here and is ignored,
        // whatever the request code.
        if (resultCode != -1) {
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
