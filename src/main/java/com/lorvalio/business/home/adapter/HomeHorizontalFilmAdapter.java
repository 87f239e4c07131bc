/*
 * Feeds a horizontal RecyclerView of compact film cards, each with a poster, name, promotion tag,
 * first format tag and one action button. The type field chooses which model flag drives the
 * button: 0 reads hitOrPresell (buy or presale), and 1 reads upcomingOrPresell (want-to-see or
 * presale). showScore and showWant share the score and tip views and switch between rating display
 * and want-to-see count. Card taps, long presses and button taps are reported by bind-time
 * position to the optional listeners, which must be set before binding for the listeners to be
 * attached.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.DaDiHomeFilmModel;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.StringUtils;
import com.lorvalio.view.DinProTextView;

import java.util.List;

/**
 * 首页影片列表.
 */
public class HomeHorizontalFilmAdapter extends RecyclerView.Adapter<HomeHorizontalFilmAdapter.ViewHolder> {
    private final Context mContext;
    private List<DaDiHomeFilmModel> list;
    /**
     * 0 selects hot-film buttons and 1 selects upcoming-film buttons; any other value leaves the
     * button as the recycled card had it.
     */
    private int type;
    private OnitemClick onitemClick;
    private OnLongClick onLongClick;
    private OnFilmBtnClick filmBtnClick;

