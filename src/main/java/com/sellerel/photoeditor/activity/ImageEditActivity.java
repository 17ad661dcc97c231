/*
 * Runs the photo editor: it loads the photo named by the intent at no more than 1080 pixels on its
 * longer side, sizes the canvas to it, then builds the tool bar and the panels. Edits are
 * previewed by drawing into imgMain from currentBitmap. A preview becomes the new base only when
 * hideAllPanels runs after the next tool-bar tap, which pushes the old base onto history. Many
 * panel actions go through numbered listener classes that call back into the public methods here.
 * Saving renders canvasView scaled up to the photo's resolution, writes it to the gallery and
 * leaves the result in AppState for the viewer.
 */
package com.sellerel.photoeditor.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Is;
import app.editor.StickerPickListener;
import com.sellerel.photoeditor.BaseActivity;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.model.EffectData;
import com.sellerel.photoeditor.model.FilterData;
import com.sellerel.photoeditor.model.ImageState;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import app.adapters.ChoiceListAdapter;
import app.adapters.StickerAdapter;
import app.databinding.ImageEditBinding;
import app.decor.AppState;
import app.dialog.listeners.DialogManager;
import app.editor.ActionClickListener;
import app.editor.BlendAdapter;
import app.editor.CallbackRouter;
import app.editor.EditSeekBarListener;
import app.editor.EditorClickListener;
import app.editor.EditorItemAdapter;
import app.editor.FilterAdapter;
import app.editor.ImageEditClickListener;
import app.editor.ImageEditDialogListener;
import app.editor.OptionAdapter;
import app.editor.ThumbnailAdapter;
import app.effects.AdjustFilter;
import app.effects.BlendFilter;
import app.effects.EffectHelper;
import app.effects.ImageFilter;
import app.effects.VignetteFilter;
import app.holders.MarketInfo;
import app.imagecapture.MediaHelper;
import app.listeners.SelectionListener;
import app.messaging.ClipDataLegacy;
import app.messaging.MultiCallback;
import app.push.notification.NotificationPayload;
import app.reflect.ObjectHolder;
import app.sticker.BaseSticker;
import app.state.DeferredProvider;
import app.ui.touch.TouchListener;
import kotlin.jvm.internal.Ref;

/**
 * The photo editor. It opens with the extras "image_uri" (the photo's URI as text), "from" (the
 * screen to name to the viewer) and "image_uri_collage" (the photo is a saved collage). The photo
 * and its light and weather overlays sit in the frame (frameContainer, padded by the frame bar) on
 * a canvas (frameLayout, in the canvas colour) that also holds the stickers. A tool bar switches between six panels: edit (text,
 * stickers, overlays, canvas colour, frame), colour filters, effects, intensity, colour adjust and
 * blend. Save renders the canvas, writes it to the gallery and opens the viewer.
 */
public class ImageEditActivity extends BaseActivity implements SelectionListener {
    /** The effect the intensity bar works on (index into {@link #effectFilters}). */
    public static int mode;
    public static int editMode;
    public static int selectedEffect;
    /** The colour filter last bound or chosen: channel scales and saturation. */
    public static float red = 1f;
    public static float green = 1f;
    public static float blue = 1f;
    public static float saturation = 1f;
    /** The picture the blend filter draws over the photo. */
    public static Bitmap blendBitmap;
    /** The save layout shown after a save; ImageEditRunnable closes it. */
    public static Dialog alertDialog;

    /**
     * The longest side, in pixels, that loadBitmap lets a loaded photo keep.
     */
    private static final int MAX_SIDE = 1080;

