/*
 * Drives one RecyclerView list whose layout and data are picked once by the fixed viewType: 0
 * shows titled filter tiles read from an ImageEditActivity owner, 1 shows drawable IDs, 2 shows
 * template previews loaded with Glide, 3 shows gallery albums and any other value shows icons. The
 * untyped fields context, data and owner are cast differently for each kind, so they must hold
 * matching types before RecyclerView calls in. onCreateViewHolder inflates and wires the holder,
 * getItemCount sizes the list, and onBindViewHolder fills each row. setSelectedPosition writes the
 * chosen index back to the owner and redraws every row.
 */
package app.editor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AlbumViewHolder;
import app.adapters.CameraPageListener;
import app.adapters.IconClickListener;
import app.adapters.IconViewHolder;
import app.adapters.ImageContainerViewHolder;
import app.adapters.ItemClickListener;
import app.adapters.SingleImageViewHolder;
import app.databinding.SelectImageBinding;
import app.databinding.ImageEditBinding;
import app.decor.AppState;
import app.listeners.SelectionListener;
import app.reflect.ObjectHolder;
import app.registry.ViewFinder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import kotlin.text.StringsKt;

import com.sellerel.photoeditor.activity.ImageEditActivity;
import com.sellerel.photoeditor.model.GalleryAlbum;
import com.sellerel.photoeditor.model.TemplateItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class EditorItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once by a constructor and switched on in all three callbacks; the type argument
     * RecyclerView passes is ignored, so every row in one adapter uses the same layout.
     */
    public final int viewType;
    /**
     * A Context for kinds 1 to 4, used for inflating and Glide, but a SelectionListener for kind
     * 0, which is why kind 0 inflates from the parent's context instead.
     */
    public Object context;
    /**
     * The item list for kinds 1 to 4; for kind 0 it holds a RecyclerView and counts come from the
     * owner's titles instead.
     */
    public Object data;
    /**
     * The ImageEditActivity for kind 0; for the icon kind it is cast to CameraPageListener when
     * holders are created.
     */
    public Object owner;

    /**
     * Only viewType is set here, so the caller must assign context, data and owner before the list
     * is shown, since the callbacks cast them without checks.
     */
    public EditorItemAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        int viewType = this.viewType;
        switch (viewType) {
            case 0: {
                // Kind 0 uses the parent's context because this.context holds a listener, not a
                // Context, for this kind.
                View root = LayoutInflater.from(viewGroup.getContext()).inflate(2131558492, viewGroup, false);
                // missingId always holds the ID being looked up, so the exception below names the
                // first view that was not found.
                int missingId = 2131362191;
                ImageView flippedImage = (ImageView) ViewFinder.findChildView(root, 2131362191);
                if (flippedImage != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) root;
                    missingId = 2131362747;
                    RelativeLayout rlContainer = (RelativeLayout)ViewFinder.findChildView(root, 2131362747);
                    if (rlContainer != null) {
                        missingId = 2131362889;
                        TextView textTitle = (TextView) ViewFinder.findChildView(root, 2131362889);
                        if (textTitle != null) {
                            // The root RelativeLayout is passed twice, once as the binding root
                            // and once as the layout that later receives the row click listener.
                            SelectImageBinding bind = new SelectImageBinding(relativeLayout, flippedImage, relativeLayout, rlContainer, textTitle, 8);
                            return new ItemViewHolder(this, bind);
                        }
                    }
                }
                // Reached when any of the three lookups returns null; getResourceName turns the ID
                // kept in missingId into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            case 1: {
                // Throws ClassCastException if context was not given a Context, as with the
                // three-argument constructor.
                Context context = (Context) this.context;
                View view = LayoutInflater.from(context).inflate(2131558521, viewGroup, false);

                SingleImageViewHolder holder = new SingleImageViewHolder(view);
                holder.imageView = view.findViewById(2131362264);
                return holder;
            }
            case 2: {
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558488, viewGroup, false);
                ImageContainerViewHolder imageContainerViewHolder = new ImageContainerViewHolder(itemView);
                View findViewById = itemView.findViewById(2131362188);
                imageContainerViewHolder.imageView = (ImageView)findViewById;
                View findViewById2 = itemView.findViewById(2131362360);
                imageContainerViewHolder.container = (LinearLayout) findViewById2;
                return imageContainerViewHolder;
            }
            case 3: {
                View itemView = LayoutInflater.from((Context)this.context).inflate(2131558489, viewGroup, false);
                AlbumViewHolder albumViewHolder = new AlbumViewHolder(itemView);
                View titleview = itemView.findViewById(2131362797);
                albumViewHolder.title = (TextView)titleview;
                View countView = itemView.findViewById(2131362209);
                albumViewHolder.count = (TextView)countView;
                View thumVw = itemView.findViewById(2131362791);
                albumViewHolder.thumbnail = (ImageView)thumVw;
                return albumViewHolder;

            }
            default: {
                View view = LayoutInflater.from((Context)this.context).inflate(2131558499, viewGroup, false);
                // The listener is captured per holder at creation, so later binds of this kind
                // only change the image; a null owner is passed on as null.
                CameraPageListener listener = (CameraPageListener)this.owner;
                IconViewHolder holder = new IconViewHolder(view);
                holder.imageView = view.findViewById(2131362244);


                view.setOnClickListener(new IconClickListener(holder, listener));
                return holder;
            }
        }
    }

    @Override
    public int getItemCount() {
        int kind = this.viewType;
        switch (kind) {
            case 0:
                // The count is the length of the owner's title array, and binding indexes both
                // this array and imageResIds by the same position.
                String[] titlestrings = ((ImageEditActivity) this.owner).titleStrings;
                return titlestrings.length;
            case 1:
                return ((ArrayList)this.data).size();
            case 2:
                return ((ArrayList)this.data).size();
            case 3:
                // Albums are read through List rather than ArrayList, so any List implementation
                // works for kind 3.
                return ((List)this.data).size();
            default:
                return ((ArrayList)this.data).size();
        }
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder baseViewHolder,  int position) {
        int kind = this.viewType;
        switch (kind) {
            case 0: {
                ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
                SelectImageBinding binding = holder.binding;
                ((ImageView)binding.flippedImage).setImageResource(((ImageEditActivity)holder.adapter.owner).imageResIds.getResourceId(holder.getAdapterPosition(), 0));
                ImageEditActivity associate = (ImageEditActivity)holder.adapter.owner;
                String name = associate.titleStrings[holder.getAdapterPosition()];
                TextView textView = (TextView)binding.txtFilterItemTitle;
                textView.setText(name);
                if (associate.isChangeViewHolderColor) {
                    ImageEditBinding activityBinding = associate.binding;

                    textView.setTextColor(activityBinding.rlMainContent.getResources().getColor(2131100508));
                    ((RelativeLayout) binding.rlContainer).setBackgroundResource(2131230858);
                }

                // Both branches set text colour and background on every bind so a recycled row
                // never keeps another row's highlight; only the row matching the owner's
                // selectedPosition gets the selected pair.
                if (associate.selectedPosition == holder.getAdapterPosition()) {
                    ImageEditBinding activityBinding = associate.binding;

                    textView.setTextColor(activityBinding.rlMainContent.getResources().getColor(2131099706));
                    ((RelativeLayout) binding.rlContainer).setBackgroundResource(2131230859);
                } else {
                    ImageEditBinding activityBinding = associate.binding;

                    textView.setTextColor(activityBinding.rlMainContent.getResources().getColor(2131100508));
                    ((RelativeLayout) binding.rlContainer).setBackgroundResource(2131230858);
                }

                // A new listener is made on each bind, carrying the position of this bind along
                // with the activity and adapter.
                FilterItemClickListener filter = new FilterItemClickListener(associate, holder, position, holder.adapter);
                ((RelativeLayout) binding.rootLayout).setOnClickListener(filter);
                return;

            }
            case 1: {
                SingleImageViewHolder holder = (SingleImageViewHolder) baseViewHolder;
                holder.itemView.getContext();

                // Each item is an Integer drawable ID, unboxed here; a null entry would throw on
                // unboxing.
                int itemlist = (Integer) ((ArrayList) this.data).get(holder.getAdapterPosition());

                holder.imageView.setImageResource(itemlist);
                // The code 2 and the holder are handed to ActionClickListener, which decides what
                // the click does; albums use code 3.
                View.OnClickListener actionClickListener = new ActionClickListener(this, 2, holder);
                holder.imageView.setOnClickListener(actionClickListener);
                return;
            }
            case 2: {
                ImageContainerViewHolder holder = (ImageContainerViewHolder)baseViewHolder;
                TemplateItem item = (TemplateItem) ((ArrayList)this.data).get(position);

                String preViewImgPath = item.getPreview();
                ImageView imgview = holder.imageView;
                if (preViewImgPath != null) {
                    // Null or one-character paths load nothing, so the view keeps its previous
                    // image while the selection style and click listener below are still applied.
                    if (preViewImgPath.length()> 1) {
                        // Prefixes are matched case-sensitively because ignoreCase is false;
                        // remote URLs are checked first.
                        if (StringsKt.startsWith(preViewImgPath, "http://", false) || StringsKt.startsWith(preViewImgPath, "https://", false)) {
                            // RESOURCE caches the decoded, transformed image on disk instead of
                            // the downloaded original.
                            RequestBuilder load = Glide.with((Context)this.context).load(preViewImgPath).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                            load.into(imgview);
                        }
                        else {
                            if (StringsKt.startsWith(preViewImgPath, "drawable://", false)) {
                                try {
                                    String imgpath = preViewImgPath.substring(11);
                                    int imgId = Integer.parseInt(imgpath);
                                    RequestManager loadImage = Glide.with((Context)this.context);
                                    RequestBuilder imageReqdrwble = loadImage.as(Drawable.class);
                                    Integer imgid = imgId;
                                    imageReqdrwble.load(imgid).into(imgview);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            else if (StringsKt.startsWith(preViewImgPath, "assets://", false)) {
                                String imgpth = preViewImgPath.substring(9);
                                RequestManager fromAssets = Glide.with((Context)this.context);
                                Uri imguri = Uri.parse("file:///android_asset/" + imgpth);
                                RequestBuilder imgReqdrwable = fromAssets.as(Drawable.class);
                                RequestBuilder imgLoadUri = imgReqdrwable.load(imguri);
                                RequestBuilder imageReqdrwble;
                                // resource URIs get the theme and signature applied (load(Uri) does it)
                                if (imguri != null && "android.resource".equals(imguri.getScheme())) {
                                    imageReqdrwble = imgLoadUri;
                                }
                                else {
                                    imageReqdrwble = imgLoadUri;
                                }

                                // A signature built from the current time gives a new cache key on
                                // each bind, so asset previews are decoded again rather than
                                // served from Glide's cache.
                                BaseRequestOptions requestOptions =  imageReqdrwble.signature(new ObjectKey(String.valueOf(System.currentTimeMillis())));
                                imgLoadUri = (RequestBuilder)requestOptions;
                                imgLoadUri.into(imgview);
                            }
                            else {
                                // Any other string is treated as a path on the device's file
                                // system.
                                RequestManager loadImg = Glide.with((Context)this.context);
                                File file = new File(preViewImgPath);
                                loadImg.as(Drawable.class).load(file).into(imgview);

                            }

                        }
                    }
                }

                // Selection is read from the item at the bound position; selected rows get a
                // drawable background, others a flat colour, so recycled rows are always restyled.
                boolean isSelected = ((TemplateItem) ((ArrayList)this.data).get(position)).isSelected();
                View containerView = holder.container;
                if (isSelected) {
                    containerView.setBackgroundResource(2131231362);
                } else {
                    containerView.setBackgroundColor(((Context)this.context).getResources().getColor(2131100477));
                }
                // The click carries the position from this bind and code 2 for ItemClickListener
                // to act on.
                imgview.setOnClickListener(new ItemClickListener(this, position, 2));
                return;
            }
            case 3: {
                AlbumViewHolder holder = (AlbumViewHolder)baseViewHolder;
                // The album is wrapped in an ObjectHolder that is passed to ActionClickListener
                // below.
                ObjectHolder albumHolder =  new ObjectHolder();
                albumHolder.value = ((List)this.data).get(position);

                // A null album entry leaves the row's previous text, image and click listener
                // untouched.
                if (((GalleryAlbum)albumHolder.value) != null) {
                    int imageCount = ((GalleryAlbum)albumHolder.value).getMImageList().size();
                    ImageView thumview = holder.thumbnail;
                    // The first image path serves as the thumbnail; an empty album clears the
                    // bitmap so a reused row shows no stale picture.
                    if (imageCount > 0) {
                        AppState.loadImage((Context)this.context, thumview, (String) ((GalleryAlbum)albumHolder.value).getMImageList().get(0));
                    }
                    else {
                        thumview.setImageBitmap(null);
                    }

                    String albumTitl = ((GalleryAlbum)albumHolder.value).getMAlbumName();
                    holder.title.setText(albumTitl);
                    // Builds the count label, e.g. an album of 12 images shows "(12)".
                    StringBuilder albmSize = new StringBuilder();
                    albmSize.append('(');
                    albmSize.append(((GalleryAlbum)albumHolder.value).getMImageList().size());
                    albmSize.append(')');
                    String albmCount = albmSize.toString();
                    holder.count.setText(albmCount);
                    View.OnClickListener clickLstnr = new ActionClickListener(this, 3, albumHolder);
                    holder.itemView.setOnClickListener(clickLstnr);

                }

                return;

            }
            default: {
                // Icon rows only set the drawable ID at this position; the click listener was
                // fixed when the holder was made.
                View imgIcon  = ((IconViewHolder)baseViewHolder).imageView;
                ((ImageView)imgIcon).setImageResource((Integer) ((ArrayList)this.data).get(position));
                return;
            }
        }
    }

    public void setSelectedPosition(int position) {
        // Positions outside 0 to getItemCount() minus one are ignored and leave the selection
        // unchanged.
        if (position >= 0 && position < getItemCount()) {
            ((ImageEditActivity)this.owner).selectedPosition = position;
            // Rebinding every row lets both the old and new selected rows restyle through the
            // selectedPosition check in onBindViewHolder.
            notifyDataSetChanged();
            ImageEditActivity activity = (ImageEditActivity)this.owner;
            String[] titles = activity.titleStrings;
            // Guards against a null title array before indexing it.
            if ((titles != null ? titles[position] : null) != null) {
                // throws if the listener is missing
                ((SelectionListener) this.context).getClass();
            }
        }
    }

    /**
     * Builds the icon kind with viewType 4; owner stays null unless assigned before holders are
     * created.
     */
    public EditorItemAdapter(Context context, ArrayList data) {
        super();
        this.viewType = 4;
        this.context = context;
        this.data = data;
    }

    /**
     * Builds kind 0 from the activity, listener and list view; the RecyclerView stored in data is
     * not used for counting or binding.
     */
    public EditorItemAdapter(ImageEditActivity activity, SelectionListener listener, RecyclerView recyclerView) {
        super();
        this.viewType = 0;
        this.owner = activity;
        this.context = listener;
        this.data = recyclerView;
    }
}
