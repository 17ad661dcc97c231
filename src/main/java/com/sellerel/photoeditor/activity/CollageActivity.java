/*
 * The collage editor screen. onCreate collects the picked photos, builds the templates for their
 * count with TemplateFactory, and puts the photos into the first template's cells in order. It
 * also wires the template, background and colour lists and the spacing and corner seek bars.
 * applyTemplate lays out the collage and reads the container's width and height, which are 0
 * before the first layout, so a ViewLayoutListener is attached to the container. The space,
 * corner, templateScale and background fields are shared state read by applyTemplate and
 * renderWithBackground. goToFilters renders the final bitmap into a static field of
 * FilterCollageActivity, then either opens it or shows the free-user dialog.
 */
package com.sellerel.photoeditor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BackgroundListener;
import app.adapters.ColorClickListener;
import app.collage.CollageView;
import app.collage.PhotoItemView;
import app.databinding.CollageBinding;
import app.dialog.listeners.DialogManager;
import app.editor.CollageCallbacks;
import app.editor.CollageSeekBarListener;
import app.editor.EditorItemAdapter;
import app.editor.OptionAdapter;
import app.editor.ViewLayoutListener;
import app.imagecapture.MediaHelper;
import app.listeners.ClickCallback;
import app.template.PhotoItem;
import app.template.TemplateFactory;

import app.ads.RewardedAdManager;
import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.model.TemplateItem;

import imaging.BitmapLoader;
import touch.TouchMatrixState;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The collage screen. Started with the picked photos (extras imageCount, selectedImages as file
 * paths or content-URI strings, and imagesinTemplate), it lays them out in a template, lets the
 * template, spacing, corners and background change, edits single cells, and goes on to the filters.
 */
public class CollageActivity extends BaseActivity implements BackgroundListener, ColorClickListener, ClickCallback {
    public CollageBinding binding;
    public CollageView collageView;
    /** The picker of a replacement photo; its result goes to CollageCallbacks. */
    public ActivityResultLauncher<String> photoPicker;
    public boolean isPremium;
    public RewardedAdManager rewardedAd;
    public Fragment freeTrailFragment;

    /**
     * Upper bounds paired with the seek bars' progress ranges; space and corner hold the current
     * values that every cell's relayout receives.
     */
    public float maxSpace = 30f;
    public float maxSpaceProgress = 100f;
    public float space;
    public float maxCorner = 60f;
    public float maxCornerProgress = 100f;
    public float corner;
    /** How much larger than on screen the saved collage is (ViewLayoutListener sets it). */
    public float templateScale = 1f;

    public TemplateItem mSelectedTemplateItem;
    public ArrayList<TemplateItem> templates;
    /** The photos in the order of the current template's cells. */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Holds the template list's adapter, an EditorItemAdapter in mode 2.
     */
    public RecyclerView.Adapter frameAdapter;

