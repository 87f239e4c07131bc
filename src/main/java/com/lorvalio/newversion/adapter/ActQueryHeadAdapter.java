/*
 * Renders header titles as selectable tabs. The checked bean's row shows its bottom view and red
 * text, and every other row hides that view and uses the black70 colour. Clicking a row clears the
 * checked flag on every bean in the shared list, checks the clicked one and redraws all rows. It
 * then sends a message with what 1 and the bean's normal id to mHandler when one is set.
 */
package com.lorvalio.newversion.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.newversion.bean.ActHeadTitleBean;

import java.util.List;

public class ActQueryHeadAdapter extends RecyclerView.Adapter<ActQueryHeadAdapter.QueryViewHolder> {

    private Context mContext;
    private List<ActHeadTitleBean> mlist;
    /**
     * The click path tests this for null and sends no message while it is null.
     */
    private Handler mHandler;

    public ActQueryHeadAdapter(List<ActHeadTitleBean> list,Context context) {
        mlist = list;
        mContext = context; 
    }
    @NonNull
    @Override
    public QueryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_query_head,parent,false);
        return new QueryViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull QueryViewHolder holder, int position) {
        // The listener below captures this bean, so a click acts on the item bound at this
        // position.
        ActHeadTitleBean actHeadTitleBean = mlist.get(position);
        holder.title.setText(actHeadTitleBean.getTitle());
        // The checked flag alone drives both the indicator view and the title colour, so rows stay
        // consistent however they are recycled.
        if (actHeadTitleBean.isChecked()){
            holder.view.setVisibility(View.VISIBLE);
            holder.title.setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            holder.view.setVisibility(View.GONE);
            holder.title.setTextColor(mContext.getResources().getColor(R.color.black70));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every bean is cleared and the whole set is redrawn, not just this item, so the
                // previously selected row is also redrawn as unchecked.
                for (ActHeadTitleBean bean : mlist) {
                    bean.setChecked(false);
                }
                actHeadTitleBean.setChecked(true);
                notifyDataSetChanged();
                Message msg = new Message();
                msg.what = 1;
                msg.obj = actHeadTitleBean.getNormalId();
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class QueryViewHolder extends RecyclerView.ViewHolder{

        private TextView title;
        private View view;
        public QueryViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_head);
            view = itemView.findViewById(R.id.view_bottom);
        }
    }
}
