/*
 * Declares an adapter whose getItemCount returns 0, so RecyclerView never calls onCreateViewHolder
 * or onBindViewHolder; it holds no data and inflates no row layout.
 */
package com.lorvalio.newversion.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ShopTopHeadsAdapter extends RecyclerView.Adapter<ShopTopHeadsAdapter.ViewHold> {


    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class ViewHold extends RecyclerView.ViewHolder {
        public ViewHold(View itemView) {
            super(itemView);
        }
    }
}
