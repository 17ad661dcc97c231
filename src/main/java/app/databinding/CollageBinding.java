/*
 * Looks up every view of the collage screen once, in the constructor, and exposes them as public
 * fields so the activity reads views without repeated findViewById calls. No listener or state is
 * set here. A view whose id is missing from the layout leaves its field null without any error, so
 * the failure shows only at first use. Several field names differ from their ids (collage_frame,
 * collageBack, collageNext), so trace a field to the XML by its id.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.isseiaoki.simplecropview.CropImageView;
import com.sellerel.photoeditor.R;

/** Views of the collage screen (activity_collage). */
public final class CollageBinding {
    /**
     * The inflated activity_collage root that was passed in; the only final field.
     */
    public final View root;
    public ViewGroup collageContainer;
    public ImageView imageBackground;
    /**
     * Found by the id collage_frame, not by a fragmentContainer id.
     */
    public View fragmentContainer;
    public View bottomTabLayout;
    public View bottomLayout;
    public View editingLayout;
    public View buttonOne;
    public View buttonTwo;
    public View buttonThree;
    public View buttonFour;
    public View cropLayout;
    /**
     * The crop widget from the simplecropview library; its id is cropView.
     */
    public CropImageView cropView;
    public RecyclerView filterRecyclerView;
    /**
     * The tab views come in first and second pairs, each a button and a background view.
     */
    public View firstTabButton;
    public View secondTabButton;
    public View firstTabBackground;
    public View secondTabBackground;
    public View firstPanel;
    public View secondPanel;
    /**
     * Four option slots, each a button, a background and a label, matched by id name.
     */
    public View firstOptionButton;
    public View secondOptionButton;
    public View thirdOptionButton;
    public View fourthOptionButton;
    public View firstOptionBackground;
    public View secondOptionBackground;
    public View thirdOptionBackground;
    public View fourthOptionBackground;
    public TextView firstOptionLabel;
    public TextView secondOptionLabel;
    public TextView thirdOptionLabel;
    public TextView fourthOptionLabel;
    public View firstActionButton;
    public View secondActionButton;
    /**
     * backButton and filterButton use the ids collageBack and collageNext.
     */
    public View backButton;
    public View filterButton;
    public RecyclerView templateRecycler;
    /**
     * Their ranges and starting values are not set here.
     */
    public SeekBar spaceSeekBar;
    public SeekBar cornerSeekBar;
    public RecyclerView backgroundRecycler;
    public RecyclerView colorRecycler;
    /**
     * Three more tabs with their panels: layout, spacing and background.
     */
    public View layoutTab;
    public View spacingTab;
    public View backgroundTab;
    public View layoutPanel;
    public View spacingPanel;
    public View backgroundPanel;

    /** Finds the views in an inflated activity_collage. */
    public CollageBinding(View root) {
        this.root = root;
        // The generic findViewById result is cast to each field's type, so a view of another class
        // throws ClassCastException during construction.
        collageContainer = root.findViewById(R.id.collageContainer);
        imageBackground = root.findViewById(R.id.imageBackground);
        fragmentContainer = root.findViewById(R.id.collage_frame);
        bottomTabLayout = root.findViewById(R.id.bottomTabLayout);
        bottomLayout = root.findViewById(R.id.bottomLayout);
        editingLayout = root.findViewById(R.id.editingLayout);
        buttonOne = root.findViewById(R.id.buttonOne);
        buttonTwo = root.findViewById(R.id.buttonTwo);
        buttonThree = root.findViewById(R.id.buttonThree);
        buttonFour = root.findViewById(R.id.buttonFour);
        cropLayout = root.findViewById(R.id.cropLayout);
        cropView = root.findViewById(R.id.cropView);
        filterRecyclerView = root.findViewById(R.id.filterRecyclerView);
        firstTabButton = root.findViewById(R.id.firstTabButton);
        secondTabButton = root.findViewById(R.id.secondTabButton);
        firstTabBackground = root.findViewById(R.id.firstTabBackground);
        secondTabBackground = root.findViewById(R.id.secondTabBackground);
        firstPanel = root.findViewById(R.id.firstPanel);
        secondPanel = root.findViewById(R.id.secondPanel);
        firstOptionButton = root.findViewById(R.id.firstOptionButton);
        secondOptionButton = root.findViewById(R.id.secondOptionButton);
        thirdOptionButton = root.findViewById(R.id.thirdOptionButton);
        fourthOptionButton = root.findViewById(R.id.fourthOptionButton);
        firstOptionBackground = root.findViewById(R.id.firstOptionBackground);
        secondOptionBackground = root.findViewById(R.id.secondOptionBackground);
        thirdOptionBackground = root.findViewById(R.id.thirdOptionBackground);
        fourthOptionBackground = root.findViewById(R.id.fourthOptionBackground);
        firstOptionLabel = root.findViewById(R.id.firstOptionLabel);
        secondOptionLabel = root.findViewById(R.id.secondOptionLabel);
        thirdOptionLabel = root.findViewById(R.id.thirdOptionLabel);
        fourthOptionLabel = root.findViewById(R.id.fourthOptionLabel);
        firstActionButton = root.findViewById(R.id.firstActionButton);
        secondActionButton = root.findViewById(R.id.secondActionButton);
        backButton = root.findViewById(R.id.collageBack);
        filterButton = root.findViewById(R.id.collageNext);
        templateRecycler = root.findViewById(R.id.templateRecycler);
        spaceSeekBar = root.findViewById(R.id.spaceSeekBar);
        cornerSeekBar = root.findViewById(R.id.cornerSeekBar);
        backgroundRecycler = root.findViewById(R.id.backgroundRecycler);
        colorRecycler = root.findViewById(R.id.colorRecycler);
        layoutTab = root.findViewById(R.id.layoutTab);
        spacingTab = root.findViewById(R.id.spacingTab);
        backgroundTab = root.findViewById(R.id.backgroundTab);
        layoutPanel = root.findViewById(R.id.layoutPanel);
        spacingPanel = root.findViewById(R.id.spacingPanel);
        backgroundPanel = root.findViewById(R.id.backgroundPanel);
    }
}
