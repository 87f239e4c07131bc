/*
 * Binds upcoming-film entries into list rows grouped by title, with each group drawn as one card.
 * A row whose item is flagged nodata shows only a fixed "no films" panel. Otherwise the row shows
 * a date header and film details, and a group header appears on the first row of each run of equal
 * titles. The row background is chosen by comparing its title with its neighbours' titles, giving
 * the run rounded top and bottom corners. A button shows either the want-to-see state or presale,
 * and a tap on it passes the position and item to the IClickPreBuy set through setCallback.
 * notifyRefresh swaps in a new list and redraws.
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
import com.lorvalio.business.home.interfc.IClickPreBuy;
import com.lorvalio.model.entity.home.DaDiHomeFilmModel;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.StringUtils;
import com.lorvalio.view.DinProTextView;

import java.util.List;

public class UpcomingFlimAdapter extends BaseAdapter {

    private List<DaDiHomeFilmModel> list;
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Called on every button tap without a null check, so set it before the list can be tapped.
     */
    public IClickPreBuy callback;

    public void setCallback(IClickPreBuy callback) {
        this.callback = callback;
    }

    public UpcomingFlimAdapter(Context mContext, List<DaDiHomeFilmModel> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list reference, so the title comparisons in getView always read the list
     * as it is at bind time.
     */
    public void notifyRefresh(List<DaDiHomeFilmModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is treated as zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder holder;
            // Child views are looked up once per inflated row and reused through the tag when the
            // row is recycled.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_upcoming_film, null);
                holder = new ViewHolder();
                holder.rlHomeFilmError = convertView.findViewById(R.id.rlHomeFilmError);
                holder.tvFilmErrorMsg = convertView.findViewById(R.id.tvFilmErrorMsg);
                holder.rlUpComingFilmContainer = convertView.findViewById(R.id.rlUpComingFilmContainer);
                holder.llTitle = convertView.findViewById(R.id.llTitle);
                holder.tvWeek = convertView.findViewById(R.id.tvWeek);
                holder.tvDate = convertView.findViewById(R.id.tvDate);

                holder.iv_film = convertView.findViewById(R.id.iv_film);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_fenshu = convertView.findViewById(R.id.tv_fenshu);
                holder.tvPeople = convertView.findViewById(R.id.tvPeople);
                holder.tvDirector = convertView.findViewById(R.id.tvDirector);
                holder.tvActor = convertView.findViewById(R.id.tvActor);
                holder.tvBtn = convertView.findViewById(R.id.tvBtn);
                holder.itemBgView = convertView.findViewById(R.id.itemBgView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final DaDiHomeFilmModel item = list.get(position);

            // Both panels are toggled on every bind because a recycled row may have last shown the
            // other state. For nodata items the binding below is skipped, and the film panel
            // simply stays hidden.
            holder.rlHomeFilmError.setVisibility(item.isNodata() ? View.VISIBLE : View.GONE);
            holder.tvFilmErrorMsg.setText("暂无即将上映影片");
            holder.rlUpComingFilmContainer.setVisibility(item.isNodata() ? View.GONE : View.VISIBLE);

            if (!item.isNodata()) {
                holder.tvWeek.setText(DateTools.getTimePrefix2(item.getPremiereDate()));
                holder.tvDate.setText(DateTools.parserTimeLongToMD(item.getPremiereDate()));

                // The header shows on the first row and wherever the title differs from the
                // previous row's title. For titles A, A, B, headers appear at positions 0 and 2.
                // TextUtils.equals treats two null titles as equal.
                if (position == 0) {
                    holder.llTitle.setVisibility(View.VISIBLE);
                } else {
                    if (position < getCount() && !TextUtils.equals(list.get(position).getTitle(), list.get(position - 1).getTitle())) {
                        holder.llTitle.setVisibility(View.VISIBLE);
                    } else {
                        holder.llTitle.setVisibility(View.GONE);
                    }
                }

                // The background depends on whether the neighbours share this row's title. It is
                // rounded on top when only the next row matches, rounded on the bottom when only
                // the previous row matches, plain white when both match, and fully rounded when
                // neither matches. For A, A, A, B the rows get top, plain, bottom and full in that
                // order. A single-row list takes the full-rounded branch.
                if (position == 0) {
                    if (position + 1 < getCount() && TextUtils.equals(list.get(position).getTitle(), list.get(position + 1).getTitle())) {
                        holder.itemBgView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffffffff_top_r8));
                    } else {
                        holder.itemBgView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffffffff_r8));
                    }
                } else if (position == getCount() - 1) {
                    if (TextUtils.equals(list.get(position).getTitle(), list.get(position - 1).getTitle())) {
                        holder.itemBgView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffffffff_bottom_r8));
                    } else {
                        holder.itemBgView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffffffff_r8));
                    }
                } else {
                    // Reaching this branch means 0 < position < count - 1, so both position - 1
                    // and position + 1 are valid indexes.
                    if (TextUtils.equals(list.get(position).getTitle(), list.get(position - 1).getTitle()) && TextUtils.equals(list.get(position).getTitle(), list.get(position + 1).getTitle())) {
                        holder.itemBgView.setBackground(mContext.getResources().getDrawable(R.color.white));
                    } else if (TextUtils.equals(list.get(position).getTitle(), list.get(position - 1).getTitle()) && !TextUtils.equals(list.get(position).getTitle(), list.get(position + 1).getTitle())) {
                        holder.itemBgView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffffffff_bottom_r8));
                    } else if (!TextUtils.equals(list.get(position).getTitle(), list.get(position - 1).getTitle()) && TextUtils.equals(list.get(position).getTitle(), list.get(position + 1).getTitle())) {
                        holder.itemBgView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffffffff_top_r8));
                    } else {
                        holder.itemBgView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffffffff_r8));
                    }
                }

                GlideUtil.getInstance().loadFilmImage(mContext, holder.iv_film, TextUtils.isEmpty(item.getPoster()) ? "" : item.getPoster());
                holder.tv_name.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());

                // Hidden by default; showWant makes it visible again for both the "1" and "0"
                // button types.
                holder.tvPeople.setVisibility(View.GONE);
                holder.tvDirector.setText(TextUtils.isEmpty(item.getDirector()) ? "暂无导演信息" : "导演：" + item.getDirector());
                holder.tvActor.setText(TextUtils.isEmpty(item.getActor()) ? "暂无演职人员信息" : "主演：" + item.getActor());

                // Both want states set text, colour and background, so a recycled row does not
                // keep the look of the other state.
                if (TextUtils.equals(item.getUpcomingOrPresell(), "1")) { //1想看 0预售
                    if (item.isWantSee()) {
                        holder.tvBtn.setText("已想看");
                        holder.tvBtn.setTextColor(mContext.getResources().getColor(R.color.color_c6));
                        holder.tvBtn.setBackground(mContext.getResources().getDrawable(R.drawable.btn_haswant_bg));
                    } else {
                        holder.tvBtn.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.tvBtn.setBackground(mContext.getResources().getDrawable(R.drawable.btn_want_bg));
                        holder.tvBtn.setText("想看");
                    }
                    showWant(holder, item);
                } else if (TextUtils.equals(item.getUpcomingOrPresell(), "0")) {
                    holder.tvBtn.setText("预售");
                    holder.tvBtn.setBackground(mContext.getResources().getDrawable(R.drawable.btn_pre_bg));
                    showWant(holder, item);
                }

                // Rebound on each bind so that a recycled row reports its current position and
                // item.
                holder.tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.clickBuy(position, item);
                    }
                });
            }
        } catch (Exception e) {
            // Errors are printed and the possibly half-bound row is still returned.
            e.printStackTrace();
        }
        return convertView;
    }

    private void showScore(ViewHolder holder, DaDiHomeFilmModel item) {
        holder.tvPeople.setVisibility(View.GONE);
        holder.tv_fenshu.setVisibility(item.getScore() != 0 ? View.VISIBLE : View.GONE);
        holder.tv_fenshu.setText(StringUtils.saveOnenum(item.getScore() / 10.0f));
    }

    /**
     * Fills the count and its suffix into the score and people views. Counts up to 9999 show as a
     * whole number followed by "人想看". Larger counts are divided by 10000 and formatted with the
     * "万人想看" suffix; for example, 12345 becomes 1.2345 before StringUtils.saveOnenumScore formats
     * it.
     */
    private void showWant(ViewHolder holder, DaDiHomeFilmModel item) {
        holder.tv_fenshu.setVisibility(View.VISIBLE);
        holder.tvPeople.setVisibility(View.VISIBLE);
        String name, people;
        if (item.getYearn() <= 9999) {
            name = item.getYearn() + "";
            people = "人想看";
        } else {
            name = StringUtils.saveOnenumScore(item.getYearn() / 10000.0f);
            people = "万人想看";
        }
        holder.tv_fenshu.setText(name);
        holder.tvPeople.setText(people);
    }

    /**
     * Caches one row's child views; it is stored as the row's tag when the row is inflated.
     */
    public static class ViewHolder {
        RelativeLayout itemBgView;
        ImageView iv_film;

        RelativeLayout rlHomeFilmError;
        TextView tvFilmErrorMsg;
        RelativeLayout rlUpComingFilmContainer;
        LinearLayout llTitle;
        TextView tvWeek;
        DinProTextView tvDate;

        TextView tv_name;
        DinProTextView tv_fenshu;
        TextView tvPeople;
        TextView tvDirector;
        TextView tvActor;
        TextView tvBtn;
    }
}
