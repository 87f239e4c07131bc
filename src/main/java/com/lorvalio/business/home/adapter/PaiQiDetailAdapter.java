/*
 * Renders each row of a film's session list as one of three states: no sessions today (with a
 * button to jump to the next date), today's sessions already over, or a bookable session with
 * start and end times, language plus dimension, hall and a price block. Row views are looked up
 * once per inflated row and kept in a ViewHolder via setTag, so every bind must reset any
 * visibility it does not set itself. The price block is laid out either as a single right-hand
 * price or as a stacked upper member price and lower regular price, picked from the count and
 * scene types of the item's price list. Taps go to the IClickNoPaiQi callback, which must be set
 * through setCallback before any row is tapped because the listeners call it without a null check.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.business.home.interfc.IClickNoPaiQi;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmListModel;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.NumberUtils;
import com.lorvalio.view.DinProTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PaiQiDetailAdapter extends BaseAdapter {
    private List<DaDiSessionFilmListModel> list;
    private Context ct;
    private LayoutInflater inflater;
    private String normalPrice;
    private String memberPrice;
    /**
     * Receives both tap kinds: clickNoPQ for the next-date button and clickBuyTicket for a normal
     * session row.
     */
    private IClickNoPaiQi callback;

    public void setCallback(IClickNoPaiQi callback) {
        this.callback = callback;
    }

    public PaiQiDetailAdapter(Context ct, List<DaDiSessionFilmListModel> list) {
        this.ct = ct;
        this.list = list;
        // The inflater is built once from the given context and reused for every new row.
        inflater = LayoutInflater.from(ct);
    }

    /**
     * Swaps in a whole new list and redraws all rows; the old list is not kept.
     */
    public void notifyRefresh(List<DaDiSessionFilmListModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the ListView shows no rows instead of failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids; the position itself serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout params from XML are not applied;
            // this branch runs only when there is no recycled row to reuse.
            convertView = inflater.inflate(R.layout.item_paiqi_list, null);
            holder = new ViewHolder();
            holder.rl_no_paiqi = (RelativeLayout) convertView.findViewById(R.id.rl_no_paiqi);
            holder.rl_normal = (RelativeLayout) convertView.findViewById(R.id.rl_normal);

            holder.btn_pre = (TextView) convertView.findViewById(R.id.btn_pre);
            holder.ctvTomorrowTag = (TextView) convertView.findViewById(R.id.ctvTomorrowTag);

            holder.tv_no = (TextView) convertView.findViewById(R.id.tv_no);
            holder.tv_start_time = convertView.findViewById(R.id.tv_start_time);
            holder.tv_end_time = convertView.findViewById(R.id.tv_end_time);
            holder.tv_film_type = (TextView) convertView.findViewById(R.id.tv_film_type);
            holder.tv_film_room = convertView.findViewById(R.id.tv_film_room);
            holder.llRight = (LinearLayout) convertView.findViewById(R.id.llRight);
            holder.llPriceUp = (LinearLayout) convertView.findViewById(R.id.llPriceUp);
            holder.llPriceDown = (LinearLayout) convertView.findViewById(R.id.llPriceDown);
            holder.tvTagUp = (TextView) convertView.findViewById(R.id.tvTagUp);
            holder.tvPriceUp = convertView.findViewById(R.id.tvPriceUp);
            holder.tvTagDown = (TextView) convertView.findViewById(R.id.tvTagDown);
            holder.tvPriceDown = convertView.findViewById(R.id.tvPriceDown);
            holder.tvTagRight = (TextView) convertView.findViewById(R.id.tvTagRight);
            holder.tvPriceRight = convertView.findViewById(R.id.tvPriceRight);
            holder.iv_no = (ImageView) convertView.findViewById(R.id.iv_no);
            holder.tv_other_tag = (TextView) convertView.findViewById(R.id.tv_other_tag);
            holder.tv_other_tag_1 = convertView.findViewById(R.id.tv_other_tag_1);
            holder.view = convertView.findViewById(R.id.view);

            // Storing the holder on the row lets the else branch skip every findViewById on reuse.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DaDiSessionFilmListModel item = list.get(position);

        // The divider under the row is hidden only for the last row, so the list does not end with
        // a trailing line.
        if (position == list.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
        // isNodate is checked before isHasdone, so an item with both flags set shows the
        // no-sessions state with the next-date button.
        if (item.isNodate()) {
            //无排期的时候
            holder.rl_no_paiqi.setVisibility(View.VISIBLE);
            holder.rl_normal.setVisibility(View.GONE);
            holder.tv_no.setText("今天无排期");
            holder.btn_pre.setText("点击查看" + item.getNextDate() + "场次");
            holder.btn_pre.setVisibility(View.VISIBLE);
            holder.btn_pre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the model's own stored position, not the adapter position, so the
                    // callback gets whatever index the model was built with.
                    callback.clickNoPQ(item.getPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (item.isHasdone()) {
            //当天排期结束
            holder.rl_no_paiqi.setVisibility(View.VISIBLE);
            holder.rl_normal.setVisibility(View.GONE);
            holder.tv_no.setText("今日排期已结束");
            // The button is hidden explicitly because a recycled row may still show it from an
            // earlier no-sessions item.
            holder.btn_pre.setVisibility(View.GONE);
        } else {
            holder.rl_no_paiqi.setVisibility(View.GONE);
            holder.rl_normal.setVisibility(View.VISIBLE);
            holder.tv_start_time.setText(DateTools.parserTimeLongToHM(DateTools.toDate(item.getStartTime())));
            holder.tv_end_time.setText(DateTools.parserTimeLongToHM(DateTools.toDate(item.getEndTime())) + "散场");
            holder.tv_film_type.setText(item.getLanguage() + item.getDimensional());
            holder.tv_film_room.setText(item.getHallName());

            // All three price layouts start hidden on every bind, and only the chosen layout is
            // turned back on below, which keeps stale prices from recycled rows off screen.
            holder.llPriceUp.setVisibility(View.GONE);
            holder.llPriceDown.setVisibility(View.GONE);
            holder.llRight.setVisibility(View.GONE);
            // The member-only-buy flag on the model is cleared on every bind of a bookable
            // session; nothing in this adapter sets it back to true.
            item.setMemberOnlyBuy(false);
            List<DaDiSessionFilmListModel.SceneTypePriceVo> list = item.getSceneTypePriceVOList();
            //会员价只在与普通价上下并列展示时使用
            DaDiSessionFilmListModel.SceneTypePriceVo memberVo = null;
            DaDiSessionFilmListModel.SceneTypePriceVo upVo = null;
            DaDiSessionFilmListModel.SceneTypePriceVo downVo = null;
            if (list != null && list.size() > 0) {
                // With exactly one price entry it is always treated as the lower/regular price and
                // shown in the right-hand layout, whatever its scene type.
                if (list.size() == 1) {
                    downVo = list.get(0);
                    holder.llRight.setVisibility(View.VISIBLE);
                } else if (list.size() == 2) {
                    if (list.get(0).getSceneType() == 1) {
                        downVo = list.get(0);
                    } else if (list.get(0).getSceneType() == 3) {
                        upVo = list.get(0);
                    }
                    if (list.get(1).getSceneType() == 1) {
                        downVo = list.get(1);
                    } else if (list.get(1).getSceneType() == 3) {
                        upVo = list.get(1);
                    }
                    /*针对低价活动做特殊展示*/
                    if (downVo.getSceneType() == 1 && downVo.getPriceType() == 1 && downVo.getScenePrice() < upVo.getScenePrice()) {
                        holder.llRight.setVisibility(View.GONE);
                        downVo.setLowIssuePrice(true);
                    } else {
                        holder.llPriceUp.setVisibility(View.VISIBLE);
                        holder.llPriceDown.setVisibility(View.VISIBLE);
                        downVo.setLowIssuePrice(false);
                        memberVo = upVo;
                    }
                }
            }

            // memberVo is null for the one-entry case and the low-price case; only downVo is then
            // drawn, in the right-hand views.
            if (memberVo == null) {
                if (downVo != null) {
                    //不存在会员商品 所以当普通商品展示

                    holder.tvTagRight.setVisibility(View.VISIBLE);
                    // Price type 2 on the single entry gets the member tag with the gradient
                    // background and card price color; any other type hides the tag and uses the
                    // plain color.
                    if (downVo.getPriceType() == 2) {
                        //会员
                        holder.tvTagRight.setText("会员");
                        holder.tvTagRight.setBackgroundResource(R.drawable.bg_g_e5006e_ec6c00_r2);
                        holder.tvTagRight.setTextColor(ct.getResources().getColor(R.color.white));
                        holder.tvPriceRight.setTextColor(ct.getResources().getColor(R.color.color_card_price));
                    } else {
                        holder.tvPriceRight.setTextColor(ct.getResources().getColor(R.color.color_4a));
                        holder.tvTagRight.setVisibility(View.GONE);
                    }
                    SpannableString sp = new SpannableString("￥" + NumberUtils.stripTrailingZerosScale2(downVo.getScenePrice()) + "  起");
                    // Only the number is enlarged: the span starts at index 1, just after the
                    // currency sign, and ends 3 characters before the end to leave out the two
                    // spaces and the trailing character. If the formatted price is 35, the text
                    // has 6 characters and indices 1 to 3 cover 35.
                    sp.setSpan(new RelativeSizeSpan(2f), ("￥" + NumberUtils.stripTrailingZerosScale2(downVo.getScenePrice())).indexOf("￥") + 1, sp.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tvPriceRight.setText(sp);
                }
            } else {
                //会员
                holder.tvTagUp.setText("会员");
                holder.tvTagUp.setBackgroundResource(R.drawable.bg_g_e5006e_ec6c00_r2);
                holder.tvTagUp.setTextColor(ct.getResources().getColor(R.color.white));
                holder.tvPriceUp.setTextColor(ct.getResources().getColor(R.color.color_card_price));
                SpannableString sp = new SpannableString("￥" + NumberUtils.stripTrailingZerosScale2(memberVo.getScenePrice()) + "  起");
                sp.setSpan(new RelativeSizeSpan(2f), ("￥" + NumberUtils.stripTrailingZerosScale2(memberVo.getScenePrice())).indexOf("￥") + 1, sp.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvPriceUp.setText(sp);

                if (downVo != null) {
                    //普通  可能是活动可能不是
                    holder.tvTagDown.setVisibility(View.VISIBLE);
                    // Both branches end with the lower tag hidden; the price type 2 branch also
                    // sets its text, background and color.
                    if (downVo.getPriceType() == 2) {
                        holder.tvTagDown.setText("限时特惠");
                        holder.tvTagDown.setVisibility(View.GONE);
                        holder.tvTagDown.setBackground(ct.getResources().getDrawable(R.drawable.bg_activity_price_tag));
                        holder.tvTagDown.setTextColor(ct.getResources().getColor(R.color.color_activity_price));
                    } else {
                        holder.tvTagDown.setVisibility(View.GONE);
                    }
                    holder.tvPriceDown.setTextColor(ct.getResources().getColor(R.color.color_4a));
                    // The bold font is loaded from assets on every bind that shows a lower price.
                    Typeface type = Typeface.createFromAsset(ct.getAssets(), "fonts/DINPro-Bold.ttf");
                    holder.tvPriceDown.setTypeface(type);

                    // Same span rule as the right-hand price: the number between the currency sign
                    // and the trailing three characters is drawn at double size.
                    SpannableString downSp = new SpannableString("￥" + NumberUtils.stripTrailingZerosScale2(downVo.getScenePrice()) + "  起");
                    downSp.setSpan(new RelativeSizeSpan(2f), ("￥" + NumberUtils.stripTrailingZerosScale2(downVo.getScenePrice())).indexOf("￥") + 1, downSp.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tvPriceDown.setText(downSp);

                }
            }
            // Each extra label is shown only when the model supplies non-empty text, and hidden
            // otherwise so a recycled row does not keep an old label.
            if (!TextUtils.isEmpty(item.getMinMemPriceLabel())) {
                holder.tv_other_tag_1.setText(item.getMinMemPriceLabel());
                holder.tv_other_tag_1.setVisibility(View.VISIBLE);
            } else {
                holder.tv_other_tag_1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getMinPriceLabel())) {
                holder.tv_other_tag.setVisibility(View.VISIBLE);
                holder.tv_other_tag.setText(item.getMinPriceLabel());
            } else {
                holder.tv_other_tag.setVisibility(View.GONE);
            }
            // The next-day tag is shown only when getIsNextDay is exactly "Y"; TextUtils.equals
            // also treats a null value as not equal.
            holder.ctvTomorrowTag.setVisibility(TextUtils.equals(item.getIsNextDay(), "Y") ? View.VISIBLE : View.GONE);

            holder.rl_normal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole session model is handed to the callback, not just its position.
                    callback.clickBuyTicket(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return convertView;
    }

    /**
     * Caches one row's views so getView can rebind them without lookups.
     */
    public static class ViewHolder {
        private TextView btn_pre;
        private RelativeLayout rl_no_paiqi, rl_normal;
        private TextView tv_no;
        private DinProTextView tv_start_time;
        private DinProTextView tv_end_time;
        private TextView ctvTomorrowTag;
        private TextView tv_film_type;
        private DinProTextView tv_film_room;
        private LinearLayout llRight;
        private LinearLayout llPriceUp;
        private LinearLayout llPriceDown;
        private TextView tvTagUp;
        private DinProTextView tvPriceUp;
        private TextView tvTagDown;
        private DinProTextView tvPriceDown;
        private TextView tvTagRight;
        private DinProTextView tvPriceRight;
        private TextView tv_other_tag;
        private TextView tv_other_tag_1;
        private ImageView iv_no;
        private View view;
    }
}
