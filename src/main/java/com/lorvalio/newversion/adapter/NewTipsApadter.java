/*
 * Shows a list of plain strings in a RecyclerView, one row per string, inflating item_news_tips
 * for each holder and putting the string into its tv_msg text view.
 */
package com.lorvalio.newversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;

import java.util.List;

public class NewTipsApadter extends RecyclerView.Adapter<NewTipsApadter.viewHolder>{

    /**
     * Held by reference, so getItemCount and binding read the caller's list as it is at that
     * moment; changes show after the owner calls a notify method.
     */
    List<String> labes;
    Context mcontext;

    public NewTipsApadter(List<String> labes, Context mcontext) {
        this.labes = labes;
        this.mcontext = mcontext;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the row
        // still gets the parent's layout params.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_news_tips,parent,false);
        viewHolder viewHolder = new viewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        String s = labes.get(position);
        holder.textView.setText(s);
    }

    @Override
    public int getItemCount() {
        return labes.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder{

        private TextView textView;

        public viewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_msg);
        }
    }
}
