/*
 * Fills a RecyclerView with one row per screening entry, showing its start time, its dimensional
 * format and a price prefixed with ¥, and reports taps to a single listener. The list given to the
 * constructor is held by reference, so its size and contents drive getItemCount and binding
 * directly.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmListModel;
import com.lorvalio.utils.DateTools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @ClassName: ChooseNewSessionTimeAdapter
 * Describe： ADAPTER 场次时间列表（开场时间、影片制式、价格）
 */
public class ChooseNewSessionTimeAdapter extends RecyclerView.Adapter<ChooseNewSessionTimeAdapter.NewSessionTimeHolder> {
    Context mContext;
    List<DaDiSessionFilmListModel> mdataModel;
    /**
     * Listener called by every row; it must be set through setOnItemClick before any row is
     * tapped, since onClick calls it without a null check.
     */
    public onItemClick onItemClick;

    public ChooseNewSessionTimeAdapter.onItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(ChooseNewSessionTimeAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public ChooseNewSessionTimeAdapter(List<DaDiSessionFilmListModel> dataModel, Context mContext) {
        super();
        this.mdataModel = dataModel;
        this.mContext = mContext;
    }

    @Override
    public NewSessionTimeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_session_date, null);
        return new NewSessionTimeHolder(view);
    }

    @Override
    public void onBindViewHolder(NewSessionTimeHolder holder, int position) {
        // The model and position are captured as finals so the click handler reports the entry
        // bound to this row at bind time.
        final DaDiSessionFilmListModel daDiSessionDateModel = mdataModel.get(position);
        // The start time string is converted to a Date by DateTools.toDate and then formatted by
        // parserTimeLongToHM for display.
        holder.tv_time.setText(DateTools.parserTimeLongToHM(DateTools.toDate(daDiSessionDateModel.getStartTime())));
        holder.tv_type.setText(daDiSessionDateModel.getDimensional());
        holder.tv_price.setText("¥" + daDiSessionDateModel.getPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view != null) {
                    onItemClick.onDateClick(daDiSessionDateModel, position);
                }
                // Passes the click on to the Sensors analytics helper after the listener has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mdataModel.size();
    }

    class NewSessionTimeHolder extends RecyclerView.ViewHolder {
        private TextView tv_price;
        private TextView tv_type;
        private TextView tv_time;

        public NewSessionTimeHolder(View view) {
            super(view);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Callback that receives the tapped entry and its adapter position.
     */
    public interface onItemClick {
        void onDateClick(DaDiSessionFilmListModel daDiSessionDateModel, int postion);
    }
}