    public ImageEditBinding binding;
    /** The photo as opened, the picture edits build on, and a copy for the filter thumbnails. */
    public Bitmap imageBitmap;
    /**
     * Starts as the same object as imageBitmap; hideAllPanels replaces it with each kept edit.
     */
    public Bitmap currentBitmap;
    /**
     * An immutable ARGB_8888 copy, so later edits never reach it.
     */
    public Bitmap originalBitmap;
    /** The pictures that came before each kept edit; a reset clears it. */
    public final ArrayList<ImageState> history = new ArrayList<>();
    public final String tag = "ImageEditActivity";
    /**
     * Replaced in onCreate by the from extra, or by "FilterCollageActivity" when the collage flag
     * is set.
     */
    public String fromScreen = tag;
    public String imagePath;
    public String[] titleStrings;
    public TypedArray imageResIds;
    public boolean isChangeViewHolderColor;
    public boolean adjustmentPending;
    public boolean processFlag;
    /** Until a blend picture is picked, a texture is blended through the filter of filterClasses. */
    public boolean useBlend = true;
    public int selectedPosition;
    public int selectedIndex;
    public int selectedBlend;
    public int selectedTexture;
    /**
     * Blend modes are kept as classes and built on demand by createFilter through their
     * no-argument constructors.
     */
    public final Class[] filterClasses = {BlendFilter.Screen.class, BlendFilter.Multiply.class, BlendFilter.Overlay.class};
    /** The effect list (also the intensity panel's filters). */
    public ImageFilter[] effectFilters;
    /** The adjuster of the chosen effect; the effect list calls it effectHelper. */
    public EffectHelper filterAdjuster;
    /** Adjusters of the red, green and blue bars; the picture is drawn from the three bars. */
    public EffectHelper firstAdjuster;
    public EffectHelper secondAdjuster;
    public EffectHelper thirdAdjuster;
    /** Weather overlays by category. */
    public EffectData[] rainEffects;
    public EffectData[] snowEffects;
    public EffectData[] fogEffects;
    public EffectData[] sunEffects;
    /** Light overlays by category. */
    public EffectData[] basicEffects;
    public EffectData[] vintageEffects;
    public EffectData[] blurEffects;
    public EffectData[] glowEffects;
    public EffectData[] pixelEffects;
    public EffectData[] artEffects;
    /** Textures of the blend panel's second row. */
    public final int[] textures = {R.drawable.texture_leak, R.drawable.texture_stripes, R.drawable.texture_dots};
    /** Pictures of the blend panel. */
    public final int[] blendImages = {R.drawable.blend_1, R.drawable.blend_2, R.drawable.blend_3};
    /** The sticker dialog's tabs and their stickers. */
    public final int[][] stickerTabs = {
            {R.drawable.sticker_1_1, R.drawable.sticker_1_2}, {R.drawable.sticker_2_1, R.drawable.sticker_2_2},
            {R.drawable.sticker_3_1, R.drawable.sticker_3_2}, {R.drawable.sticker_4_1, R.drawable.sticker_4_2},
            {R.drawable.sticker_5_1, R.drawable.sticker_5_2}, {R.drawable.sticker_6_1, R.drawable.sticker_6_2}};
    /** Fonts of the text dialog, as asset paths. */
    public final String[] fonts = {"fonts/serif_bold.ttf", "fonts/mono_oblique.ttf"};
    public FilterAdapter filterAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageEditBinding.inflate(getLayoutInflater());
        setContentView(binding.rlMainContent);

