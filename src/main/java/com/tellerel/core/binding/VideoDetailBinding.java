/*
 * Concrete data binding that shows a Video on the detail screen. The constructor maps the layout
 * into a 16-slot array, passes the views to VideoDetailBindingBase, clears their binding tags and
 * marks everything dirty. setVideo or setVariable stores the video, sets a flag and requests a
 * rebind. executeBindings then loads the icon into two images, fills the name, comment, detail and
 * like texts, and picks the like drawable from is_zan. The dirty flags are shared state guarded by
 * synchronized(this).
 */
package com.tellerel.core.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gushenge.atools.ui.AutoHeightImage;
import com.gushenge.core.beans.Video;
import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.uis.VideoView;
import com.makeramen.roundedimageview.RoundedImageView;

public class VideoDetailBinding extends VideoDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each resource ID to a slot from 7 to 15 in the array mapBindings fills. Slots 0 to
        // 6 hold the root and the tagged data-bound views, so 16 is passed as the size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 7);
        sViewsWithIds.put(R.id.ivThumb, 8);
        sViewsWithIds.put(R.id.vGame, 9);
        sViewsWithIds.put(R.id.bq, 10);
        sViewsWithIds.put(R.id.tvDetail, 11);
        sViewsWithIds.put(R.id.tvShare, 12);
        sViewsWithIds.put(R.id.ivGuanzhu, 13);
        sViewsWithIds.put(R.id.barrage, 14);
        sViewsWithIds.put(R.id.ivDanmuku, 15);
    }

    /**
     * Bit 1 marks a new video and bit 2 a full invalidation; executeBindings tests both with mask
     * 3. The -1 start is overwritten with 2 by invalidateAll during construction.
     */
    private long mDirtyFlags = -1L;

    public VideoDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private VideoDetailBinding(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        // Slot indices must line up with the superclass constructor's parameter order; a mismatch
        // casts a view to the wrong type or binds it to the wrong field.
        super(bindingComponent, root, 0, (FrameLayout) bindings[14], (RecyclerView) bindings[10],
                (ConstraintLayout) bindings[0], (ImageView) bindings[15], (RoundedImageView) bindings[1],
                (ImageView) bindings[13], (RoundedImageView) bindings[6], (AutoHeightImage) bindings[8],
                (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[4],
                (View) bindings[9], (VideoView) bindings[7]);
        // Removes the binding tags left on the data-bound views once they have been mapped into
        // fields.
        this.barrage.setTag(null);
        this.avatarImage.setTag(null);
        this.bannerImage.setTag(null);
        this.commentText.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.zanText.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit is set, which is enough for the mask-3 test in
            // executeBindings to refresh every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only BR.data is handled, routed to setVideo; other IDs return false. A non-Video value
        // for BR.data throws ClassCastException.
        if (BR.data == variableId) {
            setVideo((Video) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideo(@Nullable final Video video) {
        // The video is stored before bit 1 is raised so that the rebind triggered below reads the
        // new value.
        this.mVideo = video;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock so a setVideo during binding raises new
            // bits and schedules another pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gushenge.core.beans.Video video = mVideo;
        java.lang.String videoIcon = null;
        Drawable videoZanGetContextGetDrawableVideoLike2VideoLike1 = null;
        java.lang.String videoPinglun = null;
        java.lang.String videoName = null;
        java.lang.String videoPoint = null;
        java.lang.String videoType = null;
        final long dirtyFlagsAny = dirtyFlags & 3L;
        String videoPointAndVideoType = null;
        String videoStringValueOfVideoZan = null;
        int videoZan = 0;
        boolean videoIs_zan = false;
        if (dirtyFlagsAny != 0L) {
            // A null video leaves the strings null, zan at 0 and is_zan false. The like text then
            // reads "0" with the video_like1 drawable, and both images receive a null icon.
            if (video != null) {
                videoZan = video.getZan();
                videoIs_zan = video.is_zan();
                videoPinglun = video.getPinglun();
                videoPoint = video.getPoint();
                videoName = video.getName();
                videoType = video.getType();
                videoIcon = video.getIcon();
            }
            if (dirtyFlagsAny != 0L) {
                // Bit 8 or 4 records whether the liked or not-liked branch was taken. It does not
                // affect the mask-3 test below.
                dirtyFlags |= videoIs_zan
                        ? 8L
                        : 4L;
            }
            // The integer like count becomes its decimal text, e.g. 12 becomes "12", since setText
            // here takes a CharSequence.
            videoStringValueOfVideoZan = java.lang.String.valueOf(videoZan);
            // Loaded through AppCompatResources with the like text's context, so the chosen
            // drawable is resolved against that view's theme; is_zan true selects video_like2,
            // otherwise video_like1.
            videoZanGetContextGetDrawableVideoLike2VideoLike1 = AppCompatResources.getDrawable(
                    zanText.getContext(), videoIs_zan
                            ? R.drawable.video_like2
                            : R.drawable.video_like1);
            // Formats the kongge string resource with point and type as its two arguments, in that
            // order; null values are passed to the formatter as they are.
            videoPointAndVideoType = detailText.getResources().getString(R.string.kongge, videoPoint, videoType);
        }
        if ((dirtyFlagsAny) != 0L) {
            // Both the avatar and the banner image receive the same icon value.
            com.tellerel.core.binding2.ImageBindingAdapter.loadImage(this.avatarImage, videoIcon);
            com.tellerel.core.binding2.ImageBindingAdapter.loadImage(this.bannerImage, videoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, videoPinglun);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, videoPointAndVideoType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zanText, videoStringValueOfVideoZan);
            // The like icon is set as the top compound drawable of the like-count text, so the
            // count and icon share one view.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.zanText, videoZanGetContextGetDrawableVideoLike2VideoLike1);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (local field count 0), so this never requests a
        // rebind.
        return false;
    }
}
