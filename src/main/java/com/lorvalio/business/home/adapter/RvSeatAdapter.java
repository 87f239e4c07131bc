/*
 * Shows the seats picked so far as a horizontal or vertical RecyclerView, each cell giving row and
 * column, an area-colored seat icon and the area's price. The price text has two forms: a plain
 * currency price for cinemas that CimerMediaUtils recognizes from the current cinema's unified
 * code in APIRequest, or otherwise a color and prefix chosen by the area's price type. When
 * subField is on, mapIndex must map each seat's area id to an icon index, since the bind looks it
 * up for every seat. Click and long-click handlers are attached only if they were set before a
 * cell is bound, and report the holder's current adapter position.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.seat.AreaInfo;
import com.lorvalio.model.entity.home.seat.DaDiSeatDetailModel;
import com.lorvalio.utils.CimerMediaUtils;
import com.lorvalio.utils.NumberUtils;
import com.lorvalio.utils.SeatColorUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.view.DinProTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Map;

public class RvSeatAdapter extends RecyclerView.Adapter<RvSeatAdapter.ViewHolder> {
    private OnitemClick onitemClick;
    private OnLongClick onLongClick;
    private List<DaDiSeatDetailModel> list;//包含全部数据
    private Context context;
    /**
     * When true, seat icons are colored by area through mapIndex; when false every seat uses icon
     * index 0.
     */
    private boolean subField;//是否模拟分区

    /**
     * Maps an area id to the index passed to SeatColorUtil for that area's icon.
     */
    private Map<String, Integer> mapIndex;

    public void setMapIndex(Map<String, Integer> mapIndex) {
        this.mapIndex = mapIndex;
    }

    public void setSubField(boolean subField) {
        this.subField = subField;

    }

    /**
     * Replaces the list, then redraws just one cell when a position is given, or every cell when
     * position is -1.
     */
    public void notifyDataChange(List<DaDiSeatDetailModel> list, int position) {
        this.list = list;
        if (position != -1) {
            notifyItemChanged(position);
        } else {
            notifyDataSetChanged();
        }
    }

    public interface OnHitFilmBtnClick {
        void onHitFilmBtnClick(int position);
    }

    public interface OnitemClick {
        void onItemClick(int position);
    }

    public interface OnLongClick {
        void onLongClick(int postion);
    }


    public RvSeatAdapter(Context context, List<DaDiSeatDetailModel> list) {
        this.list = list;
        this.context = context;
    }

    public void setOnitemClickLintener(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    public void setOnLongClickListener(OnLongClick onLongClick) {
        this.onLongClick = onLongClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params from the item XML root are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seat, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Reads the model by the holder's adapter position rather than the position argument.
        final DaDiSeatDetailModel model = list.get(holder.getAdapterPosition());

        // Every cell shows the subfield layout; the normal layout is hidden on each bind.
        holder.rlNormal.setVisibility(View.GONE);
        holder.rlSubfield.setVisibility(View.VISIBLE);
        // With subField off the icon index is 0; with it on, the area id is looked up in mapIndex
        // and unboxed.
        holder.ivSeatPic.setImageResource(SeatColorUtil.getSeatColorPicBottom(subField ? mapIndex.get(model.getAreaId()) : 0));
        // The seat label joins the physical row id and column id with the row and seat characters,
        // for example row 5 column 12 gives 5排12座.
        holder.tvSeat.setText(model.getPhyRowId() + "排" + model.getPhyColId() + "座");
        AreaInfo info = model.getAreaInfo();
        // When the seat has no area info, the price text is left as it was, which on a recycled
        // cell is the previous seat's price.
        if (null != info) {
            if (CimerMediaUtils.isDadiCimerMedia(APIRequest.getInstance().getCinemaModel().getUnifiedCode())) {
                holder.tvPrice.setText(("¥" + NumberUtils.stripTrailingZerosScale2(info.getAreaPrice()) + "起"));
            } else {
                String tvPriceText = "¥";
                // Price types 2 to 5 each set a text color, and types 3 to 5 also set a prefix;
                // any other type keeps the bare currency prefix and the color left from the
                // previous bind.
                if (info.getPriceType() == 2) {
                    //普通
                    holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_4a));
                } else if (info.getPriceType() == 5) {
                    //会员专享
                    holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_card_activity_price));
                    tvPriceText = "会员专享¥";
                } else if (info.getPriceType() == 4) {
                    //活动
                    holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_activity_price));
                    tvPriceText = "限时特惠¥";
                } else if (info.getPriceType() == 3) {
                    //会员
                    holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_card_price));
                    tvPriceText = "会员特惠¥";
                }

                holder.tvPrice.setText((tvPriceText + NumberUtils.stripTrailingZerosScale2(info.getAreaPrice()) + "起"));
            }
        }
        // Both layouts get the same click handler, so the tap target does not depend on which
        // layout is visible.
        if (null != onitemClick) {
            holder.rlNormal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onitemClick.onItemClick(holder.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.rlSubfield.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onitemClick.onItemClick(holder.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (null != onLongClick) {
            holder.rlNormal.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onLongClick.onLongClick(holder.getAdapterPosition());
                    // Returning true consumes the long press, so no click is delivered after it.
                    return true;
                }
            });
            holder.rlSubfield.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onLongClick.onLongClick(holder.getAdapterPosition());
                    return true;
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSeat;
        TextView tvPrice;
        RelativeLayout rlNormal;
        RelativeLayout rlSubfield;
        DinProTextView tv_seat;
        ImageView ivSeatPic;

        public ViewHolder(View itemView) {
            super(itemView);
            rlSubfield = (RelativeLayout) itemView.findViewById(R.id.rlSubfield);
            ivSeatPic = (ImageView) itemView.findViewById(R.id.ivSeatPic);
            tvSeat = itemView.findViewById(R.id.tvSeat);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            rlNormal = itemView.findViewById(R.id.rlNormal);
            tv_seat = itemView.findViewById(R.id.tv_seat);

        }
    }
}
