/*
 * Lists PersonContentBean.operateImgList entries as rows that show each entry's use type name, and
 * reports row taps through the onItemClick callback. The owner passes the list and context to the
 * constructor and registers a listener with setOnItemClick. onBindViewHolder then wires every
 * row's click to that listener, passing the entry and its position.
 */
package com.lorvalio.newversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.newversion.bean.PersonContentBean;

import java.util.List;

public class PersonContentAdapter extends RecyclerView.Adapter<PersonContentAdapter.PerSonContentHolder> {
    /**
     * Shared with the caller by reference, so getItemCount and binding read its current contents.
     */
    List<PersonContentBean.operateImgList> mlist;

    private final Context mcontext;
    private onItemClick onItemClick;

    public PersonContentAdapter.onItemClick OnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(PersonContentAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public PersonContentAdapter(List<PersonContentBean.operateImgList> beans, Context context){
        mlist = beans;
        mcontext = context;
    }

    @Override
    public PerSonContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.layout_person_content,parent,false);
        return new PerSonContentHolder(view);
    }

    @Override
    public void onBindViewHolder(PerSonContentHolder holder, int position) {
        holder.acount_pre_des.setText(mlist.get(position).getUseTypeName());
        // The lambda captures the position at bind time. It calls the listener without a null
        // check, so setOnItemClick must run before any row can be tapped.
        holder.itemView.setOnClickListener(view -> onItemClick.onItemClickListener(mlist.get(position),position));
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    static class PerSonContentHolder extends RecyclerView.ViewHolder {
        private final TextView acount_pre_des;

        public PerSonContentHolder(View view) {
            super(view);
            acount_pre_des = view.findViewById(R.id.tv_title);
        }
    }

    public interface onItemClick{
        void onItemClickListener(PersonContentBean.operateImgList model, int position);
    }

}
