/*
 * Feeds a list-style widget with one poster cell per film, built from the adapter_sample layout.
 * The film list is held by reference and replaced as a whole through notifyRefresh, which also
 * makes the widget redraw. getView inflates a cell only when no recycled view is offered, and
 * keeps its poster and promotion label in a ViewHolder stored as the view's tag so recycled cells
 * skip the lookups.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.session.DaDiSessionFilmModel;
import com.lorvalio.utils.GlideUtil;

import java.util.List;

public class WGalleryAdapter extends BaseAdapter {
    private List<DaDiSessionFilmModel> mFilmList;
    private final LayoutInflater inflater;
    private final Context mContext;

    public WGalleryAdapter(Context context, List<DaDiSessionFilmModel> films) {
        mContext = context;
        mFilmList = films;
        inflater = LayoutInflater.from(context);
    }

    public void notifyRefresh(List<DaDiSessionFilmModel> filmList) {
        mFilmList = filmList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so notifyRefresh(null) empties the widget.
        return mFilmList != null ? mFilmList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mFilmList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not follow a film across notifyRefresh.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout_ attributes on the XML root are not
            // applied.
            convertView = inflater.inflate(R.layout.adapter_sample, null);
            holder = new ViewHolder();
            holder.ivFilm = (ImageView) convertView.findViewById(R.id.ivFilm);
            holder.tv_tehui = (TextView) convertView.findViewById(R.id.tv_tehui);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DaDiSessionFilmModel item = mFilmList.get(position);
        // Both the label and the poster are set on every call, because a recycled cell still shows
        // the previous film's values; INVISIBLE keeps the label's space so every cell has the same
        // layout.
        holder.tv_tehui.setVisibility(item.isHasPromotion() ? View.VISIBLE : View.INVISIBLE);
        GlideUtil.getInstance().loadCoverImageNew(holder.ivFilm, item.getPoster());
        return convertView;
    }

    public static class ViewHolder {
        ImageView ivFilm;
        TextView tv_tehui;
    }
}
