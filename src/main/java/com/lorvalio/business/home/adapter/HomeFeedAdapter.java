/*
 * Binds a list of feed entries into a two-column card grid and always appends one footer row after
 * the data rows. Each data row first hides its optional sections, then shows either an error panel
 * for entries flagged as having no data, or a card whose image box is sized from the picture's
 * aspect ratio, with a like count and icon when the feed type id is 1. Taps, long presses and like
 * taps go to listeners registered through the three setters. The footer holder is kept in
 * mFooterHolder so callers can switch it between loading, end, error and blank states through
 * setData.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvalio.R;
import com.lorvalio.model.entity.home.feed.Feed;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.view.CornersLinearLayout;
import com.lorvalio.view.DinProTextView;

import java.util.List;

/**
 * @Description 首页
 */

public class HomeFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Data rows; the slot at index list.size() is the footer, so this list and getItemViewType
     * must stay in step.
     */
    private List<Feed> list;
    private Context mContext;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int NORMALLAYOUT = 0;
    private final int FOOTERLAYOUT = 1;
    private OnitemClick onitemClick;
    private OnLongClick onLongClick;
    private onLikeClick onLikeClick;
    private LinearLayout.LayoutParams paramsPic;
    /**
     * Pixels taken off the screen width before it is halved per column, e.g. a 1080 px screen
     * gives (1080 - 20) / 2 = 530 px per card.
     */
    private int space = 20;//平局分配后每列的空间
    /**
     * Height/width ratio above which a picture gets the tall 4:3 box instead of a square one.
     */
    private final double STANDARD_SCALE = 1.1;
    /**
     * Multiplier for the tall box: a 530 px wide card becomes (int)(530 * 4 / 3) = 706 px high.
     */
    private final float SCALE = 4f / 3f;
    
    public HomeFeedAdapter(List<Feed> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }
    
    /**
     * Swaps in the new list, then refreshes only row pos, or every row when pos is -1. With a
     * specific pos, the other rows are not rebound and keep showing what they showed before.
     */
    public void notifyDataChange(List<Feed> list, int pos) {
        this.list = list;
        if (pos != -1) {
            notifyItemChanged(pos);
        } else {
            notifyDataSetChanged();
        }
    }
    
    public void setOnitemClickLintener(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }
    
    public void setOnLongClickListener(OnLongClick onLongClick) {
        this.onLongClick = onLongClick;
    }

    public void setonLikeClickListener(onLikeClick onLikeClick) {
        this.onLikeClick = onLikeClick;
    }

    /**
     * Any type other than NORMALLAYOUT gets the footer layout. Each footer creation overwrites
     * mFooterHolder, so it refers to the most recently created footer.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NORMALLAYOUT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_feed, parent, false);
            return new NormalHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.sample_common_list_footer, parent, false);
        mFooterHolder = new FooterHolder(view);
        return mFooterHolder;
        
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows bind nothing here; their content changes only through FooterHolder.setData.
        if (holder instanceof NormalHolder) {
            NormalHolder mHolder = (NormalHolder) holder;
            final Feed item = list.get(position);
            // Recycled holders keep visibility from their last bind, so every optional section is
            // reset to GONE first. Nothing below turns the horizontal, vertical or card-bag
            // sections back on.
            mHolder.rlHrozontal.setVisibility(View.GONE);
            mHolder.llVertical.setVisibility(View.GONE);
            mHolder.rlHrozontalCardBag.setVisibility(View.GONE);
            mHolder.rlFeedErrorContent.setVisibility(View.GONE);
            mHolder.llTag.setVisibility(View.GONE);
            mHolder.llPrice.setVisibility(View.GONE);
            mHolder.tvPriceCardBag.setVisibility(View.GONE);
            mHolder.tvfeedMemberPrice.setVisibility(View.GONE);

            // Entries flagged as no-data show only the error panel; the title, image and like
            // views are not updated in this branch.
            if (item.getNodata()) {
                mHolder.rlFeedErrorContent.setVisibility(View.VISIBLE);
                // 图片是本地资源
                mHolder.ivFeedErrorPic.setImageResource(item.getResource());
                mHolder.tvFeedErrorMsg.setText(item.getMsg());
            } else {
                mHolder.tv_news_title.setText(item.getFeedTitle());
                // Both dimensions must be non-zero, so the height/width ratio below never divides
                // by zero; without them the image is reset to a square placeholder.
                if (item.getFeedPictureOssWidth() != 0 && item.getFeedPictureOssHeight() != 0) {
                    // 有图,就正常显示并计算
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHolder.img_news.getLayoutParams();
                    //平均分配宽度给2列
                    int width = params.width = (DensityUtil.getScreenWidthPixels(mContext) - space) / 2;
                    // oss图片高宽比大于标准比例时按3:4显示
                    float scale = (float) item.getFeedPictureOssHeight() / item.getFeedPictureOssWidth();
                    // Example: a 800x1000 picture has ratio 1.25 > 1.1 and gets the 4:3 box, while
                    // 1000x1000 gives 1.0 and stays square.
                    if (scale > STANDARD_SCALE) {
                        params.height = (int) (width * SCALE);
                    } else {
                        params.height = width;
                    }
                    mHolder.img_news.setLayoutParams(params);

                    // The placeholder shows while loading, DATA caches the downloaded source
                    // bytes, and centerCrop fills the box sized above.
                    Glide.with(mContext).load(item.getFeedPictureOssUrl())
                            .placeholder(R.mipmap.icon_no_page_error)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop()
                            .into(mHolder.img_news);
                } else {
                    // With no usable picture size the box is a square one column wide.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHolder.img_news.getLayoutParams();
                    params.width = params.height = (DensityUtil.getScreenWidthPixels(mContext) - space) / 2;
                    mHolder.img_news.setLayoutParams(params);
                    // Cancels any load still pending for this recycled view so a late result
                    // cannot replace the placeholder.
                    Glide.with(mContext).clear(mHolder.img_news);
                    mHolder.img_news.setImageResource(R.mipmap.icon_no_page_error);
                }
                // Concatenation turns the value into text; a null source is shown as the text
                // "null".
                mHolder.tv_news_from.setText(item.getFeedFirstSource() + "");
                //feed type id为1显示点赞数
                if (item.getFeedTypeId() == 1) {
                    mHolder.tv_like_number.setVisibility(View.VISIBLE);
                    // Counts of 10000 or more show as a capped label, 1 to 9999 show the number,
                    // and 0 or less show the word 点赞 instead.
                    if (item.getLikeNum() >= 10000) {
                        mHolder.tv_like_number.setText("1万+");
                    } else if (item.getLikeNum() > 0) {
                        mHolder.tv_like_number.setText(String.valueOf(item.getLikeNum()));
                    } else {
                        mHolder.tv_like_number.setText("点赞");
                    }
                    mHolder.img_news_like.setVisibility(View.VISIBLE);
                    // Any value other than 0 counts as liked and gets the highlighted icon and
                    // text colour.
                    if (item.getHaveLike() == 0) {//未点赞
                        mHolder.img_news_like.setImageResource(R.mipmap.icon_like);
                        mHolder.tv_like_number.setTextColor(mContext.getResources().getColor(R.color.gray));
                    } else {
                        mHolder.img_news_like.setImageResource(R.mipmap.icon_like_1);
                        mHolder.tv_like_number.setTextColor(mContext.getResources().getColor(R.color.textColor));
                    }
                } else {
                    mHolder.tv_like_number.setVisibility(View.GONE);
                    mHolder.img_news_like.setVisibility(View.GONE);
                }
                // The word beside the icon shows only beside a count: at 0 the count's own 点赞 stands there.
                mHolder.itemView.findViewById(R.id.tvLikeWord).setVisibility(item.getFeedTypeId() == 1 && item.getLikeNum() > 0 ? View.VISIBLE : View.GONE);

                // Passes the position captured at bind time, whereas the long press reads the
                // holder's current adapter position.
                mHolder.img_news_like.setOnClickListener(v -> {
                    onLikeClick.onLikeClick(item,position);
                });
            }
            // The divider is hidden only under the last data row, just above the footer.
            mHolder.viewDivide.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
            // The click handler is attached only when a listener was set before this row was
            // bound.
            if (onitemClick != null) {
                mHolder.llContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onitemClick.onItemClick(item);
                    }
                });
            }
            if (onLongClick != null) {
                mHolder.llContainer.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Reports the holder's current adapter position; returning true consumes
                        // the long press so no click follows it.
                        onLongClick.onLongClick(mHolder.getAdapterPosition());
                        return true;
                    }
                });
            }
        }
    }
    
    @Override
    public int getItemCount() {
        // Data size plus one footer, so a null or empty list still yields 1 row: the footer alone.
        int mCount = 0;
        if (list != null && list.size() != 0) {
            mCount = list.size();
        }
        return mCount + 1;
    }
    
    /**
     * Receives the bound Feed of a tapped card.
     */
    public interface OnitemClick {
        void onItemClick(Feed chechInfoDto);
    }
    
    /**
     * Receives the adapter position of a long-pressed card.
     */
    public interface OnLongClick {
        void onLongClick(int position);
    }

    /**
     * Receives the Feed and its bind-time position when the like icon is tapped.
     */
    public interface onLikeClick{
        void onLikeClick(Feed feed,int position);
    }
    
    
    /**
     * The position equal to list.size() is the slot after the last data row and maps to the
     * footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == list.size()) {
            return FOOTERLAYOUT;
        }
        return NORMALLAYOUT;
    }
    
    /**
     * Looks up every view of a feed row once per inflated view, so binding only sets values and
     * visibility. Many of these views are only ever hidden by onBindViewHolder.
     */
    class NormalHolder extends RecyclerView.ViewHolder {
        LinearLayout llContainer;//容器
        View viewDivide;//分隔符
        ImageView img_news, img_news_like;
        TextView tv_news_from, tv_news_title, tv_like_number;
        RelativeLayout rlHrozontal, rlHrozontalContent, rlPicContainer, rlExpired, rlHrozontalCardBag;
        ImageView ivHorizontal;//图片
        CornersLinearLayout cllH;//标签
        TextView tvNameH;//影院名称
        LinearLayout llTag;
        LinearLayout llPrice;
        DinProTextView tvMemberPrice;//会员价格
        DinProTextView tvNormalPrice;//原价
        TextView tvPeopleNumH;//多少人观看
        TextView tvEditorH;//小编
        LinearLayout llVertical;
        ImageView ivVertical;//图片
        TextView tvNameV,//影院名称
        tvUsedTime,
        tvPeopleNumV,
        tvEditorV;
        ImageView ivCardBag;
        TextView tvNameCardBag, tvCardBagDesc, tvExpiredTime, tvBuyCardBag, tvfeedMemberPrice;
        DinProTextView tvPriceCardBag;
        RelativeLayout rlFeedErrorContent;
        ImageView ivFeedErrorPic;
        TextView tvFeedErrorMsg;
        
        public NormalHolder(View view) {
            super(view);
            llContainer = (LinearLayout) view.findViewById(R.id.llContainer);
            viewDivide = view.findViewById(R.id.viewDivide);
            rlHrozontal = (RelativeLayout) view.findViewById(R.id.rlHrozontal);
            cllH = (CornersLinearLayout) view.findViewById(R.id.cllH);
            rlHrozontalContent = (RelativeLayout) view.findViewById(R.id.rlHrozontalContent);
            ivHorizontal = (ImageView) view.findViewById(R.id.ivHorizontal);
            tvNameH = (TextView) view.findViewById(R.id.tvNameH);
            llTag = (LinearLayout) view.findViewById(R.id.llTag);
            // Field llPrice is bound to the view with id llAmount.
            llPrice = (LinearLayout) view.findViewById(R.id.llAmount);
            tvMemberPrice = (DinProTextView) view.findViewById(R.id.tvMemberPrice);
            tvNormalPrice = (DinProTextView) view.findViewById(R.id.tvNormalPrice);
            tvPeopleNumH = (TextView) view.findViewById(R.id.tvPeopleNumH);
            tvEditorH = (TextView) view.findViewById(R.id.tvEditorH);
            llVertical = (LinearLayout) view.findViewById(R.id.llVertical);
            rlPicContainer = (RelativeLayout) view.findViewById(R.id.rlPicContainer);
            ivVertical = (ImageView) view.findViewById(R.id.ivVertical);
            rlExpired = (RelativeLayout) view.findViewById(R.id.rlExpired);
            tvNameV = (TextView) view.findViewById(R.id.tvNameV);
            tvUsedTime = (TextView) view.findViewById(R.id.tvUsedTime);
            tvPeopleNumV = (TextView) view.findViewById(R.id.tvPeopleNumV);
            tvEditorV = (TextView) view.findViewById(R.id.tvEditorV);
            rlHrozontalCardBag = (RelativeLayout) view.findViewById(R.id.rlHrozontalCardBag);
            ivCardBag = (ImageView) view.findViewById(R.id.ivCardBag);
            tvNameCardBag = (TextView) view.findViewById(R.id.tvNameCardBag);
            tvCardBagDesc = (TextView) view.findViewById(R.id.tvCardBagDesc);
            tvExpiredTime = (TextView) view.findViewById(R.id.tvExpiredTime);
            tvPriceCardBag = (DinProTextView) view.findViewById(R.id.tvPriceCardBag);
            tvfeedMemberPrice = (TextView) view.findViewById(R.id.tvfeedMemberPrice);
            tvBuyCardBag = (TextView) view.findViewById(R.id.tvBuyCardBag);
            rlFeedErrorContent = (RelativeLayout) view.findViewById(R.id.rlFeedErrorContent);
            ivFeedErrorPic = (ImageView) view.findViewById(R.id.ivFeedErrorPic);
            tvFeedErrorMsg = (TextView) view.findViewById(R.id.tvFeedErrorMsg);
            tv_news_from = (TextView) view.findViewById(R.id.tv_news_from);
            tv_news_title = (TextView) view.findViewById(R.id.tv_news_title);
            img_news = (ImageView) view.findViewById(R.id.img_news);
            img_news_like = (ImageView) view.findViewById(R.id.img_news_like);
            tv_like_number = (TextView) view.findViewById(R.id.tv_like_number);
        }
    }

    /**
     * Set in onCreateViewHolder each time a footer is created.
     */
    public FooterHolder mFooterHolder;

    /**
     * Holds the three footer state views (loading, end, network error), of which at most one is
     * shown at a time.
     */
    public class FooterHolder extends RecyclerView.ViewHolder {

        View mLoadingViewstubstub;
        View mEndViewstub;
        View mNetworkErrorViewstub;

        public FooterHolder(View itemview) {
            super(itemview);
            mLoadingViewstubstub = itemview.findViewById(R.id.loading_viewstub);
            mEndViewstub = itemview.findViewById(R.id.end_viewstub);
            mNetworkErrorViewstub = itemview.findViewById(R.id.network_error_viewstub);
        }


        /**
         * Each recognised state hides all three views before showing at most one; "Normal" shows
         * none. An unrecognised string leaves the views as they were, and a null string throws
         * NullPointerException from the string switch.
         */
        public void setData(String footerStart) {
            switch (footerStart) {
                case "Loading":
                    setAllGone();
                    mLoadingViewstubstub.setVisibility(View.VISIBLE);
                    break;
                case "Normal":
                    setAllGone();
                    break;
                case "TheEnd":
                    setAllGone();
                    mEndViewstub.setVisibility(View.VISIBLE);
                    break;
                case "NetWorkError":
                    setAllGone();
                    mNetworkErrorViewstub.setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * The null checks let this run even when the footer layout lacks one of these views.
         */
        void setAllGone() {
            if (mLoadingViewstubstub != null) {
                mLoadingViewstubstub.setVisibility(View.GONE);
            }
            if (mEndViewstub != null) {
                mEndViewstub.setVisibility(View.GONE);
            }

            if (mNetworkErrorViewstub != null) {
                mNetworkErrorViewstub.setVisibility(View.GONE);
            }
        }
    }
}
