/*
 * Binds a list of DaDiOrderListModel orders to recycled list rows, one row per order. getView
 * resets every optional widget and applies the status-driven text, colour, countdown and
 * evaluation icon. It then switches on getOrderTypeId to one handler, which fills the title,
 * count, cinema line, time and type icon. The adapter keeps its own copy of the orders, replaced
 * as a whole through notifyRefresh, and evaluation-icon taps go to the OnItemChildClickListener
 * given at construction. Each handler writes only the widgets it cares about, so the reset step in
 * getView must run before the switch.
 */
package com.lorvalio.business.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.model.entity.my.DaDiOrderListModel;
import com.lorvalio.model.entity.my.DaDiOrderSubVOs;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.HeartUtil;
import com.lorvalio.utils.OrderStatusSwitchUtil;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.DinProTimeTextView;
import com.valnotec.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Adapter-owned copy of the orders; getCount, getItem and getView all index into it, and only
     * the constructor and notifyRefresh refill it.
     */
    private List<DaDiOrderListModel> list = new ArrayList<>();
    /**
     * Receives evaluation-icon taps together with the row position and its order; set once in the
     * constructor.
     */
    private OnItemChildClickListener listener;
    /**
     * Built once from mContext and reused for every row that getView has to inflate.
     */
    private LayoutInflater inflater;


    /**
     * Copies the references from listModel into the adapter's own list, so later changes to the
     * caller's list appear only after notifyRefresh. listModel must not be null, because addAll is
     * called on it directly.
     */
    public MyOrderAdapter(Context mContext, List<DaDiOrderListModel> listModel, OnItemChildClickListener listener) {
        this.mContext = mContext;
        list.clear();
        this.list.addAll(listModel);
        this.listener = listener;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the content rather than merging: 10 shown orders and a 3-order argument leave
     * exactly 3 rows. notifyDataSetChanged then makes the list rebind its visible rows through
     * getView.
     */
    public void notifyRefresh(List<DaDiOrderListModel> listModel) {
        list.clear();
        this.list.addAll(listModel);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..getCount()-1, as
        // ArrayList.get does.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only identifies an order until the list is
        // replaced.
        return position;
    }

    /**
     * Caches the row's child views so a recycled row skips findViewById; it is stored as the row's
     * tag and read back when convertView is reused.
     */
    public static class ViewHolder {
        DinProTextView tvFilmTime;
        TextView tvFilmNum;
        TextView tvFilmName;
        TextView tvSellTag;
        DinProTimeTextView tvOrderStatus;
        TextView tvCinemaName;
        TextView tvPay;
        ImageView ivEvaluation;
        ImageView ivOrderType;
        ImageView ivOrderStatus;
        LinearLayout llContent;
        TextView tvAdsTag;
        View viewTop;
    }

    /**
     * Callback for taps on a row's child view; getView wires it only to the evaluation icon,
     * passing the row position and the bound order.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(View v, int position, DaDiOrderListModel item);
    }

    /**
     * Binding runs in three stages: get or create the row and its holder, reset and apply the
     * widgets shared by all order types, then pass the type-specific fields to one handle method
     * chosen by orderTypeId.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Any exception thrown while binding is caught below and printed, and the row is returned
        // in whatever state it had reached.
        try {
            MyOrderAdapter.ViewHolder holder;
            // A null convertView means no row is available for reuse, so a new one is inflated and
            // its children are looked up once into a fresh holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_my_order, null);
                holder = new MyOrderAdapter.ViewHolder();
                holder.tvOrderStatus = (DinProTimeTextView) convertView.findViewById(R.id.tvOrderStatus);
                holder.ivOrderType = (ImageView) convertView.findViewById(R.id.ivOrderType);
                holder.ivOrderStatus = (ImageView) convertView.findViewById(R.id.ivOrderStatus);
                holder.tvFilmName = (TextView) convertView.findViewById(R.id.tvFilmName);
                holder.tvFilmNum = (TextView) convertView.findViewById(R.id.tvFilmNum);
                holder.tvSellTag = (TextView) convertView.findViewById(R.id.tvSellTag);
                holder.tvFilmTime = (DinProTextView) convertView.findViewById(R.id.tvFilmTime);
                holder.tvCinemaName = (TextView) convertView.findViewById(R.id.tvCinemaName);
                holder.tvPay = (TextView) convertView.findViewById(R.id.tvPay);
                holder.ivEvaluation = (ImageView) convertView.findViewById(R.id.ivEvaluation);
                holder.llContent = (LinearLayout) convertView.findViewById(R.id.llContent);
                holder.viewTop = convertView.findViewById(R.id.viewTop);
                holder.tvAdsTag = (TextView) convertView.findViewById(R.id.tvAdsTag);
                convertView.setTag(holder);
            } else {
                holder = (MyOrderAdapter.ViewHolder) convertView.getTag();
            }
            DaDiOrderListModel item = list.get(position);
            // The top spacer shows only above the first row.
            holder.viewTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // The status label is resolved here but written only for orders that are not type 6,
            // and later steps can overwrite it.
            String msg = OrderStatusSwitchUtil.getStatusName(item.getStatus(), item.getMsg());

            // Read once; used both to skip the generic label and to pick the handler in the
            // switch.
            int orderType = item.getOrderTypeId();
            // Rows are recycled, so every optional widget is hidden and the countdown is stopped
            // first. Without this, a reused row could keep the pay button, tags or a running timer
            // from the order it showed before. The count is made visible again because some
            // handlers hide it.
            holder.tvPay.setVisibility(View.GONE);
            holder.ivEvaluation.setVisibility(View.GONE);
            holder.tvOrderStatus.setVisibility(View.GONE);
            holder.ivOrderStatus.setVisibility(View.GONE);
            holder.tvSellTag.setVisibility(View.GONE);
            holder.tvAdsTag.setVisibility(View.GONE);
            holder.tvFilmNum.setVisibility(View.VISIBLE);
            holder.tvOrderStatus.setVisibility(View.VISIBLE);
            holder.tvOrderStatus.stop();
            // Padding is reset to zero on every bind because the status 1/3 branch below widens
            // the right edge.
            holder.llContent.setPadding(0, 0, 0, 0);
            // Status 2 with rejectStatus 1 uses a fixed colour resource; every other combination
            // takes its colour from OrderStatusSwitchUtil by status.
            if (item.getStatus() == 2 && item.getRejectStatus() == 1) {
                holder.tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.theme_my_order_status_preBuy));
            } else {
                holder.tvOrderStatus.setTextColor(mContext.getResources().getColor(OrderStatusSwitchUtil.getStatusColor(item.getStatus())));
            }
            // Both branches leave the status badge hidden and only set which image it holds.
            if (item.getStatus() == 2 && item.getRejectStatus() != 1) {
                holder.ivOrderStatus.setVisibility(View.GONE);
                holder.ivOrderStatus.setImageResource(R.mipmap.my_order_ic_finish);
            } else if (item.getStatus() == 8) {
                holder.ivOrderStatus.setVisibility(View.GONE);
                holder.ivOrderStatus.setImageResource(R.mipmap.my_order_ic_refund);
            }

            // Type 6 skips the generic label because handleRenewModel writes its own status text.
            if (orderType != 6) {
                holder.tvOrderStatus.setText(msg);
            }

            // Status 1 or 3 gets a payment window measured from the order's creation time.
            if (item.getStatus() == 3 || item.getStatus() == 1) {
                // The deadline is the creation time plus 10 * 60 * 1000 = 600,000 ms, which is ten
                // minutes.
                long createTime = DateTools.toDateMillis(item.getCreateTime()) + 10 * 60 * 1000;
                // Remaining time is measured against HeartUtil.getServiceCurrTime(). Example:
                // created at 12:00:00 with that clock at 12:04:00 gives 600,000 - 240,000 =
                // 360,000 ms, so the pay button shows and a six-minute countdown starts. At
                // 12:11:00 the result is negative and the fixed cancelled text is shown instead.
                long offTime = createTime - HeartUtil.getServiceCurrTime();
                if (offTime > 0) {
                    holder.tvPay.setVisibility(View.VISIBLE);
                    holder.tvOrderStatus.setTimes(offTime);
                } else {
                    holder.tvOrderStatus.setText("已取消");
                }
                // The 85dp right padding is applied whether or not the window is still open,
                // converted to pixels for the current screen density.
                holder.llContent.setPadding(0, 0, DensityUtil.dipToPx(mContext, 85), 0);
            }
            // Runs after the generic label, so this fixed partial-refund text replaces it for
            // status 2 with rejectStatus 1.
            if (item.getStatus() == 2 && item.getRejectStatus() == 1) {
                holder.tvOrderStatus.setText("部分退单");
            }
            // Orders flagged appraisable show the evaluation icon, whose image depends on
            // appraiseStatus. The pay button and status badge are hidden here even if they were
            // set above.
            if (item.getAppraiseFlag() == 1) {
                if (item.getAppraiseStatus() == 1) {
                    holder.ivEvaluation.setImageResource(R.drawable.ic_evaluated);
                } else {
                    holder.ivEvaluation.setImageResource(R.drawable.ic_evaluation);
                }
                holder.ivOrderStatus.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.GONE);
                holder.ivEvaluation.setVisibility(View.VISIBLE);
                // The lambda captures this bind's position and item, so a recycled row's listener
                // is replaced on the next flagged bind. Unflagged rows keep the old listener, but
                // their icon is hidden.
                holder.ivEvaluation.setOnClickListener(v -> listener.onItemChildClick(v, position, item));
            }
            // The word beside the icon is looked up on every bind rather than cached in the
            // holder, and it copies the icon's visibility.
            convertView.findViewById(R.id.tvEvaluationWord).setVisibility(holder.ivEvaluation.getVisibility());
            // Each handler fills only its own fields; anything it skips keeps the reset values
            // from above or the text left from the row's previous order.
            switch (orderType) {
                case 1:
                    handleTicketModel(holder, item);
                    break;
                // Type 9 splits on isMatch: matched orders use the match branch of
                // handleGoodsModel, others use the gift-pack handler that type 8 also uses.
                case 9:
                    if (item.isMatch()) {
                        handleGoodsModel(holder, item);
                    } else {
                        handleCardHolderModel(holder, item);
                    }
                    break;
                case 3:
                    handleTicketGoodsModel(holder, item);
                    break;
                case 5:
                    handleRechargeModel(holder, item);
                    break;
                case 4:
                    handleCardModel(holder, item);
                    break;
                case 6:
                    handleRenewModel(holder, item);
                    break;
                case 10:
                    handleCardServiceFeeModel(holder, item);
                    break;
                case 17:
                    handleCardReturnServiceFeeModel(holder, item);
                    break;
                case 8:
                    handleCardHolderModel(holder, item);
                    break;
                case 14:
                    handleAdsModel(holder, item);
                    break;
                case 18:
                    handleTickerAndGiftPackModel(holder, item);
                    break;
                case 19:
                    handleGoodsAndGiftPackModel(holder, item);
                    break;
                case 20:
                    handleTicketAndGooodsAndGiftPackModel(holder, item);
                    break;
                // Types not listed here, including 15 and 16, fall back to handleGoodsModel.
                default:
                    handleGoodsModel(holder, item);
                    break;
            }


        } catch (Exception e) {
            // The exception is only printed; the partly bound row is still returned below.
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Shows an order by its last type-14 sub-order; nothing is bound when the sub-order list is
     * null or empty.
     */
    private void handleAdsModel(ViewHolder holder, DaDiOrderListModel item) {
        if (item != null) {
            String cinemaName = "";
            String filmName = "";
            List<DaDiOrderSubVOs> list = item.getOrderSubVOs();
            if (null != list && list.size() > 0) {
                DaDiOrderSubVOs model = new DaDiOrderSubVOs();
                // The loop keeps the last match, so with several type-14 sub-orders the final one
                // wins. With none, the freshly constructed DaDiOrderSubVOs is used.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getOrderTypeId() == 14) {
                        model = list.get(i);
                    }
                }

                // A name with a bracket is cut at the first "[": "Film A[3D]" becomes "Film A",
                // and "[3D]" gives an empty title. A name without a bracket is wrapped in a fixed
                // prefix and suffix.
                boolean contains = model.getGoodsName().contains("[");
                if (contains) {
                    if (!TextUtils.isEmpty(model.getGoodsName())) {
                        filmName = model.getGoodsName().substring(0, model.getGoodsName().indexOf("["));
                    }
                } else {
                    if (!TextUtils.isEmpty(model.getGoodsName())) {
                        filmName = "大银幕" + model.getGoodsName() + "映前视频";
                    }
                }
                if (!TextUtils.isEmpty(item.getCinemaName())) {
                    cinemaName = item.getCinemaName();
                }

                holder.tvFilmName.setText(filmName);
                // The amount is shown with the portion unit "份".
                holder.tvFilmNum.setText(model.getGoodsAmount() + "份");
                holder.tvCinemaName.setText(cinemaName);
                holder.tvAdsTag.setVisibility(View.GONE);
                // The time shown is the sub-order's session show time, not the order's creation
                // time.
                holder.tvFilmTime.setText(DateTools.parserTimeLongToString1(DateTools.toDateMillis(model.getSessionShowTime())));
                if (item.getStatus() == 201) {
                    holder.ivOrderStatus.setVisibility(View.GONE);
                    holder.ivOrderStatus.setImageResource(R.mipmap.my_order_ic_movie_finish);
                } else {
                    holder.ivOrderStatus.setVisibility(View.GONE);
                }
                holder.ivOrderType.setImageResource(R.mipmap.icon_video);
            }
        }

    }

    /**
     * Uses the same lookup and bracket rule as handleAdsModel, but accepts type 1 or 14
     * sub-orders, shows the name without wrapping and uses the ticket unit "张".
     */
    private void handleTicketModel(ViewHolder holder, DaDiOrderListModel item) {
        if (item != null) {
            String cinemaName = "";
            String filmName = "";
            List<DaDiOrderSubVOs> list = item.getOrderSubVOs();
            if (null != list && list.size() > 0) {
                DaDiOrderSubVOs model = new DaDiOrderSubVOs();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getOrderTypeId() == 1 || list.get(i).getOrderTypeId() == 14) {
                        model = list.get(i);
                    }
                }
                boolean contains = model.getGoodsName().contains("[");
                if (contains) {
                    if (!TextUtils.isEmpty(model.getGoodsName())) {
                        filmName = model.getGoodsName().substring(0, model.getGoodsName().indexOf("["));
                    }
                } else {
                    if (!TextUtils.isEmpty(model.getGoodsName())) {
                        filmName = model.getGoodsName();
                    }
                }
                if (!TextUtils.isEmpty(item.getCinemaName())) {
                    cinemaName = item.getCinemaName();
                }
                holder.tvFilmName.setText(filmName);
                holder.tvFilmNum.setText(model.getGoodsAmount() + "张");
                holder.tvCinemaName.setText(cinemaName);
                holder.tvFilmTime.setText(DateTools.parserTimeLongToString1(DateTools.toDateMillis(model.getSessionShowTime())));
                // Status 6 or 8 swaps in the finished variant of the type icon.
                if (item.getStatus() == 6 || item.getStatus() == 8) {
                    holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_movie_finish);
                } else {
                    holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_movie);
                }
            }
        }
    }

    /**
     * 比赛订单和卖品订单
     */
    private void handleGoodsModel(ViewHolder holder, DaDiOrderListModel item) {
        // Match orders list every sub-order name and show the first sub-order's amount; other
        // goods orders sum the amounts of all sub-orders.
        if (item != null) {
            String cinemaName = "";
            if (!TextUtils.isEmpty(item.getCinemaName())) {
                cinemaName = item.getCinemaName();
            }
            holder.tvCinemaName.setText(cinemaName);
            if (item.isMatch()) {
                holder.ivOrderType.setImageResource(R.mipmap.icon_tickets_game);
                StringBuilder sb = new StringBuilder();
                // Only the cinema name and icon are bound when there are no sub-orders.
                if (null != item.getOrderSubVOs() && item.getOrderSubVOs().size() > 0) {
                    for (DaDiOrderSubVOs model : item.getOrderSubVOs()) {
                        sb.append(model.getGoodsName());
                        sb.append(",");
                    }
                    // Every name is followed by a comma, so the builder is never empty here and
                    // the trailing comma is removed: "A,B," becomes "A,B".
                    if (!TextUtils.isEmpty(sb.toString())) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    holder.tvFilmName.setText(sb.toString());
                    // The count comes from the first sub-order only, unlike the summed count in
                    // the non-match branch.
                    holder.tvFilmNum.setText(item.getOrderSubVOs().get(0).getGoodsAmount() + "张");
                    holder.tvSellTag.setVisibility(View.GONE);
                    holder.tvAdsTag.setVisibility(View.GONE);
                    holder.tvFilmTime.setText(DateTools.parserTimeLongToString1(DateTools.toDateMillis(item.getCreateTime())));

                }
                if (item.getStatus() == 6) {
                    holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_sell_finish);
                }
            } else {
                // Summed count example: amounts 2 and 3 give totalCount 5, shown as "5份" in the
                // fallback branch below.
                holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_sell);
                int totalCount=0;
                StringBuilder sb = new StringBuilder();
                if (null != item.getOrderSubVOs() && item.getOrderSubVOs().size() > 0) {
                    for (DaDiOrderSubVOs model : item.getOrderSubVOs()) {
                        totalCount=totalCount+model.getGoodsAmount();
                        sb.append(model.getGoodsName());
                        sb.append(",");
                    }
                    if (!TextUtils.isEmpty(sb.toString())) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    // Types 14 and 15 show the joined names with one tag, type 16 with two tags.
                    // Both take the first sub-order's amount in the ticket unit.
                    if (item.getOrderTypeId() == 14 || item.getOrderTypeId() == 15) {
                        holder.tvFilmNum.setText(item.getOrderSubVOs().get(0).getGoodsAmount() + "张");
                        holder.tvFilmName.setText(sb.toString());
                        holder.tvFilmName.setVisibility(View.VISIBLE);
                        holder.tvSellTag.setText("含视频");
                        holder.tvSellTag.setVisibility(View.VISIBLE);
                        holder.tvAdsTag.setVisibility(View.GONE);
                    }else if (item.getOrderTypeId() == 16) {
                        holder.tvFilmNum.setText(item.getOrderSubVOs().get(0).getGoodsAmount() + "张");
                        holder.tvFilmName.setText(sb.toString());
                        holder.tvAdsTag.setText("含卖品");
                        holder.tvAdsTag.setVisibility(View.VISIBLE);
                        holder.tvSellTag.setText("含视频");
                        holder.tvSellTag.setVisibility(View.VISIBLE);
                        holder.tvFilmName.setVisibility(View.VISIBLE);
                    } else {
                        holder.tvSellTag.setVisibility(View.GONE);
                        holder.tvAdsTag.setVisibility(View.GONE);
                        holder.tvFilmName.setText(sb.toString());
                        holder.tvFilmName.setText("卖品套餐");
                        holder.tvFilmNum.setText(totalCount+"份");
                    }
                    holder.tvFilmTime.setText(DateTools.parserTimeLongToString1(DateTools.toDateMillis(item.getCreateTime())));
                }
                if (item.getStatus() == 6 || item.getStatus() == 8) {
                    holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_sell_finish);
                }
            }
        }
    }

    /**
     * Sets the tag, then binds the ticket fields through handleTicketModel once for each type-1
     * sub-order. Each call rescans all sub-orders, so repeated calls write the same values.
     * Without a type-1 sub-order, only the tag is set.
     */
    private void handleTicketGoodsModel(ViewHolder holder, DaDiOrderListModel item) {
        if (item != null) {
            holder.tvSellTag.setText("含卖品");
            holder.tvSellTag.setVisibility(View.VISIBLE);
            for (DaDiOrderSubVOs model : item.getOrderSubVOs()) {
                if (model.getOrderTypeId() == 1) {
                    handleTicketModel(holder, item);
                }
            }
        }
    }

    /**
     * For card-opening orders the count is hidden, and the first sub-order supplies the title and
     * its own creation time. An empty name falls back to a fixed label.
     */
    private void handleCardModel(ViewHolder holder, DaDiOrderListModel item) {
        if (item != null) {
            holder.tvFilmNum.setVisibility(View.GONE);
            holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_vip);
            if (null != item.getOrderSubVOs() && item.getOrderSubVOs().size() > 0) {
                DaDiOrderSubVOs model = item.getOrderSubVOs().get(0);
                holder.tvCinemaName.setText("会员卡开卡");
                holder.tvFilmName.setText(TextUtils.isEmpty(model.getGoodsName()) ? "U+卡" : model.getGoodsName());
                // Card-type rows format the time with getTimeShowOrderList, while ticket and goods
                // rows use parserTimeLongToString1.
                holder.tvFilmTime.setText(DateTools.getTimeShowOrderList(DateTools.toDateMillis(model.getCreateTime())));
            }
            if (item.getStatus() == 6 || item.getStatus() == 8) {
                holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_kabao_finish);
            }
        }
    }

    /**
     * Recharge orders show the first sub-order's price, formatted by
     * NumberUtils.stripTrailingZerosScale2, between a fixed prefix and the unit "元".
     */
    private void handleRechargeModel(ViewHolder holder, DaDiOrderListModel item) {
        if (item != null) {
            holder.tvFilmNum.setVisibility(View.GONE);
            holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_vip);
            if (null != item.getOrderSubVOs() && item.getOrderSubVOs().size() > 0) {
                DaDiOrderSubVOs model = item.getOrderSubVOs().get(0);
                String price = NumberUtils.stripTrailingZerosScale2(model.getPrice());
                holder.tvFilmName.setText("充值金额" + price + "元");
                holder.tvCinemaName.setText("储值卡充值");
                holder.tvFilmTime.setText(DateTools.getTimeShowOrderList(DateTools.toDateMillis(model.getCreateTime())));
            }
        }
    }

    /**
     * Renewal orders use the same layout as recharge. This handler runs after getView's status
     * handling, and getView skipped the generic label for type 6, so the text set here is what the
     * row keeps.
     */
    private void handleRenewModel(ViewHolder holder, DaDiOrderListModel item) {
        if (item != null) {
            holder.tvFilmNum.setVisibility(View.GONE);
            holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_vip);
            if (null != item.getOrderSubVOs() && item.getOrderSubVOs().size() > 0) {
                DaDiOrderSubVOs model = item.getOrderSubVOs().get(0);
                holder.tvCinemaName.setText("权益卡续费");
                String price = NumberUtils.stripTrailingZerosScale2(model.getPrice());
                holder.tvFilmName.setText("续卡" + price + "元");
                holder.tvFilmTime.setText(DateTools.getTimeShowOrderList(DateTools.toDateMillis(model.getCreateTime())));
            }
            // Only status 2 counts as a successful renewal. Every other status shows the failure
            // text, replacing any text set earlier in getView for status 1 or 3.
            if (item.getStatus() == 2) {
                holder.tvOrderStatus.setText("续卡成功");
            } else {
                holder.tvOrderStatus.setText("续卡失败");
            }
        }
    }

    /**
     * Used for type 8 and for unmatched type 9. It reads the first sub-order without checking the
     * list, so a null or empty list throws and getView's catch ends the bind early.
     */
    private void handleCardHolderModel(ViewHolder holder, DaDiOrderListModel item) {
        if (item != null) {
            holder.tvCinemaName.setText("超值礼包");
            holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_kabao);
            DaDiOrderSubVOs model = item.getOrderSubVOs().get(0);
            holder.tvFilmName.setText(model.getGoodsName());
            holder.tvFilmNum.setText(model.getGoodsAmount() + "份");
            holder.tvFilmTime.setText(DateTools.parserTimeLongToString1(DateTools.toDateMillis(item.getCreateTime())));
            if (item.getStatus() == 6 || item.getStatus() == 8) {
                holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_kabao_finish);
            }
        }
    }

    /**
     * Annual-fee orders: same fields as handleCardModel, with a different fixed cinema line and no
     * swap to a finished icon.
     */
    private void handleCardServiceFeeModel(ViewHolder holder, DaDiOrderListModel item) {
        if (item != null) {
            holder.tvFilmNum.setVisibility(View.GONE);
            holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_vip);
            if (null != item.getOrderSubVOs() && item.getOrderSubVOs().size() > 0) {
                DaDiOrderSubVOs model = item.getOrderSubVOs().get(0);
                holder.tvCinemaName.setText("会员卡年费");
                holder.tvFilmName.setText(TextUtils.isEmpty(model.getGoodsName()) ? "U+卡" : model.getGoodsName());
                holder.tvFilmTime.setText(DateTools.getTimeShowOrderList(DateTools.toDateMillis(model.getCreateTime())));
            }
        }
    }

    /**
     * Fee-refund orders mirror handleCardServiceFeeModel with their own fixed cinema line.
     */
    private void handleCardReturnServiceFeeModel(ViewHolder holder, DaDiOrderListModel item) {
        if (item != null) {
            holder.tvFilmNum.setVisibility(View.GONE);
            holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_vip);
            if (null != item.getOrderSubVOs() && item.getOrderSubVOs().size() > 0) {
                DaDiOrderSubVOs model = item.getOrderSubVOs().get(0);
                holder.tvCinemaName.setText("会员卡退年费");
                holder.tvFilmName.setText(TextUtils.isEmpty(model.getGoodsName()) ? "U+卡" : model.getGoodsName());
                holder.tvFilmTime.setText(DateTools.getTimeShowOrderList(DateTools.toDateMillis(model.getCreateTime())));
            }
        }
    }

    /**
     * Ticket-with-gift-pack orders use the same last-match scan over type 1 or 14 sub-orders and
     * the same bracket trimming as handleTicketModel, plus a gift-pack tag and icon. Unlike those
     * handlers, item is used without a null check.
     */
    private void handleTickerAndGiftPackModel(ViewHolder holder, DaDiOrderListModel item) {
        String cinemaName = "";
        String filmName = "";
        List<DaDiOrderSubVOs> list = item.getOrderSubVOs();
        if (null != list && list.size() > 0) {
            DaDiOrderSubVOs model = new DaDiOrderSubVOs();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getOrderTypeId() == 1 || list.get(i).getOrderTypeId() == 14) {
                    model = list.get(i);
                }
            }
            boolean contains = model.getGoodsName().contains("[");
            if (contains) {
                if (!TextUtils.isEmpty(model.getGoodsName())) {
                    filmName = model.getGoodsName().substring(0, model.getGoodsName().indexOf("["));
                }
            } else {
                if (!TextUtils.isEmpty(model.getGoodsName())) {
                    filmName = model.getGoodsName();
                }
            }
            if (!TextUtils.isEmpty(item.getCinemaName())) {
                cinemaName = item.getCinemaName();
            }
            holder.tvFilmName.setText(filmName);
            holder.tvFilmNum.setText(model.getGoodsAmount() + "张");
            holder.tvCinemaName.setText(cinemaName);
            holder.tvFilmTime.setText(DateTools.parserTimeLongToString1(DateTools.toDateMillis(model.getSessionShowTime())));
            holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_kabao);
            holder.tvSellTag.setText("含礼包");
            holder.tvSellTag.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The count sums only type-2 sub-orders: types 2 (amount 1), 7 (amount 1) and 2 (amount 2)
     * give "3份". The title is the first sub-order's name whatever its type.
     */
    private void handleGoodsAndGiftPackModel(ViewHolder holder, DaDiOrderListModel item) {
        StringBuilder sb = new StringBuilder();
        if (null != item.getOrderSubVOs() && item.getOrderSubVOs().size() > 0) {
            DaDiOrderSubVOs model = item.getOrderSubVOs().get(0);

            int totalCount=0;
            for (DaDiOrderSubVOs items : item.getOrderSubVOs()) {
                int orderTypeId = items.getOrderTypeId();
                if (orderTypeId==2){
                    totalCount= totalCount+items.getGoodsAmount();
                    sb.append(items.getGoodsName());
                    sb.append(",");
                }

            }
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.deleteCharAt(sb.length() - 1);
            }

            holder.tvFilmNum.setText(totalCount + "份");
            holder.tvFilmName.setText(model.getGoodsName());
            holder.tvFilmName.setVisibility(View.VISIBLE);
            holder.tvSellTag.setText("含礼包");
            holder.tvSellTag.setVisibility(View.VISIBLE);
            holder.tvFilmTime.setText(DateTools.parserTimeLongToString1(DateTools.toDateMillis(item.getCreateTime())));
            String cinemaName = "";
            if (!TextUtils.isEmpty(item.getCinemaName())) {
                cinemaName = item.getCinemaName();
            }
            holder.tvCinemaName.setText(cinemaName);
        }
        // The gift-pack icon is set even when there are no sub-orders.
        holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_kabao);
    }

    /**
     * Works like handleTickerAndGiftPackModel but shows two tags, one in each tag view.
     */
    private void handleTicketAndGooodsAndGiftPackModel(ViewHolder holder, DaDiOrderListModel item) {
        String cinemaName = "";
        String filmName = "";
        List<DaDiOrderSubVOs> list = item.getOrderSubVOs();
        if (null != list && list.size() > 0) {
            DaDiOrderSubVOs model = new DaDiOrderSubVOs();
            for (int i = 0; i < list.size(); i++) {
                // The last type-1 or type-14 sub-order wins; with none, the freshly constructed
                // DaDiOrderSubVOs is used.
                if (list.get(i).getOrderTypeId() == 1 || list.get(i).getOrderTypeId() == 14) {
                    model = list.get(i);
                }
            }
            boolean contains = model.getGoodsName().contains("[");
            if (contains) {
                if (!TextUtils.isEmpty(model.getGoodsName())) {
                    filmName = model.getGoodsName().substring(0, model.getGoodsName().indexOf("["));
                }
            } else {
                if (!TextUtils.isEmpty(model.getGoodsName())) {
                    filmName = model.getGoodsName();
                }
            }
            if (!TextUtils.isEmpty(item.getCinemaName())) {
                cinemaName = item.getCinemaName();
            }
            holder.tvFilmName.setText(filmName);
            holder.tvFilmNum.setText(model.getGoodsAmount() + "张");
            holder.tvCinemaName.setText(cinemaName);
            holder.tvFilmTime.setText(DateTools.parserTimeLongToString1(DateTools.toDateMillis(model.getSessionShowTime())));
            holder.ivOrderType.setImageResource(R.mipmap.my_order_ic_kabao);
            holder.tvSellTag.setText("含卖品");
            holder.tvSellTag.setVisibility(View.VISIBLE);
            holder.tvAdsTag.setText("含礼包");
            holder.tvAdsTag.setVisibility(View.VISIBLE);
        }

    }

}