        Intent intent = getIntent();
        imagePath = intent.getStringExtra("image_uri");
        String from = intent.getStringExtra("from");
        if (from != null) {
            fromScreen = from;
        } else if (intent.getBooleanExtra("image_uri_collage", false)) {
            fromScreen = "FilterCollageActivity";
        }
        imageBitmap = imagePath == null ? null : loadBitmap(Uri.parse(imagePath));
        // A missing extra and an unreadable photo both end here; the return keeps the rest of
        // onCreate from running on a null picture.
        if (imageBitmap == null) {
            Toast.makeText(this, R.string.editor_no_image, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        currentBitmap = imageBitmap;
        originalBitmap = imageBitmap.copy(Bitmap.Config.ARGB_8888, false);
        binding.imgMain.setImageBitmap(currentBitmap);
        binding.imgPreview.setImageBitmap(currentBitmap);
        // Posted because the canvas area has no size until the first layout pass; fitCanvas also
        // returns early on a zero size.
        binding.canvasArea.post(this::fitCanvas);

        setupToolBar();
        setupMainPanel();
        setupFilters();
        setupEffects();
        setupColorBars();
        setupBlend();

        binding.imgMain.setOnTouchListener(new TouchListener(this, 2));
        binding.txtEditSave.setOnClickListener(new ImageEditClickListener(this, 0));
        binding.txtEditReset.setOnClickListener(v ->
                DialogManager.getInstance().showEditorChoice(this, R.string.editor_reset_message, new ImageEditDialogListener(this, 0)));
        // The back icon goes through the dispatcher, so it gets the same exit question as the
        // system Back.
        binding.imgEditBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // Enabled from the start, this callback takes every Back press and replaces it with the
        // exit question answered by ImageEditDialogListener mode 1.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                DialogManager.getInstance().showEditorChoice(ImageEditActivity.this, R.string.editor_exit_message,
                        new ImageEditDialogListener(ImageEditActivity.this, 1));
            }
        });
        // Posted after fitCanvas, so the tool chosen on the home screen opens once the canvas has
        // its size.
        binding.canvasArea.post(this::openTool);
    }

    /** Opens the tool home's menu chose (AppState.editMode), where this editor has it. */
    private void openTool() {
        // A null or unknown tool opens nothing, and the editor stays on its main panel.
        String tool = AppState.editMode;
        if ("text".equals(tool)) {
            showTextDialog();
        } else if ("sticker".equals(tool)) {
            showStickerDialog();
        } else if ("overlay".equals(tool)) {
            // Clicking the light button runs the same path as a user's tap and opens the light
            // overlays.
            binding.btnEditLight.performClick();
        } else if ("adjust".equals(tool)) {
            binding.panelMain.setVisibility(View.GONE);
            binding.panelColorAdjust.setVisibility(View.VISIBLE);
        }
    }

    /** The photo behind the URI, at most MAX_SIDE pixels on its longer side, or null. */
    private Bitmap loadBitmap(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the size; its stream is then spent, so a second stream is
            // opened for the real decode.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size while one more halving still leaves the longer side at
            // MAX_SIDE or above. A 4000 by 3000 photo goes from 1 to 2 and stops, since 4000 / 4 =
            // 1000 is below 1080, and decodes at 2000 by 1500. If the bounds pass failed, both
            // sizes are -1 and the loop does not run.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap decoded;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in, null, options);
            }
            if (decoded == null) {
                return null;
            }
            // Finishes the reduction exactly: 1080 / 2000 = 0.54 turns 2000 by 1500 into 1080 by
            // 810. A photo already within the limit, such as 800 by 600, gets scale 1 and is kept
            // as decoded.
            float scale = Math.min(1f, (float) MAX_SIDE / Math.max(decoded.getWidth(), decoded.getHeight()));
            Bitmap sized = scale < 1f ? AppState.scaleBitmap(decoded,
                    Math.round(decoded.getWidth() * scale), Math.round(decoded.getHeight() * scale)) : decoded;
            // Always an immutable ARGB_8888 copy, whatever format the decoder chose.
            return sized.copy(Bitmap.Config.ARGB_8888, false);
        } catch (Exception e) {
            return null;
        }
    }

    /** Sizes the canvas to the photo's shape, as large as the canvas area allows. */
    private void fitCanvas() {
        int areaWidth = binding.canvasArea.getWidth();
        int areaHeight = binding.canvasArea.getHeight();
        if (areaWidth == 0 || areaHeight == 0) {
            return;
        }
        // A uniform fit: 2000 by 1500 in a 1000 by 1000 area takes min(0.5, 0.67) = 0.5 and
        // becomes 1000 by 750; a picture smaller than the area is scaled up.
        float scale = Math.min((float) areaWidth / currentBitmap.getWidth(), (float) areaHeight / currentBitmap.getHeight());
        ViewGroup.LayoutParams params = binding.canvasView.getLayoutParams();
        params.width = Math.round(currentBitmap.getWidth() * scale);
        params.height = Math.round(currentBitmap.getHeight() * scale);
        binding.canvasView.setLayoutParams(params);
    }

    private static LinearLayoutManager row(android.content.Context context) {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    private void setupToolBar() {
        titleStrings = getResources().getStringArray(R.array.editor_tool_titles);
        imageResIds = getResources().obtainTypedArray(R.array.editor_tool_icons);
        binding.toolList.setLayoutManager(row(this));
        binding.toolList.setAdapter(new EditorItemAdapter(this, this, binding.toolList));
    }

    private void setupMainPanel() {
        // Each category gets two overlays named after it, such as "Rain 1" and "Rain 2", whose
        // icons are the overlay pictures.
        rainEffects = effects("Rain", R.drawable.overlay_rain_1, R.drawable.overlay_rain_2);
        snowEffects = effects("Snow", R.drawable.overlay_snow_1, R.drawable.overlay_snow_2);
        fogEffects = effects("Fog", R.drawable.overlay_fog_1, R.drawable.overlay_fog_2);
        sunEffects = effects("Sun", R.drawable.overlay_sun_1, R.drawable.overlay_sun_2);
        basicEffects = effects("Basic", R.drawable.overlay_basic_1, R.drawable.overlay_basic_2);
        vintageEffects = effects("Vintage", R.drawable.overlay_vintage_1, R.drawable.overlay_vintage_2);
        blurEffects = effects("Blur", R.drawable.overlay_blur_1, R.drawable.overlay_blur_2);
        glowEffects = effects("Glow", R.drawable.overlay_glow_1, R.drawable.overlay_glow_2);
        pixelEffects = effects("Pixel", R.drawable.overlay_pixel_1, R.drawable.overlay_pixel_2);
        artEffects = effects("Art", R.drawable.overlay_art_1, R.drawable.overlay_art_2);
        binding.overlayCategoryList.setLayoutManager(row(this));
        binding.effectRecycler.setLayoutManager(row(this));
        binding.backgroundColorList.setLayoutManager(row(this));
        OptionAdapter colors = new OptionAdapter(this);
        // Taps on a canvas colour go to MultiCallback mode 30.
        colors.activity = new MultiCallback(this, 30);
        binding.backgroundColorList.setAdapter(colors);
        // The frame bar's changes go to EditSeekBarListener mode 4.
        binding.frameSeekBar.setOnSeekBarChangeListener(new EditSeekBarListener(this, 4));

        binding.btnEditText.setOnClickListener(v -> showTextDialog());
        binding.btnEditSticker.setOnClickListener(v -> showStickerDialog());
        // Light and weather share the overlay panel; they differ only in category names, the
        // listener that fills the list and the bar index passed on.
        binding.btnEditLight.setOnClickListener(v -> showOverlays(
                new String[]{"Basic", "Vintage", "Blur", "Glow", "Pixel", "Art"}, new NotificationPayload(this, 30), 0));
        binding.btnEditWeather.setOnClickListener(v -> showOverlays(
                new String[]{"Rain", "Snow", "Fog", "Sun"}, new CallbackRouter(this, 30), 1));
        binding.btnEditBackground.setOnClickListener(v -> showSubTool(binding.backgroundColorList));
        binding.btnEditFrame.setOnClickListener(v -> showSubTool(binding.frameSeekBar));
    }

    private static EffectData[] effects(String name, int first, int second) {
        return new EffectData[]{new EffectData(name + " 1", first), new EffectData(name + " 2", second)};
    }

    /** Shows one of the edit panel's tools (overlays, canvas colours, frame bar) and hides the others. */
    private void showSubTool(View tool) {
        // Visibility is read before everything hides, so tapping the open tool's button closes it
        // and tapping another switches to that one.
        boolean show = tool.getVisibility() != View.VISIBLE;
        hideSubTools();
        tool.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void hideSubTools() {
        binding.overlayPanel.setVisibility(View.GONE);
        binding.backgroundColorList.setVisibility(View.GONE);
        binding.frameSeekBar.setVisibility(View.GONE);
    }

    /**
     * The overlay tool: a row of categories (the listener fills the overlay list and shows the
     * category's first overlay) and the opacity bar, which works on overlay {@code bar} (0 light, 1
     * weather).
     */
    private void showOverlays(String[] categories, app.adapters.FilterNameClickListener listener, int bar) {
        hideSubTools();
        binding.overlayPanel.setVisibility(View.VISIBLE);
        // Replaced on every opening, so the single bar drives the light overlay (0) or the weather
        // overlay (1), whichever was opened last.
        binding.opacitySeekBar.setOnSeekBarChangeListener(new EditSeekBarListener(this, bar));
        binding.overlayCategoryList.setAdapter(new ChoiceListAdapter(categories, listener));
        // Selecting the first category at once shows its first overlay without another tap.
        listener.onFilterNameClicked(binding.overlayCategoryList, 0);
    }

    private void setupFilters() {
        ArrayList<FilterData> filters = new ArrayList<>();
        // Each FilterData is a name, red, green and blue scales and a saturation; Mono and Noir
        // use saturation 0 for grey.
        filters.add(new FilterData("Vivid", 1.1f, 1.1f, 1.1f, 1.5f));
        filters.add(new FilterData("Mono", 1f, 1f, 1f, 0f));
        filters.add(new FilterData("Warm", 1.2f, 1.05f, 0.8f, 1.1f));
        filters.add(new FilterData("Cool", 0.85f, 1f, 1.25f, 1f));
        filters.add(new FilterData("Fade", 0.95f, 0.95f, 0.95f, 0.5f));
        filters.add(new FilterData("Rose", 1.25f, 0.9f, 1f, 1f));
        filters.add(new FilterData("Lime", 0.9f, 1.2f, 0.85f, 1f));
        filters.add(new FilterData("Noir", 0.8f, 0.8f, 0.8f, 0f));
        filterAdapter = new FilterAdapter(this, filters);
        // No filter is chosen until one is tapped; the original tile shows as chosen.
        filterAdapter.selectedPosition = -1;
        binding.filterList.setLayoutManager(row(this));
        binding.filterList.setAdapter(filterAdapter);
        Ref.ObjectRef<FilterAdapter> holder = new Ref.ObjectRef<>();
        holder.element = filterAdapter;
        // ActionClickListener mode 1 reaches the adapter through the holder.
        binding.originalItem.setOnClickListener(new ActionClickListener(this, 1, holder));
    }

    private void setupEffects() {
        effectFilters = new ImageFilter[]{
                new AdjustFilter("Bright", AdjustFilter.BRIGHTNESS), new AdjustFilter("Contrast", AdjustFilter.CONTRAST),
                new AdjustFilter("Saturate", AdjustFilter.SATURATION), new AdjustFilter("Sepia", AdjustFilter.SEPIA),
                new AdjustFilter("Gray", AdjustFilter.GRAY), new AdjustFilter("Warmth", AdjustFilter.WARMTH),
                new VignetteFilter("Vignette"), new AdjustFilter("Hue", AdjustFilter.HUE)};
        // Names are taken from the filters, so list position i and effectFilters[i] always match.
        String[] names = new String[effectFilters.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = effectFilters[i].name;
        }
        // One thumbnail per effect, in the same order.
        int[] icons = {R.drawable.effect_thumb_1, R.drawable.effect_thumb_2, R.drawable.effect_thumb_3, R.drawable.effect_thumb_4,
                R.drawable.effect_thumb_5, R.drawable.effect_thumb_6, R.drawable.effect_thumb_7, R.drawable.effect_thumb_8};
        binding.effectList.setLayoutManager(row(this));
        binding.effectList.setAdapter(new ThumbnailAdapter(this, names, icons, true));
        // Both intensity bars use mode 3.
        binding.effectSeekBar.setOnSeekBarChangeListener(new EditSeekBarListener(this, 3));
        binding.seekBarIntensity.setOnSeekBarChangeListener(new EditSeekBarListener(this, 3));
    }

    private void setupColorBars() {
        // The bars' adjusters have no filter of their own: applyAdjustments reads the three bars.
        firstAdjuster = new EffectHelper(null);
        secondAdjuster = new EffectHelper(null);
        thirdAdjuster = new EffectHelper(null);
        // The bars' modes are 6 for red, 7 for green and 5 for blue.
        binding.seekBarRed.setOnSeekBarChangeListener(new EditSeekBarListener(this, 6));
        binding.seekBarGreen.setOnSeekBarChangeListener(new EditSeekBarListener(this, 7));
        binding.seekBarBlue.setOnSeekBarChangeListener(new EditSeekBarListener(this, 5));
    }

    private void setupBlend() {
        // Decoded up front, so a blend filter built before any pick already has a second picture.
        blendBitmap = BitmapFactory.decodeResource(getResources(), blendImages[0]);
        binding.blendList.setLayoutManager(row(this));
        binding.blendList.setAdapter(new BlendAdapter(this, blendImages));
        binding.textureList.setLayoutManager(row(this));
        binding.textureList.setAdapter(new ThumbnailAdapter(this, new String[]{"Leak", "Stripes", "Dots"}, blendImages, false));
    }

    /** The text dialog: text, font and colour; Add puts a text sticker on the canvas (EditorClickListener 1). */
    private void showTextDialog() {
        View layout = getLayoutInflater().inflate(R.layout.dialog_editor_text, null);
        EditText text = layout.findViewById(R.id.editStickerText);
        // The field starts in the first font, which is also the first entry of the font list.
        text.setTypeface(Typeface.createFromAsset(getAssets(), fonts[0]));
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
        // OptionAdapter mode 3 lists the font paths.
        OptionAdapter fontList = new OptionAdapter(3);
        fontList.items = fonts;
        fontList.context = this;
        fontList.activity = new Is(text, this);
        RecyclerView fontView = layout.findViewById(R.id.fontList);
        fontView.setLayoutManager(row(this));
        fontView.setAdapter(fontList);
        OptionAdapter colorList = new OptionAdapter(this);
        // The colour list's handler receives the text field, mode 31.
        colorList.activity = new NotificationPayload(text, 31);
        RecyclerView colorView = layout.findViewById(R.id.textColorList);
        colorView.setLayoutManager(row(this));
        colorView.setAdapter(colorList);
        // EditorClickListener mode 1 receives both the text field and the dialog.
        layout.findViewById(R.id.txtTextAdd).setOnClickListener(new EditorClickListener(this, text, dialog, 1));
        layout.findViewById(R.id.txtTextCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The sticker dialog: a row of tabs over the tab's stickers; a tap puts the sticker on the canvas. */
    private void showStickerDialog() {
        View layout = getLayoutInflater().inflate(R.layout.dialog_editor_sticker, null);
        RecyclerView tabs = layout.findViewById(R.id.stickerTabList);
        RecyclerView list = layout.findViewById(R.id.stickerList);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
        // Holds the sticker adapter on show and is shared with the tab handler, which also gets
        // the grid and the dialog.
        ObjectHolder current = new ObjectHolder();
        Integer[] icons = new Integer[stickerTabs.length];
        for (int i = 0; i < icons.length; i++) {
            // Each tab shows its first sticker as its icon.
            icons[i] = stickerTabs[i][0];
        }
        OptionAdapter tabList = new OptionAdapter(4);
        tabList.items = this;
        tabList.context = icons;
        tabList.activity = new MarketInfo(this, current, list, dialog);
        tabs.setLayoutManager(row(this));
        tabs.setAdapter(tabList);
        // The grid starts on tab 0; picks go to StickerPickListener mode 7 together with the
        // dialog.
        StickerAdapter first = new StickerAdapter(this, 0);
        first.clickListener = new StickerPickListener(this, 7, dialog);
        current.value = first;
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(first);
        dialog.show();
    }

    /** Taps are taken at most once a second. */
    public boolean isClickAllowed() {
        return AppState.isClickAllowed();
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public Bitmap currentBitmap() {
        return currentBitmap;
    }

    /** The effect list. */
    public ImageFilter[] getEffects() {
        return effectFilters;
    }

    public EffectHelper getEffectHelper() {
        return filterAdjuster;
    }

    public void setEffectHelper(EffectHelper effectHelper) {
        filterAdjuster = effectHelper;
    }

    /** Builds the blend filter of the class, drawing {@link #blendBitmap} over the photo. */
    public static Object createFilter(ImageEditActivity activity, Class cls) {
        try {
            // The class needs an accessible no-argument constructor; any reflective failure is
            // rethrown as IllegalArgumentException naming the class.
            ImageFilter filter = (ImageFilter) cls.getDeclaredConstructor().newInstance();
            // Only blend filters get a second picture; other filter classes come back as built.
            if (filter instanceof BlendFilter) {
                ((BlendFilter) filter).setSecond(blendBitmap);
            }
            return filter;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No filter " + cls, e);
        }
    }

    /**
     * Runs after every tool-bar tap: the edit panel's tools close, and the picture on screen
     * becomes the one the next edits build on (the one before it goes to the history).
     */
    public void hideAllPanels() {
        hideSubTools();
        Drawable shown = binding.imgMain.getDrawable();
        if (shown instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) shown).getBitmap();
            // An identity check: when the view still holds currentBitmap, nothing was previewed
            // and no history entry is added.
            if (bitmap != null && bitmap != currentBitmap) {
                // A preview of another size is scaled to the photo's size, so every kept picture
                // matches imageBitmap's dimensions.
                if (bitmap.getWidth() != imageBitmap.getWidth() || bitmap.getHeight() != imageBitmap.getHeight()) {
                    bitmap = AppState.scaleBitmap(bitmap, imageBitmap.getWidth(), imageBitmap.getHeight());
                }
                // The picture being replaced is saved first, so each history entry is the state
                // before an edit.
                history.add(new ImageState(currentBitmap, "edit"));
                currentBitmap = bitmap;
                binding.imgMain.setImageBitmap(currentBitmap);
                binding.imgPreview.setImageBitmap(currentBitmap);
            }
        }
    }

    /** Draws the current picture with the red, green and blue bars' scales (50 is unchanged). */
    public void applyAdjustments(int redProgress, int greenProgress, int blueProgress) {
        ColorMatrix matrix = new ColorMatrix();
        // Each bar's progress divided by 50 is that channel's factor: 75 gives 1.5, 25 gives 0.5
        // and 50 leaves the channel unchanged; alpha stays at 1.
        matrix.setScale(redProgress / 50f, greenProgress / 50f, blueProgress / 50f, 1f);
        // Drawn from currentBitmap every time, so moving a bar replaces the last preview instead
        // of compounding it; only imgMain changes until hideAllPanels keeps it.
        Bitmap out = Bitmap.createBitmap(currentBitmap.getWidth(), currentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(currentBitmap, 0f, 0f, paint);
        binding.imgMain.setImageBitmap(out);
    }

    public void applyColorAdjustment(int redProgress, int greenProgress, int blueProgress) {
        applyAdjustments(redProgress, greenProgress, blueProgress);
    }

    /** Shows the current picture through the chosen effect at its adjuster's level. */
    public void updateFilter(int effect) {
        // mode is stored before the check, so the intensity bar targets this effect even when no
        // adjuster is set yet.
        mode = effect;
        if (filterAdjuster == null || filterAdjuster.filter == null) {
            return;
        }
        ClipDataLegacy renderer = new ClipDataLegacy(this);
        // The effect is always rendered from currentBitmap, the last kept picture.
        renderer.setImage(currentBitmap);
        renderer.setFilter(filterAdjuster.filter);
        binding.imgMain.setImageBitmap(renderer.getFilteredBitmap());
    }

    public void selectTool(int effect) {
        updateFilter(effect);
    }

    public void applyEffect(int effect) {
        updateFilter(effect);
    }

    /** Shows the first overlay of a weather category over the photo. */
    public void applyOverlay(ImageView overlay, EffectData[] effects) {
        // Each category holds two overlays; only the first is shown here.
        showOverlay(overlay, effects[0]);
    }

    /** Shows the first overlay of a light category over the photo. */
    public void applyEffects(ImageView overlay, EffectData[] effects) {
        showOverlay(overlay, effects[0]);
    }

    private void showOverlay(ImageView overlay, EffectData effect) {
        Bitmap shown = ((BitmapDrawable) binding.imgMain.getDrawable()).getBitmap();
        Bitmap art = BitmapFactory.decodeResource(getResources(), effect.getIcon());
        // Stretched to the size of the picture in imgMain, so the overlay covers it exactly
        // whatever the art's own shape.
        overlay.setImageBitmap(Bitmap.createScaledBitmap(art, shown.getWidth(), shown.getHeight(), true));
        overlay.setVisibility(View.VISIBLE);
        SeekBar bar = binding.opacitySeekBar;
        // Each new overlay starts at bar value 90, used as image alpha on the 0 to 255 scale,
        // about 35 percent opacity.
        bar.setProgress(90);
        overlay.setImageAlpha(bar.getProgress());
    }

    /** A texture of the blend panel, stretched to the current picture. */
    public Bitmap loadTextureBitmap(int drawableId) {
        Bitmap texture = BitmapFactory.decodeResource(getResources(), drawableId);
        // Stretched to both sides of the current picture; the texture's own shape is not kept.
        return AppState.scaleBitmap(texture, currentBitmap.getWidth(), currentBitmap.getHeight());
    }

    /** A touch on the photo: the stickers' handles hide. */
    public void showMenu() {
        ViewGroup canvas = binding.stickerContainer;
        for (int i = 0; i < canvas.getChildCount(); i++) {
            View child = canvas.getChildAt(i);
            // Only sticker views are changed; other children of the container are skipped.
            if (child instanceof BaseSticker) {
                ((BaseSticker) child).setControlItemsHidden(true);
            }
        }
    }

    /** Before a save: the handles of the stickers and the edit panel's tools hide. */
    public void prepareProcessing() {
        // The handles hide before rendering, so they are not drawn into the saved picture.
        showMenu();
        hideSubTools();
    }

    /**
     * Renders the canvas with everything on it at the photo's resolution, saves it to the gallery
     * and hands it to the viewer (AppState), then shows the save layout; a second later the viewer
     * opens (DeferredProvider mode 4).
     */
    public void startProcessing() {
        View canvasView = binding.canvasView;
        // At least 1, so a view that has not been laid out still gives a valid bitmap size.
        int width = Math.max(1, canvasView.getWidth());
        int height = Math.max(1, canvasView.getHeight());
        // The factor from screen to photo pixels: a 1080-wide photo shown 540 wide gives 2, so a
        // 600 by 450 canvas renders at 1200 by 900. It is never below 1, so the output is never
        // smaller than on screen.
        float scale = Math.max(1f, (float) currentBitmap.getWidth() / Math.max(1, binding.imgMain.getWidth()));
        Bitmap out = Bitmap.createBitmap(Math.round(width * scale), Math.round(height * scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.scale(scale, scale);
        // The canvas view draws itself and its children, stickers and overlays included, through
        // the scaled canvas.
        canvasView.draw(canvas);
        String saved = MediaHelper.saveBitmapToGallery(this, out);
        // The rendered bitmap is handed over even when the gallery save returned nothing.
        AppState.cachedBitmap = out;
        if (saved != null && !saved.isEmpty()) {
            // Text with a scheme separator is parsed as a URI; a plain path becomes a file URI.
            AppState.imageUri = saved.contains("://") ? Uri.parse(saved) : Uri.fromFile(new File(saved));
        }
        binding.loadingLayout.setVisibility(View.GONE);
        // The flag is cleared and the loading layout hidden before the delayed step starts.
        processFlag = false;
        new DeferredProvider(this, 4).invoke();
    }
}
