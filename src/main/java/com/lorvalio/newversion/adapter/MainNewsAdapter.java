/*
 * Shows a feed list followed by one footer row, so the item count is always one more than the
 * number of feeds. Feed rows show an image, a title, a source, and a nested list of tags split
 * from a comma-separated label. Type 1 feeds also show a like icon and count, and other types hide
 * them. Clicks go to a listener the caller sets. onLike flips a feed's like state and passes a
 * payload, so only the like views are rebound. The footer shows a loading view or a network-error
 * view, chosen by a state string.
 */
package com.lorvalio.newversion.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.feed.Feed;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.MyDecoration;
import com.lorvalio.view.MyLayoutManager;
import com.lorvalio.view.RadiusImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Feed> mainNewsBeansList;

    private final Context mContext;
    /**
     * View types: feed rows use 0, and the single trailing footer row uses 1.
     */
    private final int NORMALLAYOUT = 0;
    private final int FOOTERLAYOUT = 1;

    /**
     * Wraps the same inflated footer view as the holder returned for that row, so setData called
     * on it changes the footer on screen.
     */
    public FooterHolder mFooterHolder;

    private onRecycleViewItemClickListener onRecycleviewItemClickListener;

    public interface onRecycleViewItemClickListener {
        void onItemClick(int position);

        void onItemLikeClick(Feed bean, int position);
    }

    public void setOnRecycleViewItemClickListener(onRecycleViewItemClickListener onRecycleviewItemClickListener) {
        this.onRecycleviewItemClickListener = onRecycleviewItemClickListener;
    }

    /**
     * Replaces the list reference, then redraws one row or all of them. For example, position 3
     * refreshes only row 3, and -1 refreshes everything.
     */
    public void notifyDataChange(List<Feed> list, int position) {
        this.mainNewsBeansList = list;
        if (position != -1)
            notifyItemChanged(position);
        else
            notifyDataSetChanged();
    }

    /**
     * Toggles the like state in memory. For example, haveLike 0 with 5 likes becomes haveLike 1
     * with 6, and calling it again restores 0 and 5.
     */
    public void onLike(int position) {
        if (mainNewsBeansList != null) {
            Feed bean = mainNewsBeansList.get(position);
            if (bean.getHaveLike() == 0) {
                bean.setHaveLike(1);
                bean.setLikeNum(bean.getLikeNum()+1);
            } else {
                bean.setHaveLike(0);
                bean.setLikeNum(bean.getLikeNum()-1);
            }
            // The non-null payload makes the three-argument bind skip the full rebind, so the
            // image and tags are not reloaded.
            notifyItemChanged(position, position);//局部刷新
        }
    }

    public MainNewsAdapter(Context context, List<Feed> tuiJianBeans) {
        this.mContext = context;
        this.mainNewsBeansList = tuiJianBeans;
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_like_number;
        private final ImageView img_news_like;
        private final TextView tv_news_from;
        private final TextView tv_news_title;
        private final RadiusImageView img_news;
        private final RecyclerView recyclerView;

        public NewsViewHolder(View view) {
            super(view);
            tv_news_from = (TextView) view.findViewById(R.id.tv_news_from);
            tv_news_title = (TextView) view.findViewById(R.id.tv_news_title);
            img_news = (RadiusImageView) view.findViewById(R.id.img_news);
            img_news_like = (ImageView) view.findViewById(R.id.img_news_like);
            tv_like_number = (TextView) view.findViewById(R.id.tv_like_number);
            recyclerView = view.findViewById(R.id.rcv_news_tips);
        }
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {

        private final View mLoadingViewStub;
        private final View mEndViewStub;
        private final View mNetworkErrorViewStub;

        public FooterHolder(View view) {
            super(view);
            mLoadingViewStub = view.findViewById(R.id.loading_viewstub);
            mEndViewStub = view.findViewById(R.id.end_viewstub);
            mNetworkErrorViewStub = view.findViewById(R.id.network_error_viewstub);
        }

        /**
         * Unknown states change nothing, and "TheEnd" and "Normal" both just hide all three views.
         * state must not be null, because switching on a null String throws NullPointerException.
         */
        public void setData(String state) {

            switch (state) {
                case "Loading":
                    setAllGone();
                    mLoadingViewStub.setVisibility(View.VISIBLE);
                    break;

                 case "NetWorkError":
                    setAllGone();
                    mNetworkErrorViewStub.setVisibility(View.VISIBLE);
                    break;

                case "TheEnd":
                     setAllGone();
                    break;
                case "Normal":
                     setAllGone();
                    break;
            }
        }

         /**
          * Each view is checked for null, so a footer layout that lacks any of the three ids still
          * works.
          */
         void setAllGone() {
             View view;
            if ((view = this.mLoadingViewStub) != null) {
                view.setVisibility(View.GONE);
            }

            if ((view = this.mEndViewStub) != null) {
                view.setVisibility(View.GONE);
            }

            if ((view = this.mNetworkErrorViewStub) != null) {
                view.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With no item animator, changed rows such as a toggled like are redrawn in place without
        // the default change animation.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // With no payload, the default implementation runs the full two-argument bind. The like
        // views below are then set on every bind, full or partial.
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        }
        if (holder instanceof NewsViewHolder) {//局部刷新
            NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            final Feed bean = mainNewsBeansList.get(position);
            if (bean.getFeedTypeId() == 1) {
                newsViewHolder.tv_like_number.setVisibility(View.VISIBLE);
                // Count label: 12345 shows "1万+", 37 shows "37", and 0 or any negative value shows
                // "点赞".
                if (bean.getLikeNum() >= 10000) {
                    newsViewHolder.tv_like_number.setText("1万+");
                } else if (bean.getLikeNum() > 0) {
                    newsViewHolder.tv_like_number.setText(String.valueOf(bean.getLikeNum()));
                } else {
                    newsViewHolder.tv_like_number.setText("点赞");
                }
                newsViewHolder.img_news_like.setVisibility(View.VISIBLE);
                if (bean.getHaveLike() == 0) {
                    newsViewHolder.img_news_like.setImageResource(R.mipmap.icon_like);
                    newsViewHolder.tv_like_number.setTextColor(mContext.getResources().getColor(R.color.gray));
                } else {
                    newsViewHolder.img_news_like.setImageResource(R.mipmap.icon_like_1);
                    newsViewHolder.tv_like_number.setTextColor(mContext.getResources().getColor(R.color.textColor));
                }
            } else {
                newsViewHolder.tv_like_number.setVisibility(View.GONE);
                newsViewHolder.img_news_like.setVisibility(View.GONE);
            }
            // The tvLikeWord view follows the like icon, shown for type 1 feeds and hidden
            // otherwise.
            newsViewHolder.itemView.findViewById(R.id.tvLikeWord).setVisibility(newsViewHolder.img_news_like.getVisibility());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NORMALLAYOUT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_news, parent, false);
            return new NewsViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.sample_common_list_footer, parent, false);
            mFooterHolder = new FooterHolder(view);
            return new FooterHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            final Feed bean = mainNewsBeansList.get(position);
            // For a null entry, nothing is rebound, so the recycled holder keeps the content it
            // showed before.
            if (bean == null) {
                return;
            }
            GlideUtil.getInstance().loadFeedImage(mContext, newsViewHolder.img_news, bean.getFeedPictureOssUrl());
            newsViewHolder.tv_news_title.setText(bean.getFeedName());
            newsViewHolder.tv_news_from.setText(bean.getFeedFirstSource());

            // Each lambda captures this bean and position at bind time, and the click listener
            // must be set before any row is clicked.
            newsViewHolder.tv_like_number.setOnClickListener(view -> onRecycleviewItemClickListener.onItemLikeClick(bean,position));
            newsViewHolder.img_news_like.setOnClickListener(view -> onRecycleviewItemClickListener.onItemLikeClick(bean,position));
            newsViewHolder.itemView.setOnClickListener(view -> onRecycleviewItemClickListener.onItemClick(position));

            // A new layout manager is set on every bind. The decoration is added only when none
            // exists, because recycled holders keep theirs and decorations would otherwise pile
            // up.
            MyLayoutManager layoutManager = new MyLayoutManager();
            layoutManager.setAutoMeasureEnabled(true);
            newsViewHolder.recyclerView.setLayoutManager(layoutManager);
            if (newsViewHolder.recyclerView.getItemDecorationCount() ==0) {
                newsViewHolder.recyclerView.addItemDecoration(new MyDecoration(4, 4));
            }
            // String.split drops trailing empty pieces, so "a,b," gives [a, b] while ",a" gives
            // ["", a]. A null or empty label leaves the list empty and hides the nested list.
            List<String> tipList = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.getLabel())) {
                tipList.addAll(Arrays.asList(bean.getLabel().split(",")));
            }
            if (tipList.size() > 0) {
                NewTipsApadter newsTipsApadter = new NewTipsApadter(tipList,mContext);
                newsViewHolder.recyclerView.setAdapter(newsTipsApadter);
                newsViewHolder.recyclerView.setVisibility(View.VISIBLE);
            } else {
                newsViewHolder.recyclerView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 feeds, positions 0 to 2 are feed rows and position 3 is the footer. With a null
        // list, position 0 is the footer.
        if (mainNewsBeansList == null || position == mainNewsBeansList.size()) {
            return FOOTERLAYOUT;
        } else {
            return NORMALLAYOUT;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields a count of 1, so the footer row is always present.
        int count = (mainNewsBeansList == null || mainNewsBeansList.size() == 0 ? 0 : mainNewsBeansList.size());
        return count + 1;
    }
}