    public ImageView imageBackground;
    public Bitmap backgroundBitmap;
    /**
     * White until a colour is picked; renderWithBackground uses it only while backgroundBitmap is
     * null.
     */
    public int backgroundColor = Color.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new CollageBinding(getLayoutInflater().inflate(R.layout.activity_collage, null, false));
        setContentView(binding.root);
        imageBackground = binding.imageBackground;
        // BitmapLoader reads through a static application context, which is set here before any
        // cell loads a photo.
        BitmapLoader.context = getApplicationContext();
        isPremium = MediaHelper.isPremiumUnlocked(this);
        rewardedAd = new RewardedAdManager(11);
        // Must be registered during onCreate, before the activity starts; its results go to
        // CollageCallbacks.
        photoPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new CollageCallbacks(this));

        Intent intent = getIntent();
        ArrayList<String> selected = intent.getStringArrayListExtra("selectedImages");
        if (selected != null) {
            photoPaths.addAll(selected);
        }
        // The count prefers "imagesinTemplate", then "imageCount", then the number of photos: 3
        // paths and neither extra give 3.
        int count = intent.getIntExtra("imagesinTemplate", intent.getIntExtra("imageCount", photoPaths.size()));
        templates = TemplateFactory.create(this, count);
        // The first template is the count's main layout, and it starts selected.
        mSelectedTemplateItem = templates.get(0);
        mSelectedTemplateItem.setSelected(true);
        ArrayList<PhotoItem> cells = mSelectedTemplateItem.getPhotoItemList();
        // Fills cells in order and stops at the shorter of the two lists: 3 cells with 2 photos
        // leave the third cell empty, and extra photos get no cell.
        for (int i = 0; i < cells.size() && i < photoPaths.size(); i++) {
            cells.get(i).imagePath = photoPaths.get(i);
        }

        // Mode 2 selects EditorItemAdapter's template-list behaviour; this activity is both its
        // context and its owner.
        EditorItemAdapter templateAdapter = new EditorItemAdapter(2);
        templateAdapter.context = this;
        templateAdapter.data = templates;
        templateAdapter.owner = this;
        frameAdapter = templateAdapter;
        binding.templateRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.templateRecycler.setAdapter(frameAdapter);

        binding.spaceSeekBar.setOnSeekBarChangeListener(new CollageSeekBarListener(this, 1));
        binding.cornerSeekBar.setOnSeekBarChangeListener(new CollageSeekBarListener(this, 0));

        OptionAdapter backgrounds = new OptionAdapter(1);
        // A missing or unreadable asset folder gives an empty list instead of a crash.
        try {
            backgrounds.items = getAssets().list("background");
        } catch (IOException e) {
            backgrounds.items = new String[0];
        }
        backgrounds.context = this;
        backgrounds.activity = this;
        // -1 means no background and no colour is selected at start.
        backgrounds.selectedPosition = -1;
        binding.backgroundRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.backgroundRecycler.setAdapter(backgrounds);
        OptionAdapter colors = new OptionAdapter(this);
        colors.activity = this;
        colors.selectedPosition = -1;
        binding.colorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.colorRecycler.setAdapter(colors);

        binding.layoutTab.setOnClickListener(v -> showPanel(binding.layoutPanel));
        binding.spacingTab.setOnClickListener(v -> showPanel(binding.spacingPanel));
        binding.backgroundTab.setOnClickListener(v -> showPanel(binding.backgroundPanel));
        binding.backButton.setOnClickListener(v -> finish());
        binding.filterButton.setOnClickListener(v -> goToFilters());

        // The container's size is 0 until its first layout; ViewLayoutListener runs once that
        // layout has happened.
        binding.collageContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(this, 0));
        // The collage is made: whoever asked for it (request 111) goes on.
        setResult(RESULT_OK);
    }

    private void showPanel(View panel) {
        // After each call, exactly one of the three panels is visible.
        binding.layoutPanel.setVisibility(panel == binding.layoutPanel ? View.VISIBLE : View.GONE);
        binding.spacingPanel.setVisibility(panel == binding.spacingPanel ? View.VISIBLE : View.GONE);
        binding.backgroundPanel.setVisibility(panel == binding.backgroundPanel ? View.VISIBLE : View.GONE);
    }

    /** Lays the template's cells out as a square collage in the container, replacing the old one. */
    public void applyTemplate(TemplateItem templateItem) {
        ViewGroup container = binding.collageContainer;
        // The collage is square and sized by the container's smaller side: 1080 by 1500 gives
        // 1080.
        int size = Math.min(container.getWidth(), container.getHeight());
        // Removes the previous collage, so the container holds one collage view at a time.
        if (collageView != null) {
            container.removeView(collageView);
        }
        // Hides the single-cell editing bar and shows the tabs, returning the screen to layout
        // mode.
        binding.editingLayout.setVisibility(View.GONE);
        binding.bottomTabLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        ArrayList<PhotoItem> items = templateItem.getPhotoItemList();
        collageView = new CollageView(this, items);
        collageView.width = size;
        collageView.height = size;
        collageView.scale = templateScale;
        // The background view is given the collage's square size and centred the same way.
        imageBackground.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        container.addView(collageView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        for (PhotoItem item : items) {
            PhotoItemView view = new PhotoItemView(this, item);
            // Cell size in pixels from its frame: a frame 0.5 wide in a 1080 collage is 540 px.
            float w = item.frame.width() * size;
            float h = item.frame.height() * size;
            view.setViewWidth(w);
            view.setViewHeight(h);
            view.setScale(templateScale);
            // Each cell gets its own touch state, built from templateScale and the cell's longer
            // side.
            view.setTouchState(new TouchMatrixState(templateScale, Math.max(w, h)));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Math.round(w), Math.round(h));
            // Cell position from the frame's top-left corner: top 0.5 in 1080 gives a margin of
            // 540.
            params.leftMargin = Math.round(item.frame.left * size);
            params.topMargin = Math.round(item.frame.top * size);
            // The same params object is stored on the view as its original layout and used to add
            // it.
            view.setOriginalLayoutParams(params);
            collageView.addView(view, params);
            view.setOnImageClickListener(collageView);
            view.setOnDragListener(collageView.gestureHandler);
            // Matrices are updated only for cells that already hold an image.
            if (view.image != null) {
                view.updateMatrices();
            }
            // Applies the current space and corner, so a new template keeps the spacing chosen
            // before.
            view.relayout(space, corner);
            collageView.items.add(view);
        }
    }

    /** The collage as saved: the cells at templateScale over the background image or colour. */
    public Bitmap renderWithBackground() {
        // renderCollage gives the cells at templateScale; the background is drawn first at the
        // same size, then the cells are drawn over it.
        Bitmap cells = collageView.renderCollage();
        Bitmap out = Bitmap.createBitmap(cells.getWidth(), cells.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (backgroundBitmap != null) {
            // The background image is stretched over the whole output, whatever its aspect ratio.
            canvas.drawBitmap(backgroundBitmap, null, new Rect(0, 0, out.getWidth(), out.getHeight()), null);
        } else {
            canvas.drawColor(backgroundColor);
        }
        canvas.drawBitmap(cells, 0f, 0f, null);
        return out;
    }

    /** To the filters: at once for a premium user; a free user is offered an ad or the free trial. */
    public void goToFilters() {
        // Before the first layout there is no collage to render, so the tap does nothing.
        if (collageView == null) {
            return;
        }
        // Rendered before the premium check, so FilterCollageActivity finds the bitmap in its
        // static field in either case.
        FilterCollageActivity.collageBitmap = renderWithBackground();
        // Read again here, because the premium state may have changed since onCreate.
        isPremium = MediaHelper.isPremiumUnlocked(this);
        if (isPremium) {
            startActivity(new Intent(this, FilterCollageActivity.class));
            // Finishing makes the filters screen replace this one in the back stack.
            finish();
        } else {
            // A free user gets the dialog, and its outcome goes to a CollageCallbacks for this
            // screen.
            DialogManager.getInstance().show(this, new CollageCallbacks(this));
        }
    }

    /** A background colour from the colour list replaces the background image. */
    @Override
    public void onColorSelected(View view, String color) {
        backgroundBitmap = null;
        // parseColor accepts "#RRGGBB", "#AARRGGBB" or a colour name; any other string throws
        // IllegalArgumentException.
        backgroundColor = Color.parseColor(color);
        // Clears the image so the colour shows through the view's background.
        imageBackground.setImageDrawable(null);
        imageBackground.setBackgroundColor(backgroundColor);
    }

    /** The file extension of a picked photo's type ("jpg" for image/jpeg), or "" if unknown. */
    public String getExtension(Uri uri) {
        // When the MIME map gives no extension, null is returned as "".
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        return extension != null ? extension : "";
    }

    @Override
    public void onFragmentClick(int position) {
    }

    /** The paywall closed itself: it leaves collage_frame, and a purchase made there counts. */
    @Override
    public void onFragmentClosed() {
        if (freeTrailFragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // has been saved.
            getSupportFragmentManager().beginTransaction().remove(freeTrailFragment).commitAllowingStateLoss();
            freeTrailFragment = null;
        }
        binding.fragmentContainer.setVisibility(View.GONE);
        // Re-reads the premium state, which a purchase on the paywall may have changed.
        isPremium = MediaHelper.isPremiumUnlocked(this);
    }
}
