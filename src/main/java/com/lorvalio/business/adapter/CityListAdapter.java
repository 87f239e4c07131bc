/*
 * Backs the city-picker list with three row types: position 0 shows the city stored as chosen,
 * position 1 shows the location state, and every later position is a city or cinema row with a
 * letter header. notifyRefresh inserts two placeholder entries for the fixed rows, tags each entry
 * with its first letter and records where each letter run starts. getLetterPosition uses that map
 * to find the position to jump to. updateLocateState changes what row 1 shows. Taps on any row
 * type go to the single OnCityClickListener, and taps are ignored while none is set.
 */
package com.lorvalio.business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.model.entity.cinema_select.DaDiCityAndCinemaModel;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.PinyinUtils;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe: 选择城市的数据适配器
 */
public class CityListAdapter extends BaseAdapter {

    /**
     * Always a private copy: the constructor and notifyRefresh copy entries into it, so later
     * changes to a caller's list have no effect until notifyRefresh is called again.
     */
    private final List<DaDiCityAndCinemaModel> mCities = new ArrayList<>();
    private final Context mContext;
    private final LayoutInflater inflater;
    private OnCityClickListener onCityClickListener;

    /**
     * Must match the range of getItemViewType, which returns 0, 1 or 2.
     */
    private static final int VIEW_TYPE_COUNT = 3;
    /**
     * Maps a first letter to the position where that letter's run starts, plus the fixed keys 当前→0
     * and 定位→1. It stays null until notifyRefresh first runs.
     */
    private HashMap<String, Integer> letterIndexes;
    /**
     * Read by row 1: 111 shows the positioning string, 888 shows locatedCity, and 666 shows only
     * the refresh view; any other value hides both.
     */
    private int locateState = 111;
    private String locatedCity = "";
    private final RelativeLayout.LayoutParams params;

    public CityListAdapter(Context context, List<DaDiCityAndCinemaModel> data) {
        // Each city button is one third of the screen width minus 61 dp. For example, on a 1080 px
        // screen where 61 dp is 183 px, each button is (1080 - 183) / 3 = 299 px wide; the height
        // is 28 dp.
        int width = (DensityUtil.getScreenWidthPixels(context) - DensityUtil.dipToPx(context, 61)) / 3;
        params = new RelativeLayout.LayoutParams(width, DensityUtil.dipToPx(context, 28));
        // -1 is RelativeLayout.TRUE, which turns on vertical centering.
        params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        mContext = context;
        mCities.clear();
        // No placeholders are added here, so the first two entries given are drawn as the fixed
        // rows until notifyRefresh replaces the data.
        mCities.addAll(data);
        inflater = LayoutInflater.from(context);
    }

