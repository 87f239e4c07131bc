/*
 * Backs a ListView-style list of recommended goods; each row shows a name, a member price, a
 * quantity, a struck-through original price and a discount label. Rows reuse views through a
 * ViewHolder stored as the view's tag. When userControl is on, at most two rows are shown, which
 * lets the caller collapse the list. Two animation helpers rotate an arrow image, and animClose
 * also hides it afterwards.
 */
package com.lorvalio.newversion.adapter.shopadapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.manager.TypeManager;
import com.lorvalio.newversion.bean.RecommendVoListBean;
import com.lorvalio.view.LineTextView;
import com.valnotec.utils.NumberUtils;
import com.valnotec.weight.ext.GradientTextView;

import java.util.List;

public class LittleSellOrderChildAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final int reduceLeft = 0;
    private final int addLeft = 0;
    private List<RecommendVoListBean> list;
    /**
     * When true, getCount caps the visible rows at two.
     */
    private boolean userControl;

    public LittleSellOrderChildAdapter(Context context, List<RecommendVoListBean> list) {
        this.list = list;

        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Does not notify the list, so call notifyRefresh or notifyDataSetChanged afterwards for the
     * new cap to take effect.
     */
    public void setUserControl(boolean userControl) {
        this.userControl = userControl;
    }

    public void notifyRefresh(List<RecommendVoListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list != null) {
            // With five items the count is two when userControl is set and five otherwise; with
            // one item it is one either way.
            if (userControl && list.size() > 2) {
                return 2;
            } else {
                return list.size();
            }
        }

        return 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id does not follow its item when the list changes.
        return position;
    }

    public static class ViewHolder {
        private LineTextView tv_normal_price;

        private TextView tv_number;

        private TextView tv_vip_price;

        private TextView tv_goods_name;

        private GradientTextView button2;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        try {
            // A fresh row is inflated only when no recycled view is offered. Its looked-up
            // children are stored as the view's tag so later binds skip findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_layout_choose_sale_goods, null);
                holder = new ViewHolder();

                holder.tv_normal_price
                        = (LineTextView) convertView.findViewById(R.id.tv_normal_price);
                holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
                holder.tv_vip_price = (TextView) convertView.findViewById(R.id.tv_vip_price);
                holder.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
                holder.button2 = (GradientTextView) convertView.findViewById(R.id.button2);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Binding runs for both new and recycled rows, so every field is overwritten each
            // time.
            RecommendVoListBean bean = list.get(position);

            holder.tv_vip_price.setText("¥" + NumberUtils.stripTrailingZerosScale2(bean.getExportPrice()));

            holder.tv_number.setText("*" + bean.getNums());

            holder.tv_normal_price.setText("¥" + NumberUtils.stripTrailingZerosScale2(bean.getOriginalPrice()));

            // setFlags replaces all paint flags with strike-through plus anti-aliasing, so the
            // original price is drawn crossed out.
            holder.tv_normal_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线
            holder.tv_goods_name.setText(bean.getMerName());

            holder.button2.setText(TypeManager.getDiscountText(bean.getDiscountType()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * 打开动画
     */
    public void animOpen(ImageView imageView) {
        // Runs a 300 ms set that keeps translationX at 0 while rotating the image from 0 to 180
        // degrees.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator mAnimatorY = ObjectAnimator.ofFloat(imageView, "translationX", 0f, 0f);
        ObjectAnimator mAnimatorX = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 180f);
        animatorSet.setDuration(300).play(mAnimatorY).with(mAnimatorX);
        animatorSet.start();
    }

    /**
     * 关闭动画
     */
    public void animClose(final ImageView imageView) {
        // Plays the same 300 ms rotation as animOpen. When it finishes, it resets translationX to
        // 0 at once and hides the image with GONE.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator mAnimatorY = ObjectAnimator.ofFloat(imageView, "translationX", 0f, 0f);
        ObjectAnimator mAnimatorX = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 180f);
        animatorSet.setDuration(300).play(mAnimatorY).with(mAnimatorX);
        animatorSet.start();
        // Attaching the listener just after start() still catches the end, because the set
        // finishes on later animation frames.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "translationX", 0f, 0f);
                animator.setDuration(0).start();
                //动画执行完毕隐藏
                imageView.setVisibility(View.GONE);
            }
        });
    }
}
