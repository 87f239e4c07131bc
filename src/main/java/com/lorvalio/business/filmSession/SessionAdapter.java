/*
 * Binds one film screening per row: start time, end time with a fixed suffix, language plus
 * dimension, hall name, up to two price rows and optional labels. Prices come from the screening's
 * scene-type list. A one-entry list fills the lower price row. A two-entry list is sorted by scene
 * type: type 1 goes into the lower row, and type 3 goes into the upper row with a member tag. Each
 * price is a currency sign, the formatted amount and a trailing label, with the amount drawn at
 * twice the text size.
 */
package com.lorvalio.business.filmSession;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvalio.R;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmListModel;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmListModel.SceneTypePriceVo;
import com.lorvalio.utils.DateTools;
import com.lorvalio.view.DinProTextView2;
import com.valnotec.utils.NumberUtils;

import java.util.List;

public class SessionAdapter extends BaseQuickAdapter<DaDiSessionFilmListModel, SessionAdapter.ViewHolder> {

    public SessionAdapter() {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_session, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position, @Nullable DaDiSessionFilmListModel data) {
        if (data == null) {
            return;
        }

        holder.tv_start_time.setText(DateTools.parserTimeLongToHM(DateTools.toDate(data.getStartTime())));
        holder.tv_end_time.setText(DateTools.parserTimeLongToHM(DateTools.toDate(data.getEndTime())) + "散场");
        holder.tv_film_type.setText(data.getLanguage() + data.getDimensional());
        holder.tv_film_room.setText(data.getHallName());
        // Each bind resets the model's member-only flag to false, so a bound item reads false
        // whatever it held before.
        data.setMemberOnlyBuy(false);

        List<DaDiSessionFilmListModel.SceneTypePriceVo> sceneTypePriceVOList = data.getSceneTypePriceVOList();
        // A null list counts as empty; with zero or more than two entries neither price variable
        // is set and both price rows are hidden below.
        int sceneListSize = sceneTypePriceVOList == null ? 0 : sceneTypePriceVOList.size();

        SceneTypePriceVo mSessTypeMember = null;
        SceneTypePriceVo mSessTypeNormal = null;

        if (sceneListSize == 1) {
            // A single entry goes to the lower row whatever its scene type.
            mSessTypeNormal = sceneTypePriceVOList.get(0);
        } else if (sceneListSize == 2) {
            // Each of the two entries is placed by its scene type; an entry of any other type is
            // dropped, and if both share a type the second overwrites the first.
            if (sceneTypePriceVOList.get(0).getSceneType() == 1) {
                mSessTypeNormal = sceneTypePriceVOList.get(0);
            } else if (sceneTypePriceVOList.get(0).getSceneType() == 3) {
                mSessTypeMember = sceneTypePriceVOList.get(0);
            }

            if (sceneTypePriceVOList.get(1).getSceneType() == 1) {
                mSessTypeNormal = sceneTypePriceVOList.get(1);
            } else if (sceneTypePriceVOList.get(1).getSceneType() == 3) {
                mSessTypeMember = sceneTypePriceVOList.get(1);
            }
        }

        // Both branches set visibility, which matters because recycled holders would otherwise
        // keep the previous row's state.
        if (mSessTypeMember == null) {
            holder.llPriceUp.setVisibility(View.GONE);
        } else {
            holder.llPriceUp.setVisibility(View.VISIBLE);
            holder.tvTagUp.setText("会员");
            holder.tvTagUp.setBackgroundResource(R.drawable.bg_g_e5006e_ec6c00_r2);
            holder.tvTagUp.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            //超过 2 小数点后移除零 转成整数
            String text = "￥" + NumberUtils.stripTrailingZerosScale2(mSessTypeMember.getScenePrice()) + "  起";
            Spannable content = new SpannableString(text);
            // The span starts after the currency sign and stops before the two spaces and the
            // one-character label. For an amount formatted as 39.9 the text is 8 characters long
            // and the enlarged span covers indices 1 to 5, exactly the digits.
            content.setSpan(new RelativeSizeSpan(2.0f), text.indexOf("￥") + 1, text.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvPriceUp.setText(content);
        }

        if (mSessTypeNormal == null) {
            holder.llPriceDown.setVisibility(View.GONE);
        } else {
            holder.llPriceDown.setVisibility(View.VISIBLE);

            holder.tvTagDown.setVisibility(View.VISIBLE);
            if (mSessTypeNormal.getPriceType() == 2) {
                holder.tvTagDown.setText("限时特惠");
                holder.tvTagDown.setVisibility(View.GONE);
                holder.tvTagDown.setBackgroundResource(R.drawable.bg_activity_price_tag);
                holder.tvTagDown.setTextColor(ContextCompat.getColor(getContext(), R.color.color_activity_price));
            } else {
                holder.tvTagDown.setVisibility(View.GONE);
            }

            //超过 2 小数点后移除零 转成整数
            String text = "￥" + NumberUtils.stripTrailingZerosScale2(mSessTypeNormal.getScenePrice()) + "  起";
            Spannable content = new SpannableString(text);
            // Same span bounds as the member price, so changing the text after the amount means
            // changing the length minus 3 offset in both places.
            content.setSpan(new RelativeSizeSpan(2.0f), text.indexOf("￥") + 1, text.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvPriceDown.setText(content);
        }

        // Each label shows only when non-empty; null and empty strings both hide it.
        if (!TextUtils.isEmpty(data.getMinMemPriceLabel())) {
            holder.tv_other_tag_1.setText(data.getMinMemPriceLabel());
            holder.tv_other_tag_1.setVisibility(View.VISIBLE);
        } else {
            holder.tv_other_tag_1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getMinPriceLabel())) {
            holder.tv_other_tag.setVisibility(View.VISIBLE);
            holder.tv_other_tag.setText(data.getMinPriceLabel());
        } else {
            holder.tv_other_tag.setVisibility(View.GONE);
        }

        // Shown only for an exact, case-sensitive match of Y; null or any other value hides it.
        holder.ctvTomorrowTag.setVisibility(TextUtils.equals(data.getIsNextDay(), "Y") ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks up every child view once at creation, so binds do no view searches.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView ctvTomorrowTag;
        private final DinProTextView2 tv_start_time;
        private final DinProTextView2 tv_end_time;
        private final TextView tv_film_type;
        private final DinProTextView2 tv_film_room;
        private final LinearLayout llPriceUp;
        private final LinearLayout llPriceDown;
        private final TextView tvTagUp;
        private final DinProTextView2 tvPriceUp;
        private final TextView tvTagDown;
        private final DinProTextView2 tvPriceDown;
        private final TextView tv_other_tag;
        private final TextView tv_other_tag_1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ctvTomorrowTag = itemView.findViewById(R.id.ctvTomorrowTag);
            tv_start_time = itemView.findViewById(R.id.tv_start_time);
            tv_end_time = itemView.findViewById(R.id.tv_end_time);
            tv_film_type = itemView.findViewById(R.id.tv_film_type);
            tv_film_room = itemView.findViewById(R.id.tv_film_room);
            llPriceUp = itemView.findViewById(R.id.llPriceUp);
            llPriceDown = itemView.findViewById(R.id.llPriceDown);
            tvTagUp = itemView.findViewById(R.id.tvTagUp);
            tvPriceUp = itemView.findViewById(R.id.tvPriceUp);
            tvTagDown = itemView.findViewById(R.id.tvTagDown);
            tvPriceDown = itemView.findViewById(R.id.tvPriceDown);
            tv_other_tag = itemView.findViewById(R.id.tv_other_tag);
            tv_other_tag_1 = itemView.findViewById(R.id.tv_other_tag_1);
        }
    }
}
