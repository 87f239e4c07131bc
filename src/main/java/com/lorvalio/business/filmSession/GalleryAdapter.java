/*
 * Shows film posters in a horizontal gallery and tracks which one is selected. The selection lives
 * in currentSelectedPosition and changes in two places: submitList(list, target) sets it after the
 * next layout pass, and a scroll that comes to rest picks the first fully visible item whose view
 * scale is at least 0.9. A debounced tap only scrolls, so the idle-scroll check then does the
 * selecting. Every change is reported through GalleryListener, and getSelectedItem reads the item
 * at the held position.
 */
package com.lorvalio.business.filmSession;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.ItemClickUtilsKt;
import com.lorvalio.R;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmModel;
import com.lorvalio.utils.GlideUtil;

import java.util.List;

public class GalleryAdapter extends BaseQuickAdapter<DaDiSessionFilmModel, GalleryAdapter.GalleryViewHolder> {
    /**
     * Starts at 0, so before any selection getSelectedItem returns the first item.
     */
    private int currentSelectedPosition = 0;
    private GalleryListener listener;

    public interface GalleryListener {
        void onGallerySelectedChange(GalleryAdapter adapter, int position);
    }

    public GalleryAdapter(GalleryListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected GalleryViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_sample, parent, false);
        GalleryViewHolder holder = new GalleryViewHolder(view);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull GalleryViewHolder holder, int position, @Nullable DaDiSessionFilmModel bean) {
        if (bean == null) {
            return;
        }

        // INVISIBLE keeps the tag's space in the layout whether or not it shows.
        holder.tvTag.setVisibility(bean.isHasPromotion() ? View.VISIBLE : View.INVISIBLE);
        GlideUtil.getInstance().loadCoverImageNew(holder.ivFilm, bean.getPoster());
    }

    public static class GalleryViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivFilm;
        private final TextView tvTag;

        public GalleryViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFilm = itemView.findViewById(R.id.ivFilm);
            tvTag = itemView.findViewById(R.id.tvTag);
        }
    }

    /**
     * 获取适配器中当前选中位置的数据
     */
    public DaDiSessionFilmModel getSelectedItem() {
        return getItem(currentSelectedPosition);
    }

    /**
     * 显示数据并处理初始渲染后的位置设置
     */
    public void submitList(List<? extends DaDiSessionFilmModel> list, int targetPosition) {
        super.submitList(list);
        // The list is submitted even when the target is out of range; only the selection step is
        // skipped, e.g. target 5 with 3 items leaves the selection unchanged.
        if (list == null || list.isEmpty() || targetPosition < 0 || targetPosition >= list.size()) {
            return;
        }

        // 在RecyclerView布局完成后设置位置
        final RecyclerView recyclerView = getRecyclerView();
        // Posting defers the work until after the queued layout of the new list. The listener is
        // called here directly, and the later idle check skips the target because it already
        // equals currentSelectedPosition.
        recyclerView.post(() -> {
            // 使用 smoothScrollToPosition 确保视图正确对齐
            currentSelectedPosition = targetPosition;
            recyclerView.smoothScrollToPosition(targetPosition);

            // 通知监听器位置已改变
            listener.onGallerySelectedChange(GalleryAdapter.this, targetPosition);
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 优化 RecyclerView 性能
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a scroll that has come to rest is examined, so positions passed during a
                // fling never change the selection.
                if (listener == null || newState != RecyclerView.SCROLL_STATE_IDLE) return;

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) return;

                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                int firstVisible = linearManager.findFirstCompletelyVisibleItemPosition();
                int lastVisible = linearManager.findLastCompletelyVisibleItemPosition();

                // 寻找第一个完全可见、缩放接近原尺寸且不同于当前选中项的位置
                for (int i = firstVisible; i <= lastVisible; i++) {
                    View view = linearManager.findViewByPosition(i);
                    if (view == null) continue;

                    final float scale = view.getScaleX();

                    // 检查缩放比例
                    if (scale >= 0.9f && currentSelectedPosition != i) {
                        currentSelectedPosition = i;
                        listener.onGallerySelectedChange(GalleryAdapter.this, i);
                        break;
                    }
                }
            }
        });

        // 使用防抖动点击处理
        ItemClickUtilsKt.setOnDebouncedItemClick(GalleryAdapter.this, 500L, (adapter, view, position) -> {
            recyclerView.smoothScrollToPosition(position);
        });
    }

}
