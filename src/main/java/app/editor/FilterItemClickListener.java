/*
 * Click handler for one row of the editor's tool list. On a permitted tap it records the row's
 * adapter position as the activity's selectedPosition. It then switches ImageEditActivity's six
 * panels according to the action code given at construction. Codes 0 to 5 show the main, filters,
 * tools, intensity, colour adjust and blend panels; any other code shows the filter panel, as 1
 * does. Codes 0, 3 and 4 also touch the image or controls, and every branch ends with
 * notifyDataSetChanged on the adapter so that every row rebinds. The activity's binding must be
 * set before any permitted tap, or the handler throws.
 */
package app.editor;

import android.graphics.Bitmap;
import android.view.View;

import app.decor.AppState;
import com.sellerel.photoeditor.activity.ImageEditActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageEditBinding;
import app.effects.EffectHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FilterItemClickListener implements View.OnClickListener {
    /**
     * Compared only with 0 to 5. A value such as 6 or -1 passes every inequality test and reaches
     * the fallback block, which shows the filter panel.
     */
    public final int action;
    /**
     * The only call made on it is notifyDataSetChanged, once, as the last step of each branch.
     */
    public final EditorItemAdapter adapter;
    /**
     * Supplies the binding, selectedPosition, bitmaps and effect state that the branches read or
     * write.
     */
    public final ImageEditActivity activity;
    /**
     * Its position is read at click time, not at construction, so the stored selection follows the
     * row if items moved after the listener was built.
     */
    public final ItemViewHolder holder;

    /**
     * Parameter order differs from field order: activity, holder, action, then adapter.
     */
    public FilterItemClickListener(ImageEditActivity imageEditActivity, ItemViewHolder itemViewHolder, int action, EditorItemAdapter editorItemAdapter) {
        this.activity = imageEditActivity;
        this.holder = itemViewHolder;
        this.action = action;
        this.adapter = editorItemAdapter;
    }

    // Shows only the panel that belongs to the tapped tool, then refreshes the list.
    @Override
    public final void onClick(View view) {
        ImageEditActivity imageEditActivity = this.activity;
        // These three checks run before the click gate, so a null captured reference fails the tap
        // before any state changes.
        Intrinsics.checkNotNullParameter(imageEditActivity, "this$0");
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        RecyclerView.Adapter itemAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(itemAdapter, "this$2");
        // When isClickAllowed returns false the tap is dropped entirely: no selection change, no
        // panel change and no list refresh.
        if (AppState.isClickAllowed()) {
            // Stored before branching, so every action updates the selection, including the
            // fallback. getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has
            // no adapter position, and that value is stored unchanged.
            imageEditActivity.selectedPosition = viewHolder.getAdapterPosition();
            int action = this.action;
            // Action 0 is the only branch that also pushes the current bitmap into imgPreview.
            if (action == 0) {
                ImageEditBinding mainBinding = imageEditActivity.binding;
                // binding never changes inside this method, so a null value fails at this first
                // check and no panel is left half switched.
                if (mainBinding != null) {
                    // Every branch sets all six panels and
                    // leaves exactly one visible, so adding a panel means updating all seven
                    // branches.
                    mainBinding.panelMain.setVisibility(View.VISIBLE);
                    // binding is read again before every panel. Each read returns the same object,
                    // so these nested checks only decide which throw site fires when it is null.
                    ImageEditBinding filtersBinding = imageEditActivity.binding;
                    if (filtersBinding != null) {
                        filtersBinding.panelFilters.setVisibility(View.GONE);
                        ImageEditBinding toolsBinding = imageEditActivity.binding;
                        if (toolsBinding != null) {
                            toolsBinding.panelTools.setVisibility(View.GONE);
                            ImageEditBinding intensityBinding = imageEditActivity.binding;
                            if (intensityBinding != null) {
                                intensityBinding.panelIntensity.setVisibility(View.GONE);
                                ImageEditBinding colorBinding = imageEditActivity.binding;
                                if (colorBinding != null) {
                                    colorBinding.panelColorAdjust.setVisibility(View.GONE);
                                    ImageEditBinding blendBinding = imageEditActivity.binding;
                                    if (blendBinding != null) {
                                        blendBinding.panelBlend.setVisibility(View.GONE);
                                        ImageEditBinding previewBinding = imageEditActivity.binding;
                                        if (previewBinding != null) {
                                            // The preview is refreshed after all six visibility
                                            // calls and before hideAllPanels, in that order.
                                            Bitmap bitmap = imageEditActivity.getCurrentBitmap();
                                            previewBinding.imgPreview.setImageBitmap(bitmap);
                                            // In every branch hideAllPanels runs only after all
                                            // six visibility calls, so any panel change it makes
                                            // is applied last.
                                            imageEditActivity.hideAllPanels();
                                            // notifyDataSetChanged rebinds every row of the tool
                                            // list, not just the old and new selection.
                                            itemAdapter.notifyDataSetChanged();
                                            return;
                                        }
                                        // throwUninitializedPropertyAccessException always throws,
                                        // so the throw null after it is never reached; every null
                                        // binding in this method ends at a site like this one.
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (action != 1) {
                // A shared local that the fallback, blend and tools blocks reuse. It always holds
                // activity.binding, so reassigning it never changes which binding is used.
                ImageEditBinding panelBinding;
                if (action != 2) {
                    if (action != 3) {
                        if (action != 4) {
                            if (action != 5) {
                                // Fallback for any action outside 0 to 5. It sets the same six
                                // visibilities as action 1 and touches no image or control.
                                panelBinding = imageEditActivity.binding;
                                if (panelBinding != null) {
                                    panelBinding.panelMain.setVisibility(View.GONE);
                                    ImageEditBinding filtersBinding = imageEditActivity.binding;
                                    if (filtersBinding != null) {
                                        filtersBinding.panelFilters.setVisibility(View.VISIBLE);
                                        ImageEditBinding toolsBinding = imageEditActivity.binding;
                                        if (toolsBinding != null) {
                                            toolsBinding.panelTools.setVisibility(View.GONE);
                                            ImageEditBinding intensityBinding = imageEditActivity.binding;
                                            if (intensityBinding != null) {
                                                intensityBinding.panelIntensity.setVisibility(View.GONE);
                                                ImageEditBinding colorBinding = imageEditActivity.binding;
                                                if (colorBinding != null) {
                                                    colorBinding.panelColorAdjust.setVisibility(View.GONE);
                                                    panelBinding = imageEditActivity.binding;
                                                    if (panelBinding != null) {
                                                        panelBinding.panelBlend.setVisibility(View.GONE);
                                                        imageEditActivity.hideAllPanels();
                                                        itemAdapter.notifyDataSetChanged();
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Action 5 shows the blend panel only; no bitmap or control is
                            // touched.
                            panelBinding = imageEditActivity.binding;
                            if (panelBinding != null) {
                                panelBinding.panelMain.setVisibility(View.GONE);
                                ImageEditBinding filtersBinding = imageEditActivity.binding;
                                if (filtersBinding != null) {
                                    filtersBinding.panelFilters.setVisibility(View.GONE);
                                    ImageEditBinding toolsBinding = imageEditActivity.binding;
                                    if (toolsBinding != null) {
                                        toolsBinding.panelTools.setVisibility(View.GONE);
                                        ImageEditBinding intensityBinding = imageEditActivity.binding;
                                        if (intensityBinding != null) {
                                            intensityBinding.panelIntensity.setVisibility(View.GONE);
                                            ImageEditBinding colorBinding = imageEditActivity.binding;
                                            if (colorBinding != null) {
                                                colorBinding.panelColorAdjust.setVisibility(View.GONE);
                                                ImageEditBinding blendBinding = imageEditActivity.binding;
                                                if (blendBinding != null) {
                                                    blendBinding.panelBlend.setVisibility(View.VISIBLE);
                                                    imageEditActivity.hideAllPanels();
                                                    itemAdapter.notifyDataSetChanged();
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Action 4 shows the colour adjust panel and reapplies the current red,
                        // green and blue bar positions to the image.
                        panelBinding = imageEditActivity.binding;
                        if (panelBinding != null) {
                            panelBinding.panelMain.setVisibility(View.GONE);
                            ImageEditBinding filtersBinding = imageEditActivity.binding;
                            if (filtersBinding != null) {
                                filtersBinding.panelFilters.setVisibility(View.GONE);
                                ImageEditBinding toolsBinding = imageEditActivity.binding;
                                if (toolsBinding != null) {
                                    toolsBinding.panelTools.setVisibility(View.GONE);
                                    ImageEditBinding intensityBinding = imageEditActivity.binding;
                                    if (intensityBinding != null) {
                                        intensityBinding.panelIntensity.setVisibility(View.GONE);
                                        ImageEditBinding colorBinding = imageEditActivity.binding;
                                        if (colorBinding != null) {
                                            colorBinding.panelColorAdjust.setVisibility(View.VISIBLE);
                                            ImageEditBinding blendBinding = imageEditActivity.binding;
                                            if (blendBinding != null) {
                                                blendBinding.panelBlend.setVisibility(View.GONE);
                                                imageEditActivity.hideAllPanels();
                                                imageEditActivity.getCurrentBitmap();
                                                // Set before applyColorAdjustment is called, so the
                                                // flag is already true while that call runs.
                                                imageEditActivity.adjustmentPending = true;
                                                ImageEditBinding redBinding = imageEditActivity.binding;
                                                if (redBinding != null) {
                                                    // The bars are read, not reset, so returning to this
                                                    // panel reapplies their last positions. For example,
                                                    // bars at 30, 50 and 70 are passed as red 30, green
                                                    // 50 and blue 70, in that order.
                                                    int progress = redBinding.seekBarRed.getProgress();
                                                    ImageEditBinding greenBinding = imageEditActivity.binding;
                                                    if (greenBinding != null) {
                                                        int progress2 = greenBinding.seekBarGreen.getProgress();
                                                        ImageEditBinding blueBinding = imageEditActivity.binding;
                                                        if (blueBinding != null) {
                                                            imageEditActivity.applyColorAdjustment(progress, progress2, blueBinding.seekBarBlue.getProgress());
                                                            // The list refresh comes only after the adjustment
                                                            // call has returned, as in the other branches.
                                                            itemAdapter.notifyDataSetChanged();
                                                            return;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Action 3: shows panelIntensity, builds a new EffectHelper from effectFilters[0]
                    // on every visit and resets the intensity bar.
                    ImageEditBinding mainBinding = imageEditActivity.binding;
                    if (mainBinding != null) {
                        mainBinding.panelMain.setVisibility(View.GONE);
                        ImageEditBinding filtersBinding = imageEditActivity.binding;
                        if (filtersBinding != null) {
                            filtersBinding.panelFilters.setVisibility(View.GONE);
                            ImageEditBinding toolsBinding = imageEditActivity.binding;
                            if (toolsBinding != null) {
                                toolsBinding.panelTools.setVisibility(View.GONE);
                                ImageEditBinding intensityBinding = imageEditActivity.binding;
                                if (intensityBinding != null) {
                                    intensityBinding.panelIntensity.setVisibility(View.VISIBLE);
                                    ImageEditBinding colorBinding = imageEditActivity.binding;
                                    if (colorBinding != null) {
                                        colorBinding.panelColorAdjust.setVisibility(View.GONE);
                                        ImageEditBinding blendBinding = imageEditActivity.binding;
                                        if (blendBinding != null) {
                                            blendBinding.panelBlend.setVisibility(View.GONE);
                                            // hideAllPanels runs before the helper is rebuilt and
                                            // the bar is reset, so the new helper is created after
                                            // the panels are settled.
                                            imageEditActivity.hideAllPanels();
                                            // effectFilters must hold at least one element, or this
                                            // throws ArrayIndexOutOfBoundsException; a helper from
                                            // an earlier visit is replaced, not reused.
                                            imageEditActivity.filterAdjuster = new EffectHelper(imageEditActivity.effectFilters[0]);
                                            ImageEditBinding seekBinding = imageEditActivity.binding;
                                            if (seekBinding != null) {
                                                // Set to 50 before notifyIndex reads it back, so the
                                                // helper normally receives 50. SeekBar clamps
                                                // progress to its range, so with a maximum of 40 the
                                                // helper would receive 40.
                                                seekBinding.seekBarIntensity.setProgress(50);
                                                EffectHelper nativeAdHelper = imageEditActivity.filterAdjuster;
                                                // The field is read again after setProgress instead
                                                // of being kept from the assignment. This check
                                                // fails only if something set off by setProgress
                                                // cleared it.
                                                Intrinsics.checkNotNull(nativeAdHelper);
                                                ImageEditBinding progressBinding = imageEditActivity.binding;
                                                if (progressBinding != null) {
                                                    // notifyIndex takes the bar's value, not a constant,
                                                    // so changing the reset value above also changes
                                                    // what the helper receives.
                                                    nativeAdHelper.notifyIndex(progressBinding.seekBarIntensity.getProgress());
                                                    // selectTool(0) runs only after the helper has
                                                    // received the bar value, and before the list
                                                    // refresh.
                                                    imageEditActivity.selectTool(0);
                                                    itemAdapter.notifyDataSetChanged();
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Action 2 shows the tools panel only; no bitmap or control is touched.
                ImageEditBinding mainBinding = imageEditActivity.binding;
                if (mainBinding != null) {
                    mainBinding.panelMain.setVisibility(View.GONE);
                    ImageEditBinding filtersBinding = imageEditActivity.binding;
                    if (filtersBinding != null) {
                        filtersBinding.panelFilters.setVisibility(View.GONE);
                        ImageEditBinding toolsBinding = imageEditActivity.binding;
                        if (toolsBinding != null) {
                            toolsBinding.panelTools.setVisibility(View.VISIBLE);
                            ImageEditBinding intensityBinding = imageEditActivity.binding;
                            if (intensityBinding != null) {
                                intensityBinding.panelIntensity.setVisibility(View.GONE);
                                ImageEditBinding colorBinding = imageEditActivity.binding;
                                if (colorBinding != null) {
                                    colorBinding.panelColorAdjust.setVisibility(View.GONE);
                                    panelBinding = imageEditActivity.binding;
                                    if (panelBinding != null) {
                                        panelBinding.panelBlend.setVisibility(View.GONE);
                                        imageEditActivity.hideAllPanels();
                                        itemAdapter.notifyDataSetChanged();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // Action 1 shows the filter panel; the fallback for unknown actions sets the same
                // six visibilities.
                ImageEditBinding mainBinding = imageEditActivity.binding;
                if (mainBinding != null) {
                    mainBinding.panelMain.setVisibility(View.GONE);
                    ImageEditBinding filtersBinding = imageEditActivity.binding;
                    if (filtersBinding != null) {
                        filtersBinding.panelFilters.setVisibility(View.VISIBLE);
                        ImageEditBinding toolsBinding = imageEditActivity.binding;
                        if (toolsBinding != null) {
                            toolsBinding.panelTools.setVisibility(View.GONE);
                            ImageEditBinding intensityBinding = imageEditActivity.binding;
                            if (intensityBinding != null) {
                                intensityBinding.panelIntensity.setVisibility(View.GONE);
                                ImageEditBinding colorBinding = imageEditActivity.binding;
                                if (colorBinding != null) {
                                    colorBinding.panelColorAdjust.setVisibility(View.GONE);
                                    ImageEditBinding blendBinding = imageEditActivity.binding;
                                    if (blendBinding != null) {
                                        blendBinding.panelBlend.setVisibility(View.GONE);
                                        imageEditActivity.hideAllPanels();
                                        itemAdapter.notifyDataSetChanged();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
