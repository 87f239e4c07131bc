/*
 * Backs a city picker list whose rows are grouped by first letter, with a header pinned at the top
 * of a PinnedHeaderListView. getView shows a letter title above the first row of each group and
 * marks the row before it as the last of the previous group. While scrolling, onScroll hands the
 * first visible position to the list, which calls getPinnedHeaderState and configurePinnedHeader.
 * configurePinnedHeader remembers that row in lastItem and redraws the rows when it changes. Rows
 * marked '#' and '@' get fixed titles, and the '@' group adds a button that calls the registered
 * OnUpdateListener.
 */
package com.torretro.dadi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lorvalio.R;
import com.torretro.dadi.model.CityBean;
import com.torretro.dadi.ui.view.PinnedHeaderListView;

import java.util.List;

public class CityAdapter extends BaseAdapter implements AbsListView.OnScrollListener, SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter {
    /**
     * Shared with the caller: the constructor and updateListView keep the given list itself, and
     * getView flags items in it through setLast.
     */
    private List<CityBean> list = null;
    private Context mContext;
    /**
     * Position last passed to configurePinnedHeader; starts at 0 and is compared with each new
     * position to decide whether the rows need a redraw.
     */
    private int lastItem = 0;

    public CityAdapter(Context mContext, List<CityBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Replaces the whole backing list and redraws, so section starts and end-of-group flags are
     * worked out again from the new list's first letters.
     */
    public void updateListView(List<CityBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listcity, null);
            viewHolder.catalog = (TextView) convertView.findViewById(R.id.catalog);
            viewHolder.cityname = (TextView) convertView.findViewById(R.id.cityname);
            viewHolder.update = (Button) convertView.findViewById(R.id.update);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CityBean mContent = list.get(position);

        if (lastItem == position)
            viewHolder.catalog.setVisibility(View.INVISIBLE);
        else
            viewHolder.catalog.setVisibility(View.VISIBLE);

        // The section is the char code of the row's first letter, so a row starting with 'B' gets
        // 66.
        int section = getSectionForPosition(position);

        // 如果当前位置等于该分类首字母的Char的位置 ，则认为此位置为该分类的第一个位置
        viewHolder.update.setVisibility(View.GONE);
        // A row opens its group when it is the first index whose upper-cased letter matches; for
        // letters A, A, B, row 2 is where 66 first occurs, so it shows a title and row 1 does not.
        if (position == getPositionForSection(section)) {

            // Marks the row just above a group start as the end of its group, which makes
            // getPinnedHeaderState return 2 for it; row 0 has no row above it.
            if (position - 1 >= 0) {
                list.get(position - 1).setLast(true);
            }

            viewHolder.catalog.setVisibility(View.VISIBLE);

            if ("#" == list.get(position).getFirstletter()) {
                viewHolder.catalog.setText("当前选定城市");
            } else if ("@" == list.get(position).getFirstletter()) {
                viewHolder.catalog.setText("GPS定位您所在的城市");
                viewHolder.update.setVisibility(View.VISIBLE);
                viewHolder.update.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The listener field is read at click time, so a listener set after the
                        // row was bound is still used.
                        if (listener != null)
                            listener.updateLocation();
                    }
                });
            } else {
                viewHolder.catalog.setText(mContent.getFirstletter());
            }

        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }

        viewHolder.cityname.setText(this.list.get(position).getName());

        return convertView;

    }

    class ViewHolder {
        TextView catalog;// 分类字母
        TextView cityname;// 城市
        Button update;
    }

    @Override
    public int getPositionForSection(int section) {
        // Scans from the top for the first item whose upper-cased first letter equals the section
        // char; returns -1 when no row starts with that letter.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getFirstletter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // An empty first letter makes charAt(0) throw, so every item needs a non-empty one.
        return list.get(position).getFirstletter().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView has a header to move, so scrolls of any other list are
        // ignored.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public int getPinnedHeaderState(int position) {
        // 2: last item of its section, header gets pushed up; 1: header visible
        if (list.get(position).isLast())
            return 2;
        else
            return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position) {
        // Redraws the rows only when the top row has changed, so repeated calls for the same
        // position add no extra work.
        if (lastItem != position)
            notifyDataSetChanged();

        if ("#" == list.get(position).getFirstletter()) {
            ((TextView) header.findViewById(R.id.header_text)).setText("当前选定城市");
        } else if ("@" == list.get(position).getFirstletter()) {
            ((TextView) header.findViewById(R.id.header_text)).setText("GPS定位您所在的城市");
        } else {
            ((TextView) header.findViewById(R.id.header_text)).setText(list.get(position).getFirstletter());
        }
        // Stored after the header text is set, so the next call can tell whether the top row
        // moved.
        lastItem = position;
    }

    /**
     * Null until setOnUpdateListener is called; the GPS button then does nothing when clicked.
     */
    OnUpdateListener listener;

    public interface OnUpdateListener {
        public void updateLocation();
    }

    public void setOnUpdateListener(OnUpdateListener listener) {
        this.listener = listener;
    }
}
