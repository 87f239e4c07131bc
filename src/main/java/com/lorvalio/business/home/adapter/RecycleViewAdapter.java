/*
 * Binds a list of image paths to RecyclerView rows, loading each picture through GlideUtil and
 * also fetching it as a bitmap with Glide so the ImageView can be sized to a fixed height. Callers
 * replace the data with notifyDataChange and may register click and long-press callbacks, which
 * receive the position captured when the row was bound. Each ViewHolder keeps its own Glide sizing
 * target so that a later bind can cancel the earlier request.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvalio.R;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.GlideUtil;

import java.util.List;

public class RecycleViewAdapter extends RecyclerView.Adapter<RecycleViewAdapter.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<String> list; // 图片地址集合
    private OnitemClick onitemClick;
    private OnLongClick onLongClick;
    private Context mContext;

    /**
     * Swaps in the given list reference and redraws every row, with no diffing, so all visible
     * rows are rebound.
     */
    public void notifyDataChange(List<String> list){
        this.list = list;
        this.notifyDataSetChanged();
    }

    /**
     * 构造函数
     */
    public RecycleViewAdapter(List<String> list, Context ct) {
        super();
        this.list = list;
        this.mContext =ct;
    }

    /**
     * 图片的点击事件
     */
    public interface OnitemClick {
        void onItemClick(int pos);
    }

    /**
     * Affects only rows bound after the call, because onBindViewHolder attaches the click listener
     * only when a callback is already present.
     */
    public void setOnitemClickLintener(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }


    /**
     * 图片的长按事件
     */
    public interface OnLongClick {
        void onLongClick(int pos);
    }

    public void setOnLongClickListener(OnLongClick onLongClick) {
        this.onLongClick = onLongClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout params on the item root from XML; the
        // image's own params are replaced once the bitmap size is known.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.activity_index_gallery_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if(onitemClick != null){
            holder.mImg.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    onitemClick.onItemClick(position);
                }
            });
        }


        if (onLongClick != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onLongClick.onLongClick(position);
                    // Returning true marks the long press as consumed, so no click follows it.
                    return true;
                }
            });
        }

        // TextUtils.isEmpty treats null and "" alike, so a null entry is passed on as an empty
        // path.
        String picPath = TextUtils.isEmpty(list.get(position)) ? "" : list.get(position);
        final ImageView imageView = holder.mImg;
        GlideUtil.getInstance ( ).loadImage ( mContext, holder.mImg, picPath );
        // 按固定高度等比缩放图片宽度
        if (holder.sizeTarget != null) {
            Glide.with(mContext).clear(holder.sizeTarget);
        }
        holder.sizeTarget = Glide.with(mContext).asBitmap().load(picPath).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int imageHeight = resource.getHeight();
                int imageWidht = resource.getWidth();
                int maxHeight = DensityUtil.dipToPx(mContext, 100);
                // Keeps the aspect ratio at the fixed height. For example, a 400x300 bitmap with
                // maxHeight at 200 px gives 400*200/300 = 266 px, because integer division drops
                // the fraction.
                int newWidth = imageWidht * maxHeight / imageHeight;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(newWidth, maxHeight);
                params.setMargins(DensityUtil.dipToPx(mContext, 10), 0, 0 , 0);
                // The first row gets no left margin, and every later row gets a 10 dp gap before
                // it.
                if (position > 0) {
                    params.setMargins(DensityUtil.dipToPx(mContext, 10), 0, 0, 0);
                } else {
                    params.setMargins(0, 0, 0, 0);
                }
                imageView.setLayoutParams(params);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 :list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImg;
        /**
         * Stored per holder so the next bind on this holder can clear it.
         */
        private CustomTarget<Bitmap> sizeTarget;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.rivPic);
        }
    }
}