    /**
     * 刷新数据
     *
     * @param list 数据集合
     */
    public void notifyRefresh(List<DaDiCityAndCinemaModel> list) {
        String tag = "";
        // Modifies the caller's list in place. Passing the same list twice would insert a second
        // pair of placeholders, so each call needs a fresh list.
        list.add(0, new DaDiCityAndCinemaModel("当前", "0"));
        list.add(1, new DaDiCityAndCinemaModel("定位", "1"));
        int size = list.size();
        letterIndexes = new HashMap<>();
        // The loop records a letter only where it differs from the previous entry's letter. For
        // example, with B at positions 2 and 3 and C at 4, B maps to 2 and C to 4 (provided the
        // placeholder at 1 has a different letter). A letter that comes back after another letter
        // is overwritten with its later start, so the list must be sorted by pinyin.
        for (int i = 0; i < size; i++) {
            String pinyin = list.get(i).getPinyin();
            tag = PinyinUtils.getFirstLetter(pinyin);
            list.get(i).setTitleName(tag);
            if (i == 0) {
                letterIndexes.put("当前", 0);
            } else if (i == 1) {
                letterIndexes.put("定位", 1);
            } else {
                String preTag = PinyinUtils.getFirstLetter(list.get(i - 1).getPinyin());
                if (!TextUtils.equals(tag, preTag)) {
                    letterIndexes.put(tag, i);
                }
            }
        }
        mCities.clear();
        mCities.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 更新定位信息
     */
    public void updateLocateState(int state, String cityName) {
        this.locateState = state;
        this.locatedCity = cityName;
        notifyDataSetChanged();
    }

    /**
     * 通过标签 获取列表中所在位置
     *
     * @param tag 标签
     * @return 位于列表中的位置
     */
    public int getLetterPosition(String tag) {
        // Returns -1 for an unknown letter or before any notifyRefresh call; callers should check
        // for it before scrolling.
        int position = -1;
        if (letterIndexes != null) {
            Integer integer = letterIndexes.get(tag);
            if (integer != null) {
                position = integer;
            }
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 get their own types, and every later position shares type 2; for
        // example, position 5 gives type 2.
        return Math.min(position, 2);
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getCount() {
        return mCities.size();
    }

    @Override
    public DaDiCityAndCinemaModel getItem(int position) {
        return mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any exception while building a row, such as one from parsing the stored chosen-city
        // JSON, is printed and the view built so far is returned.
        try {
            final int type = getItemViewType(position);
            switch (type) {
                case 0:
                    // Rows 0 and 1 are inflated again on every call and ignore convertView, so
                    // their content always reflects the current preferences and locate state.
                    convertView = inflater.inflate(R.layout.view_curr_city, parent, false);
                    TextView currChooseView = convertView.findViewById(R.id.tv_curr_choose);
                    String name = SharedPreferenceManager.getChooseCity();
                    currChooseView.setBackgroundResource(R.drawable.bg_city_choosed);
                    currChooseView.setTextColor(mContext.getResources().getColor(R.color.white));
                    currChooseView.setLayoutParams(params);
                    if (!TextUtils.isEmpty(name)) {
                        currChooseView.setText(name);
                        // The model sent on tap is rebuilt from the stored JSON, and its name is
                        // replaced by the city info's Chinese name.
                        final DaDiCityAndCinemaModel chooseCity = JsonParser.parse(SharedPreferenceManager.getChooseCityJson(), DaDiCityAndCinemaModel.class);
                        chooseCity.setName(chooseCity.getCityInfo().getChName());
                        currChooseView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onCityClickListener != null) {
                                    onCityClickListener.onCityClick(chooseCity);
                                }
                            }
                        });
                    } else {
                        // When no city is stored, no click listener is set, so tapping this row
                        // does nothing.
                        currChooseView.setText("暂无");
                    }
                    break;
                case 1:
                    //定位城市
                    convertView = inflater.inflate(R.layout.view_locate_city_new, parent, false);
                    TextView locateCityView = (TextView) convertView.findViewById(R.id.tvLocatedCity);
                    locateCityView.setBackgroundResource(R.drawable.selector_city_tab);
                    locateCityView.setLayoutParams(params);
                    TextView refreshLocateView = (TextView) convertView.findViewById(R.id.tvRefresh);
                    // Both views start hidden, so a state value other than 111, 888 or 666 leaves
                    // the row blank.
                    locateCityView.setVisibility(View.GONE);
                    refreshLocateView.setVisibility(View.GONE);
                    switch (locateState) {
                        case 111:
                            refreshLocateView.setVisibility(View.GONE);
                            locateCityView.setVisibility(View.VISIBLE);
                            locateCityView.setText(R.string.str_positioning);
                            break;
                        case 888:
                            refreshLocateView.setVisibility(View.GONE);
                            locateCityView.setVisibility(View.VISIBLE);
                            //获取本地缓存的城市名称
                            String oldSelectCity = SharedPreferenceManager.getChooseCity();
                            // The located city is highlighted only when it matches the stored
                            // chosen city exactly.
                            if (TextUtils.equals(oldSelectCity, locatedCity)) {
                                locateCityView.setBackgroundResource(R.drawable.bg_city_choosed);
                                locateCityView.setTextColor(mContext.getResources().getColor(R.color.white));
                            } else {
                                locateCityView.setBackgroundResource(R.drawable.selector_city_tab);
                                locateCityView.setTextColor(mContext.getResources().getColor(R.color.city_color));
                            }
                            locateCityView.setText(locatedCity);
                            break;
                        case 666:
                            refreshLocateView.setVisibility(View.VISIBLE);
                            locateCityView.setVisibility(View.GONE);
                            break;
                    }

                    locateCityView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCityClickListener != null) {
                                // Sends the current locatedCity, which is "" until
                                // updateLocateState supplies a name.
                                onCityClickListener.onLocateCityClick(locatedCity);
                            }
                        }
                    });

                    refreshLocateView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onReLocateClick();
                            }
                        }
                    });

                    break;
                case 2:
                    CityViewHolder holder = null;
                    if (convertView == null) {
                        convertView = inflater.inflate(R.layout.item_city_listview, parent, false);
                        holder = new CityViewHolder();
                        holder.rl_letter = (RelativeLayout) convertView.findViewById(R.id.rl_letter);
                        holder.letter = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
                        holder.name = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);
                        holder.rl_city = (RelativeLayout) convertView.findViewById(R.id.rl_city);
                        holder.cinemaView = (ViewGroup) convertView.findViewById(R.id.rl_city_cinema);
                        holder.tv_ciname_name = (TextView) convertView.findViewById(R.id.tv_ciname_name);
                        holder.tv_ciname_address = (TextView) convertView.findViewById(R.id.tv_ciname_address);
                        holder.view1 = convertView.findViewById(R.id.view1);
                        holder.view2 = convertView.findViewById(R.id.view2);
                        convertView.setTag(holder);
                    } else {
                        holder = (CityViewHolder) convertView.getTag();
                    }
                    if (position >= 2) {
                        final DaDiCityAndCinemaModel city = mCities.get(position);
                        String cityName = city.getName();
                        //如果数据是城市，则城市名称
                        if (!city.isYingyuan()) {
                            // All four visibilities are set in both branches because a recycled
                            // holder may last have shown the other kind of row.
                            holder.view1.setVisibility(View.VISIBLE);
                            holder.rl_city.setVisibility(View.VISIBLE);
                            holder.view2.setVisibility(View.GONE);
                            holder.cinemaView.setVisibility(View.GONE);
                            holder.name.setText(cityName);
                            holder.rl_city.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onCityClickListener != null) {
                                        onCityClickListener.onCityClick(city);
                                    }
                                }
                            });
                        } else {//如果数据类型为影院 则显示为影院
                            holder.view1.setVisibility(View.GONE);
                            holder.rl_city.setVisibility(View.GONE);
                            holder.view2.setVisibility(View.VISIBLE);
                            holder.cinemaView.setVisibility(View.VISIBLE);
                            holder.tv_ciname_name.setText(city.getCinema().getName());
                            holder.tv_ciname_address.setText(city.getCinema().getAddress());
                            holder.cinemaView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onCityClickListener != null) {
                                        onCityClickListener.onCityClick(city);
                                    }
                                }
                            });
                        }

                        // The header appears only where the first letter differs from the previous
                        // entry. At position 2 the previous entry is the placeholder at 1, so the
                        // first real entry normally gets a header.
                        String tag = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());
                        String preTag = PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin());
                        if (!TextUtils.equals(tag, preTag)) {
                            holder.rl_letter.setVisibility(View.VISIBLE);
                            holder.letter.setText(tag);
                        } else {
                            holder.rl_letter.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    /**
     * Caches the views of a type-2 row, which contains both the city layout and the cinema layout,
     * toggled per entry.
     */
    public static class CityViewHolder {
        TextView letter;
        TextView name;
        RelativeLayout rl_letter;
        RelativeLayout rl_city;//其中一种条目的布局
        ViewGroup cinemaView;//另一种条目的布局，显示影院名称和地址
        TextView tv_ciname_name, tv_ciname_address;//影院名称和地址
        View view1, view2;//分割判断的view
    }

    /**
     * onCityClick receives either a city or a cinema entry, from the current-city row or any
     * type-2 row. onLocateCityClick and onReLocateClick come only from row 1.
     */
    public interface OnCityClickListener {
        void onCityClick(DaDiCityAndCinemaModel city);

        void onLocateCityClick(String cityName);

        void onReLocateClick();
    }


}
