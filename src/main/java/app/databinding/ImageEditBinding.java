/*
 * Inflates the photo editor's layout and looks up its views once, so the editor works with plain
 * fields instead of repeated findViewById calls. inflate builds the binding with the default
 * constructor and fills every field from the inflated tree. Several fields are second names
 * assigned from a view looked up just before, so both names hold the same object. The fields stay
 * public and writable, so code holding the binding can still point a name elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.sellerel.photoeditor.R;

/**
 * Views of the photo editor screen (layout activity_image_edit). Where the code names one view in
 * two ways, both fields hold the same view: mainImage and imgMain, frameLayout and
 * stickerContainer, originalItem and noFilterLayout, overlayOne and overlayLight, overlayTwo and
 * overlayWeather, the three colour bars and firstSeekBar/secondSeekBar/thirdSeekBar, and
 * effectRecycler and effectsList.
 */
public final class ImageEditBinding {
    public View rlMainContent;
    public View loadingLayout;
    public View progressView;
    public View frameContainer;
    public View originalItem;
    public View noFilterLayout;
    public View panelMain;
    public View panelFilters;
    public View panelTools;
    public View panelIntensity;
    public View panelColorAdjust;
    public View panelBlend;
    public View overlayPanel;
    public ViewGroup canvasArea;
    public View canvasView;
    public ViewGroup frameLayout;
    public ViewGroup stickerContainer;
    public ImageView mainImage;
    public ImageView imgMain;
    public ImageView imgPreview;
    public ImageView overlayOne;
    public ImageView overlayTwo;
    public ImageView overlayThree;
    public ImageView overlayLight;
    public ImageView overlayWeather;
    public SeekBar seekBarRed;
    public SeekBar seekBarGreen;
    public SeekBar seekBarBlue;
    public SeekBar firstSeekBar;
    public SeekBar secondSeekBar;
    public SeekBar thirdSeekBar;
    public SeekBar seekBarIntensity;
    public SeekBar effectSeekBar;
    public SeekBar opacitySeekBar;
    public SeekBar frameSeekBar;
    public RecyclerView effectRecycler;
    public RecyclerView effectsList;
    public RecyclerView overlayCategoryList;
    public RecyclerView backgroundColorList;
    public RecyclerView filterList;
    public RecyclerView effectList;
    public RecyclerView blendList;
    public RecyclerView textureList;
    public RecyclerView toolList;
    public View imgEditBack;
    public View txtEditReset;
    public View txtEditSave;
    public View btnEditText;
    public View btnEditSticker;
    public View btnEditLight;
    public View btnEditWeather;
    public View btnEditBackground;
    public View btnEditFrame;

    /** Inflates the editor's layout and binds its views. */
    public static ImageEditBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree belongs to no parent and the root's
        // XML layout params are not applied against one; the caller must put rlMainContent on
        // screen itself.
        View root = inflater.inflate(R.layout.activity_image_edit, null, false);
        ImageEditBinding b = new ImageEditBinding();
        // rlMainContent is the inflated root itself, not a lookup, so it is never null.
        b.rlMainContent = root;
        b.loadingLayout = root.findViewById(R.id.loadingLayout);
        b.progressView = root.findViewById(R.id.progressView);
        b.frameContainer = root.findViewById(R.id.frameContainer);
        b.originalItem = root.findViewById(R.id.originalItem);
        // Each second name copies a field already filled; placed above its lookup it would copy
        // null.
        b.noFilterLayout = b.originalItem;
        b.panelMain = root.findViewById(R.id.panelMain);
        b.panelFilters = root.findViewById(R.id.panelFilters);
        b.panelTools = root.findViewById(R.id.panelTools);
        b.panelIntensity = root.findViewById(R.id.panelIntensity);
        b.panelColorAdjust = root.findViewById(R.id.panelColorAdjust);
        b.panelBlend = root.findViewById(R.id.panelBlend);
        b.overlayPanel = root.findViewById(R.id.overlayPanel);
        b.canvasArea = root.findViewById(R.id.canvasArea);
        b.canvasView = root.findViewById(R.id.canvasView);
        b.frameLayout = root.findViewById(R.id.frameLayout);
        b.stickerContainer = b.frameLayout;
        // findViewById gives null for an id missing from this layout; a view of another class
        // throws ClassCastException when assigned to a typed field such as this ImageView.
        b.imgMain = root.findViewById(R.id.imgMain);
        b.mainImage = b.imgMain;
        b.imgPreview = root.findViewById(R.id.imgPreview);
        b.overlayLight = root.findViewById(R.id.overlayLight);
        b.overlayOne = b.overlayLight;
        b.overlayWeather = root.findViewById(R.id.overlayWeather);
        b.overlayTwo = b.overlayWeather;
        // overlayThree has its own lookup and is no second name.
        b.overlayThree = root.findViewById(R.id.overlayThree);
        b.seekBarRed = root.findViewById(R.id.seekBarRed);
        b.seekBarGreen = root.findViewById(R.id.seekBarGreen);
        b.seekBarBlue = root.findViewById(R.id.seekBarBlue);
        // The generic names follow red, green, blue in order: firstSeekBar is the red bar.
        b.firstSeekBar = b.seekBarRed;
        b.secondSeekBar = b.seekBarGreen;
        b.thirdSeekBar = b.seekBarBlue;
        b.seekBarIntensity = root.findViewById(R.id.seekBarIntensity);
        b.effectSeekBar = root.findViewById(R.id.effectSeekBar);
        b.opacitySeekBar = root.findViewById(R.id.opacitySeekBar);
        b.frameSeekBar = root.findViewById(R.id.frameSeekBar);
        // effectRecycler is found by the id overlayList, not by an id of its own name, and
        // effectsList then shares it.
        b.effectRecycler = root.findViewById(R.id.overlayList);
        b.effectsList = b.effectRecycler;
        b.overlayCategoryList = root.findViewById(R.id.overlayCategoryList);
        b.backgroundColorList = root.findViewById(R.id.backgroundColorList);
        b.filterList = root.findViewById(R.id.filterList);
        b.effectList = root.findViewById(R.id.effectList);
        b.blendList = root.findViewById(R.id.blendList);
        b.textureList = root.findViewById(R.id.textureList);
        b.toolList = root.findViewById(R.id.toolList);
        b.imgEditBack = root.findViewById(R.id.imgEditBack);
        b.txtEditReset = root.findViewById(R.id.txtEditReset);
        b.txtEditSave = root.findViewById(R.id.txtEditSave);
        b.btnEditText = root.findViewById(R.id.btnEditText);
        b.btnEditSticker = root.findViewById(R.id.btnEditSticker);
        b.btnEditLight = root.findViewById(R.id.btnEditLight);
        b.btnEditWeather = root.findViewById(R.id.btnEditWeather);
        b.btnEditBackground = root.findViewById(R.id.btnEditBackground);
        b.btnEditFrame = root.findViewById(R.id.btnEditFrame);
        return b;
    }
}
