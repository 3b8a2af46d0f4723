package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gushenge.atools.ui.AutoHeightImage;
import com.gushenge.core.beans.Video;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellerel.core.R;
import com.tellerel.core.uis.VideoView;

/**
 * Data binding base for video_detail. The avatar, banner, title, detail line, comment count and
 * like count are bound to the Video; the player, thumbnail, barrage and buttons are reached by id.
 * VideoDetailBinding is the implementation and passes the views in the constructor's order.
 */
public abstract class VideoDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout barrage;

    @NonNull
    public final RecyclerView bq;

    /** The layout root itself. */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivDanmuku;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ImageView ivGuanzhu;

    @NonNull
    public final RoundedImageView bannerImage;

    @NonNull
    public final AutoHeightImage ivThumb;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView titleText;

    /** Point and type, formatted with R.string.kongge. */
    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView tvShare;

    /** Like count, with the liked / not liked drawable above it. */
    @NonNull
    public final TextView zanText;

    @NonNull
    public final View vGame;

    @NonNull
    public final VideoView videoPlayer;

    @Bindable
    protected Video mVideo;

    protected VideoDetailBindingBase(final Object _bindingComponent, final View _root,
                                     final int _localFieldCount, final FrameLayout barrage,
                                     final RecyclerView bq, final ConstraintLayout container,
                                     final ImageView ivDanmuku, final RoundedImageView avatarImage,
                                     final ImageView ivGuanzhu, final RoundedImageView bannerImage,
                                     final AutoHeightImage ivThumb, final TextView tvDetail,
                                     final TextView commentText, final TextView titleText,
                                     final TextView detailText, final TextView tvShare,
                                     final TextView zanText, final View vGame,
                                     final VideoView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrage = barrage;
        this.bq = bq;
        this.container = container;
        this.ivDanmuku = ivDanmuku;
        this.avatarImage = avatarImage;
        this.ivGuanzhu = ivGuanzhu;
        this.bannerImage = bannerImage;
        this.ivThumb = ivThumb;
        this.tvDetail = tvDetail;
        this.commentText = commentText;
        this.titleText = titleText;
        this.detailText = detailText;
        this.tvShare = tvShare;
        this.zanText = zanText;
        this.vGame = vGame;
        this.videoPlayer = videoPlayer;
    }

    public abstract void setVideo(@Nullable Video video);

    @Nullable
    public Video getVideo() {
        return mVideo;
    }

    @NonNull
    public static VideoDetailBindingBase inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup root,
                                                 final boolean attachToRoot) {
        // Throws ClassCastException if the binding created for video_detail is not of this type.
        return ViewDataBinding.<VideoDetailBindingBase>inflateInternal(inflater, R.layout.video_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VideoDetailBindingBase bind(@NonNull final View view) {
        // The view must come from video_detail for the cast to hold.
        return (VideoDetailBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_detail);
    }
}
