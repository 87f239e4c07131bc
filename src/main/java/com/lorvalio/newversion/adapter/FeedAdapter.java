/*
 * Binds news feed items into cards with an image, title, source, a flow of label chips and, for
 * feed type 1, a like icon and count. The full bind fills the fixed content and then calls the
 * payload bind with an empty payload list, so the like section has one drawing path. onLike
 * toggles an item's like state in memory and asks for a payload rebind of that position, which
 * redraws the like section. Item animations are switched off on attach, so these rebinds redraw
 * without the default change animation.
 */
package com.lorvalio.newversion.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvalio.R;
import com.lorvalio.model.entity.home.feed.Feed;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.MyDecoration;
import com.lorvalio.view.RadiusImageView;
import com.valnotec.weight.ext.FlowLayoutManager;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedAdapter extends BaseQuickAdapter<Feed, FeedAdapter.FeedViewHolder> {


    @Override
    protected FeedViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new FeedViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_news, parent, false));
    }


    /**
     * 点击点赞
     *
     * @param pos
     */
    public void onLike(int pos) {
        // A haveLike of 0 becomes 1 and adds one like, and any other value counts as liked and
        // goes back to 0. So 5 likes unliked becomes 6 liked, and tapping again returns it to 5.
        // The change lives only in the Feed object. The non-null payload makes notifyItemChanged a
        // partial change.
        Feed feed = getItem(pos);
        if (feed != null) {
            if (feed.getHaveLike() == 0) {
                feed.setHaveLike(1);
                feed.setLikeNum(feed.getLikeNum() + 1);
            } else {
                feed.setHaveLike(0);
                feed.setLikeNum(feed.getLikeNum() - 1);
            }
            notifyItemChanged(pos, pos);
        }
    }

    @Override
    protected void onBindViewHolder(FeedViewHolder holder, int position, @Nullable Feed item, @NotNull List<?> payloads) {
        if (item == null) {
            return;
        }
        // The library calls this only with a payload (a like); the full bind below calls it without
        // one, so the like section is drawn in both cases.
        if (item.getFeedTypeId() == 1) {
            holder.tv_like_number.setVisibility(View.VISIBLE);
            // Counts of 10000 and above collapse to 1万+, so 12345 shows 1万+ while 42 shows 42. A
            // zero or negative count shows 点赞 in place of a number.
            if (item.getLikeNum() >= 10000) {
                holder.tv_like_number.setText("1万+");
            } else if (item.getLikeNum() > 0) {
                holder.tv_like_number.setText(String.valueOf(item.getLikeNum()));
            } else {
                holder.tv_like_number.setText("点赞");
            }
            holder.img_news_like.setVisibility(View.VISIBLE);
            // The icon and text colour are set in both states, so a recycled card never keeps the
            // other state's look.
            if (item.getHaveLike() == 0) {
                holder.img_news_like.setImageResource(R.mipmap.icon_like);
                holder.tv_like_number.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
            } else {
                holder.img_news_like.setImageResource(R.mipmap.icon_like_1);
                holder.tv_like_number.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor));
            }

        } else {
            holder.tv_like_number.setVisibility(View.GONE);
            holder.img_news_like.setVisibility(View.GONE);

        }
        // The word beside the icon shows only beside a count: at 0 the count's own 点赞 stands there.
        holder.itemView.findViewById(R.id.tvLikeWord).setVisibility(item.getFeedTypeId() == 1 && item.getLikeNum() > 0 ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onBindViewHolder(FeedViewHolder holder, int position, @Nullable Feed item) {

        if (item == null) {
            return;
        }

        GlideUtil.getInstance().loadFeedImage(getContext(), holder.img_news, item.getFeedPictureOssUrl());
        holder.tv_news_title.setText(item.getFeedName());
        holder.tv_news_from.setText(item.getFeedFirstSource());
        // A new FlowLayoutManager is set on every bind. The decoration is added only once per
        // holder, because decorations pile up on a reused RecyclerView and would widen the gaps on
        // each bind.
        holder.recyclerView.setLayoutManager(new FlowLayoutManager());
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            holder.recyclerView.addItemDecoration(new MyDecoration(4, 4));
        }
        List<String> mlist = new ArrayList<>();
        // Labels are separated by commas: a,b gives two chips. split drops trailing empty pieces,
        // so a, gives one chip.
        if (!TextUtils.isEmpty(item.getLabel())) {
            mlist.addAll(Arrays.asList(item.getLabel().split(",")));
        }
        if (mlist.size() > 0) {
            NewTipsApadter newTipsApadter = new NewTipsApadter(mlist, getContext());
            holder.recyclerView.setAdapter(newTipsApadter);
            holder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }
        onBindViewHolder(holder, position, item, new ArrayList<>());

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    /**
     * Holds the views of one card, looked up once. tvLikeWord is not cached here and is looked up
     * on every payload bind.
     */
    public static class FeedViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_news_from;
        private final TextView tv_news_title;
        private final RadiusImageView img_news;
        private final RecyclerView recyclerView;
        private final ImageView img_news_like;
        private final TextView tv_like_number;

        public FeedViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_news_from = itemView.findViewById(R.id.tv_news_from);
            tv_news_title = itemView.findViewById(R.id.tv_news_title);
            img_news = itemView.findViewById(R.id.img_news);
            img_news_like = itemView.findViewById(R.id.img_news_like);
            tv_like_number = itemView.findViewById(R.id.tv_like_number);
            recyclerView = itemView.findViewById(R.id.rcv_news_tips);
        }
    }


}
