/*
 * Adapter that always reports zero items, so a RecyclerView using it shows nothing and never calls
 * onCreateViewHolder or onBindViewHolder.
 */
package com.lorvalio.newversion.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DialogActivityChooseAdapter extends RecyclerView.Adapter<DialogActivityChooseAdapter.ActivityChooseViewHolder> {


    @NonNull
    @Override
    public ActivityChooseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // This is never reached while getItemCount returns 0, because RecyclerView creates holders
        // only for items it lays out.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityChooseViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class ActivityChooseViewHolder extends RecyclerView.ViewHolder {

        public ActivityChooseViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
