/*
 * Binds a list of film entries into list rows, each showing either a "no hot films" placeholder or
 * a full film card. getView reuses rows through the ViewHolder kept in the view tag, then fills
 * the poster, name, up to four activity labels, up to four distinct format tags, and director and
 * cast lines. The hitOrPresell flag picks the card's mode: "1" shows a buy button and a score, "0"
 * shows a presale button and a want-to-see count. Tapping the button passes the row position and
 * its model to the IClickBuy callback, so setCallback has to be called before rows can be tapped.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.business.home.interfc.IClickBuy;
import com.lorvalio.model.entity.home.DaDiActivityLabelModel;
import com.lorvalio.model.entity.home.DaDiHomeFilmModel;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.StringUtils;
import com.lorvalio.view.DaDiHomeActivityItemView;
import com.lorvalio.view.DinProTextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class HitFlimAdapter extends BaseAdapter {
    /**
     * Backing data; may be null, in which case getCount reports zero rows. notifyRefresh replaces
     * it wholesale.
     */
    private List<DaDiHomeFilmModel> list;
    private LayoutInflater inflater;
    private Context mContext;

    /**
     * Receives buy and presale button taps from every row; onClick calls it without a null check.
     */
    public IClickBuy callback;

    public void setCallback(IClickBuy callback) {
        this.callback = callback;
    }

    public HitFlimAdapter(Context context, List<DaDiHomeFilmModel> kadiHitFlimModelList) {
        this.mContext = context;
        this.list = kadiHitFlimModelList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 刷新数据.
     */
    public void notifyRefresh(List<DaDiHomeFilmModel> list) {
        // Keeps the caller's list object itself rather than a copy, then redraws every row.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids follow position rather than identity across
        // refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder viewHolder;
            // A fresh row is inflated and its views looked up once. Recycled rows reuse the holder
            // stored in the tag, so every field set below must be set on every pass.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_home_film, null);
                viewHolder = new ViewHolder();
                viewHolder.rlHomeFilmError = convertView.findViewById(R.id.rlHomeFilmError);
                viewHolder.tvFilmErrorMsg = convertView.findViewById(R.id.tvFilmErrorMsg);
                viewHolder.llHitFilmContainer = convertView.findViewById(R.id.llHitFilmContainer);
                viewHolder.iv_film = (ImageView) convertView.findViewById(R.id.iv_film);
                viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.tv_2d = (DinProTextView) convertView.findViewById(R.id.tv_2d);
                viewHolder.tv_3d = (DinProTextView) convertView.findViewById(R.id.tv_3d);
                viewHolder.tv_Imax = (DinProTextView) convertView.findViewById(R.id.tv_Imax);
                viewHolder.tv_other = (DinProTextView) convertView.findViewById(R.id.tv_other);
                viewHolder.tvScoreDes = (TextView) convertView.findViewById(R.id.tvScoreDes);
                viewHolder.tv_fenshu = (DinProTextView) convertView.findViewById(R.id.tv_fenshu);
                viewHolder.tvPeople = (TextView) convertView.findViewById(R.id.tvPeople);
                viewHolder.tvDirector = (TextView) convertView.findViewById(R.id.tvDirector);
                viewHolder.tvActor = (TextView) convertView.findViewById(R.id.tvActor);
                viewHolder.tvBtn = (TextView) convertView.findViewById(R.id.tvBtn);
                viewHolder.llActivitys = (LinearLayout) convertView.findViewById(R.id.llActivitys);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final DaDiHomeFilmModel daDiHomeFilmModel = list.get(position);
            // The error panel and the film container are toggled as a pair, so exactly one of them
            // is visible for any row.
            viewHolder.rlHomeFilmError.setVisibility(daDiHomeFilmModel.isNodata() ? View.VISIBLE : View.GONE);
            viewHolder.tvFilmErrorMsg.setText("暂无热映影片");
            viewHolder.llHitFilmContainer.setVisibility(daDiHomeFilmModel.isNodata() ? View.GONE : View.VISIBLE);
            if (!daDiHomeFilmModel.isNodata()) {
                // Recycled rows still hold the previous film's label views, so they are cleared
                // before new ones are added.
                viewHolder.llActivitys.removeAllViews();

                List<DaDiActivityLabelModel> activityList = daDiHomeFilmModel.getDisplayList();
                if (activityList != null && activityList.size() > 0) {
                    List<DaDiActivityLabelModel> activitys = new ArrayList<>();
                    for (DaDiActivityLabelModel model : activityList) {
                        activitys.add(model);
                    }
                    if (activitys.size() > 0) {
                        for (int p = 0; p < activitys.size(); p++) {
                            // Only the first four labels get a view. With six labels, indices 0 to
                            // 3 are shown and 4 and 5 are dropped.
                            if (p < 4) {
                                DaDiHomeActivityItemView daDiHomeActivityItemView = new DaDiHomeActivityItemView(mContext);
                                daDiHomeActivityItemView.setData(activitys.get(p));
                                viewHolder.llActivitys.addView(daDiHomeActivityItemView);
                            }
                        }
                    }
                }

                GlideUtil.getInstance().loadFilmImage(mContext, viewHolder.iv_film, TextUtils.isEmpty(daDiHomeFilmModel.getPoster()) ? "" : daDiHomeFilmModel.getPoster());
                viewHolder.tv_name.setText(!TextUtils.isEmpty(daDiHomeFilmModel.getName()) ? daDiHomeFilmModel.getName() : "");
                // All format tags and the people caption start hidden, so a recycled row never
                // shows tags from the film it displayed before.
                viewHolder.tv_2d.setVisibility(View.GONE);
                viewHolder.tv_3d.setVisibility(View.GONE);
                viewHolder.tv_Imax.setVisibility(View.GONE);
                viewHolder.tv_other.setVisibility(View.GONE);
                viewHolder.tvPeople.setVisibility(View.GONE);
                if (daDiHomeFilmModel.getDimensionalList() != null && daDiHomeFilmModel.getDimensionalList().size() > 0) {
                    // Duplicates are removed while first-seen order is kept. For example,
                    // ["2D","3D","2D","IMAX"] becomes ["2D","3D","IMAX"], which fills the first
                    // three slots.
                    Set<String> distinctStrings = new LinkedHashSet<>();
                    distinctStrings.addAll(daDiHomeFilmModel.getDimensionalList());
                    List<String> Dimeslist = new ArrayList<>();
                    Dimeslist.clear();
                    Dimeslist.addAll(distinctStrings);

                    if (Dimeslist.size() == 1) {
                        viewHolder.tv_2d.setText(Dimeslist.get(0));
                        viewHolder.tv_2d.setVisibility(View.VISIBLE);

                    } else if (Dimeslist.size() == 2) {
                        viewHolder.tv_2d.setText(Dimeslist.get(0));
                        viewHolder.tv_3d.setText(Dimeslist.get(1));
                        viewHolder.tv_2d.setVisibility(View.VISIBLE);
                        viewHolder.tv_3d.setVisibility(View.VISIBLE);

                    } else if (Dimeslist.size() == 3) {
                        viewHolder.tv_2d.setText(Dimeslist.get(0));
                        viewHolder.tv_3d.setText(Dimeslist.get(1));
                        viewHolder.tv_Imax.setText(Dimeslist.get(2));
                        viewHolder.tv_2d.setVisibility(View.VISIBLE);
                        viewHolder.tv_3d.setVisibility(View.VISIBLE);
                        viewHolder.tv_Imax.setVisibility(View.VISIBLE);

                    } else if (Dimeslist.size() > 3) {
                        viewHolder.tv_2d.setText(Dimeslist.get(0));
                        viewHolder.tv_3d.setText(Dimeslist.get(1));
                        viewHolder.tv_Imax.setText(Dimeslist.get(2));
                        viewHolder.tv_other.setText(Dimeslist.get(3));
                        viewHolder.tv_2d.setVisibility(View.VISIBLE);
                        viewHolder.tv_3d.setVisibility(View.VISIBLE);
                        viewHolder.tv_Imax.setVisibility(View.VISIBLE);
                        viewHolder.tv_other.setVisibility(View.VISIBLE);

                    }
                }
                viewHolder.tvDirector.setText(!TextUtils.isEmpty(daDiHomeFilmModel.getDirector()) ? "导演：" + daDiHomeFilmModel.getDirector() : "导演：暂无导演信息");
                viewHolder.tvActor.setText(!TextUtils.isEmpty(daDiHomeFilmModel.getActor()) ? "主演：" + daDiHomeFilmModel.getActor() : "主演：暂无演职人员信息");

                // Any hitOrPresell value other than "1" or "0" leaves the button, score caption
                // and score text as the recycled row last set them.
                if (TextUtils.equals(daDiHomeFilmModel.getHitOrPresell(), "1")) {
                    viewHolder.tvBtn.setText("购票");
                    viewHolder.tvBtn.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffe5006e_ffec6c00_r24));
                    // A score of zero stands for no rating, so the caption changes and the number
                    // is left blank.
                    viewHolder.tvScoreDes.setText(daDiHomeFilmModel.getScore() != 0 ? "评分" : "暂无评分");
                    viewHolder.tvScoreDes.setVisibility(View.VISIBLE);
                    // The stored score is ten times the displayed value. A score of 85 is passed
                    // as 8.5 to the formatter.
                    viewHolder.tv_fenshu.setText(daDiHomeFilmModel.getScore() != 0 ? StringUtils.saveOnenumScore(daDiHomeFilmModel.getScore() / 10f) : "");

                } else if (TextUtils.equals(daDiHomeFilmModel.getHitOrPresell(), "0")) {
                    viewHolder.tvBtn.setText("预售");
                    viewHolder.tvBtn.setBackground(mContext.getResources().getDrawable(R.drawable.btn_pre_bg));

                    viewHolder.tvScoreDes.setText("想看");
                    // The caption text is set but then hidden; in this mode the count is labelled
                    // by tvPeople instead.
                    viewHolder.tvScoreDes.setVisibility(View.GONE);

                    String subCount = "";
                    String title = "";

                    // Counts up to 9999 are shown as-is, for example 3200 with "人想看". Larger
                    // counts are shown in units of ten thousand: 25000 becomes 2.5 with "万人想看".
                    if (daDiHomeFilmModel.getYearn() <= 9999) {
                        subCount = daDiHomeFilmModel.getYearn() + "";
                        title = "人想看";
                    } else {
                        subCount = StringUtils.saveOnenumScore(daDiHomeFilmModel.getYearn() / 10000f);
                        title = "万人想看";
                    }
                    viewHolder.tv_fenshu.setText(subCount + "");
                    viewHolder.tvPeople.setText(title);
                    viewHolder.tvPeople.setVisibility(View.VISIBLE);
                }

                // The listener is replaced on each bind so that it captures this row's position
                // and model, not the ones from when the view was first used.
                viewHolder.tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.clickBuy(position, daDiHomeFilmModel);
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while binding is only printed, and the row is returned as far as it was
            // filled in.
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Caches one row's child views so recycled rows skip repeated lookups. Each field is assigned
     * once, when the row is inflated.
     */
    public static class ViewHolder {
        ImageView iv_film;
        DinProTextView tv_fenshu;
        DinProTextView tv_2d;
        DinProTextView tv_3d;
        DinProTextView tv_Imax;
        DinProTextView tv_other;
        TextView tv_name;
        LinearLayout llActivitys;
        TextView tvPeople;
        TextView tvActor;
        TextView tvDirector;
        TextView tvScoreDes;
        TextView tvBtn;
        RelativeLayout rlHomeFilmError;
        TextView tvFilmErrorMsg;
        LinearLayout llHitFilmContainer;
    }
}