    public HomeHorizontalFilmAdapter(List<DaDiHomeFilmModel> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    public void setOnitemClickLintener(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    public void setOnLongClickListener(OnLongClick onLongClickListener) {
        this.onLongClick = onLongClickListener;
    }

    public void setFilmBtnClick(OnFilmBtnClick filmBtnClick) {
        this.filmBtnClick = filmBtnClick;
    }

    /**
     * 设置列表类型.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 刷新.
     */
    public void notifyDataChange(List<DaDiHomeFilmModel> mlist, int type) {
        // The int argument here is not the list type. -1 refreshes every card, and any other value
        // is treated as the single position to redraw; the type field is left unchanged.
        list = mlist;
        if (type == -1) {
            this.notifyDataSetChanged();
        } else {
            this.notifyItemChanged(type);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hometab_film, null);
        ViewHolder viewHolder = new ViewHolder(item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DaDiHomeFilmModel homeHorizontalModel = list.get(position);
        // Every card is 84dp wide with a 10dp gap after it. Only the first card also gets a 15dp
        // leading margin, which indents the start of the strip.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dipToPx(mContext, 84), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            layoutParams.setMargins(DensityUtil.dipToPx(mContext, 15), 0, DensityUtil.dipToPx(mContext, 10), 0);
        } else {
            layoutParams.setMargins(0, 0, DensityUtil.dipToPx(mContext, 10), 0);
        }
        holder.llContainer.setLayoutParams(layoutParams);

        // The format tag starts hidden and is shown again only when the film has at least one
        // format.
        holder.tvDimel.setVisibility(View.GONE);
        holder.tv_tehui.setVisibility(homeHorizontalModel.isHasPromotion() ? View.VISIBLE : View.INVISIBLE);
        holder.tvFilmName.setText(!TextUtils.isEmpty(homeHorizontalModel.getName()) ? homeHorizontalModel.getName() : "");
        GlideUtil.getInstance().loadCoverImageNew(holder.ivFilm, homeHorizontalModel.getPoster());
        holder.tvFilmDate.setVisibility(View.GONE);
        // The button's colour and 14dp size are reset on every bind because the "已想看" branch
        // shrinks the text to 13dp, and that size would otherwise carry over to recycled cards.
        holder.tvBtn.setTextColor(mContext.getResources().getColor(R.color.white));
        holder.tvBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        if (type == 0) {   //热映
            if (TextUtils.equals(homeHorizontalModel.getHitOrPresell(), "1")) {
                holder.tvBtn.setText("+购票");
                holder.tvBtn.setBackgroundResource(R.drawable.item_buy_tickets_shape);
                showScore(holder, homeHorizontalModel);
            } else if (TextUtils.equals(homeHorizontalModel.getHitOrPresell(), "0")) {
                holder.tvBtn.setText("预售");
                holder.tvBtn.setBackgroundResource(R.drawable.item_want_see_shape);
                showWant(holder, homeHorizontalModel);
            }
        } else if (type == 1) {  //上映
            if (TextUtils.equals(homeHorizontalModel.getUpcomingOrPresell(), "1")) {  //即将上映
                // Films the user already marked get a grey "已想看" button; the others get a "想看"
                // button.
                if (homeHorizontalModel.isWantSee()) {
                    holder.tvBtn.setBackgroundResource(R.drawable.item_want_see_shape_gray);
                    holder.tvBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                    holder.tvBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    holder.tvBtn.setText("已想看");
                } else {
                    holder.tvBtn.setText("想看");
                    holder.tvBtn.setBackgroundResource(R.drawable.item_want_see_shape_1);
                }
                showWant(holder, homeHorizontalModel);
            } else if (TextUtils.equals(homeHorizontalModel.getUpcomingOrPresell(), "0")) {  //预售
                holder.tvBtn.setText("预售");
                holder.tvBtn.setBackgroundResource(R.drawable.item_want_see_shape);
                showWant(holder, homeHorizontalModel);
            }
        }

        // Only the first entry of the format list is shown, and no duplicates are removed.
        if (homeHorizontalModel.getDimensionalList() != null && homeHorizontalModel.getDimensionalList().size() > 0) {
            holder.tvDimel.setVisibility(View.VISIBLE);
            holder.tvDimel.setText(homeHorizontalModel.getDimensionalList().get(0));
        }

        // Each listener is attached only if it was set when the card was bound. Cards bound
        // earlier keep whatever they had until they are bound again.
        if (onitemClick != null) {
            holder.llContainer.setOnClickListener(view -> onitemClick.onItemClick(position));
        }

        if (onLongClick != null) {
            holder.llContainer.setOnLongClickListener(v -> {
                onLongClick.onLongClick(position);
                return true;
            });
        }

        if (filmBtnClick != null) {
            holder.tvBtn.setOnClickListener(v -> filmBtnClick.onFilmBtnClick(position));
        }

    }

    /**
     * Switches the shared views to rating mode. A score of 0 hides the number and shows "暂无评分";
     * otherwise, for example, a score of 72 is passed as 7.2 to the formatter.
     */
    private void showScore(ViewHolder holder, DaDiHomeFilmModel homeHorizontalModel) {
        holder.tvHitWantTip.setVisibility(View.GONE);
        holder.tvHitScoreTip.setVisibility(View.VISIBLE);
        holder.tvScore.setVisibility(homeHorizontalModel.getScore() != 0 ? View.VISIBLE : View.GONE);
        holder.tvScore.setText(StringUtils.saveOnenumScore(homeHorizontalModel.getScore() / 10f));
        holder.tvHitScoreTip.setText(homeHorizontalModel.getScore() != 0 ? "评分" : "暂无评分");
    }

    /**
     * Switches the shared views to want-to-see mode. tvScore is always visible here and holds the
     * count rather than a rating.
     */
    private void showWant(ViewHolder holder, DaDiHomeFilmModel homeHorizontalModel) {
        holder.tvHitScoreTip.setVisibility(View.GONE);
        holder.tvScore.setVisibility(View.VISIBLE);
        holder.tvHitWantTip.setVisibility(View.VISIBLE);
        String subCount = "";
        String title = "";
        // Counts up to 9999 are shown as-is. Above that, the count is divided by 10000: 15000 is
        // passed as 1.5 and labelled "万人想看".
        if (homeHorizontalModel.getYearn() <= 9999) {
            subCount = homeHorizontalModel.getYearn() + "";
            title = "人想看";
        } else {
            subCount = StringUtils.saveOnenumScore(homeHorizontalModel.getYearn() / 10000f);
            title = "万人想看";
        }
        holder.tvScore.setText(subCount);
        holder.tvHitWantTip.setText(title);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnitemClick {
        /**
         * Although the parameter is named type, it receives the tapped card's position.
         */
        void onItemClick(int type);
    }

    public interface OnLongClick {
        void onLongClick(int position);
    }

    public interface OnFilmBtnClick {
        void onFilmBtnClick(int position);
    }

    /**
     * Looks up each card's views once when the holder is created. tv_tehui is bound to the view
     * with id tvTag.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivFilm;
        private final DinProTextView tvScore;
        private final TextView tvFilmDate;
        private final TextView tvFilmName;
        private final TextView tvBtn;
        private final LinearLayout llContainer;
        private final TextView tvHitWantTip;
        private final DinProTextView tvDimel;
        private final TextView tvHitScoreTip;
        private final TextView tv_tehui;

        public ViewHolder(View view) {
            super(view);
            llContainer = view.findViewById(R.id.llContainer);
            ivFilm = view.findViewById(R.id.ivFilm);
            tvDimel = view.findViewById(R.id.tvDimen);
            tvHitScoreTip = view.findViewById(R.id.tvHitScoreTip);
            tvScore = view.findViewById(R.id.tvScore);
            tvHitWantTip = view.findViewById(R.id.tvHitWantTip);
            tvFilmName = view.findViewById(R.id.tvFilmName);
            tvBtn = view.findViewById(R.id.tvBtn);
            tvFilmDate = view.findViewById(R.id.tvFilmDate);
            tv_tehui = view.findViewById(R.id.tvTag);
        }
    }
}
