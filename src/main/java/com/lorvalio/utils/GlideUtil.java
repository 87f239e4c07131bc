/*
 * A shared, stateless helper that wraps Glide image loading into an ImageView, with one method per
 * screen or element. Each load method builds a Glide request for a URL or a drawable resource id
 * and sets a placeholder and error drawable, a priority, a caching policy and sometimes a corner
 * or circle transformation, then targets the view. Methods that take a Context or Activity tie the
 * request to that component's lifecycle. The *New methods take the context from the view itself. A
 * few methods control Glide directly: they pause, resume or clear requests, or clear the memory
 * and disk caches.
 */
package com.lorvalio.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lorvalio.R;

public class GlideUtil {
    /**
     * Lazily created single instance; the class has no fields of its own, so the instance only
     * gives callers a common access point.
     */
    private static GlideUtil mInstance;

    private GlideUtil() {
    }

    /**
     * The null check runs again inside the lock, so two threads that both see null on first use
     * still create only one instance.
     */
    public static GlideUtil getInstance() {
        if (mInstance == null) {
            synchronized (GlideUtil.class) {
                if (mInstance == null) {
                    mInstance = new GlideUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 清除ImageView的load
     *
     * @param context
     * @param imageView
     */
    public void clear(Context context, ImageView imageView) {
        // Cancels any load still running for this view and releases what Glide put into it, which
        // matters for recycled list views that would otherwise show a stale image.
        Glide.with(context).clear(imageView);
    }

    public void loadImage(Context context, ImageView imageView, String url, boolean isDetail) {
        // Detail images skip the memory cache and keep only the original downloaded data on disk,
        // so each display decodes it again rather than reusing a cached bitmap.
        if (isDetail) {
            Glide.with(context).load(url)
                    .placeholder(R.mipmap.default_film)
                    .error(R.mipmap.default_film)
                    .priority(Priority.NORMAL)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView);
        } else {
            // No priority or cache strategy is set here, so Glide's defaults apply.
            Glide.with(context).load(url)
                    .placeholder(R.mipmap.default_film)
                    .error(R.mipmap.default_film)
                    .into(imageView);
        }
    }




    /**
     * No placeholder or error drawable is set, so the view shows nothing while loading or after a
     * failure; the memory cache is skipped and only source data is kept on disk.
     */
    public void loadCardBgImage(Context context, ImageView imageView, String url){
        Glide.with(context).load(url)
                .priority(Priority.NORMAL)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }


    public void loadRuleSellImage(Context context, ImageView imageView, String url){
        Glide.with(context).load(url)
                .placeholder(R.mipmap.ic_sell_default)
                .error(R.mipmap.ic_sell_default)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


    public void loadSellDetailImage(Context context, ImageView imageView, String url){
        Glide.with(context).load(url)
                .placeholder(R.mipmap.bg_sell_detail_default)
                .error(R.mipmap.bg_sell_detail_default)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Same as the fixed-placeholder loaders, but the caller chooses the drawable used both while
     * loading and on failure.
     */
    public void loadRuleImage(Context context, ImageView imageView, String url, int defaultResId){
        Glide.with(context).load(url)
                .placeholder(defaultResId)
                .error(defaultResId)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public void loadCardBagImage(Context context, ImageView imageView, String url){
        // The 7dp radius is converted to pixels for the current screen density, because
        // RoundedCorners takes pixels.
        int radius = DensityUtil.dipToPx(context, 7);
        Glide.with(context).load(url)
                .placeholder(R.mipmap.cardbag_placeholder)
                .error(R.mipmap.cardbag_placeholder)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(radius))
                .into(imageView);
    }

    /**
     * Uses the same placeholder as the card bag loader but applies no corner rounding.
     */
    public void loadHomeFeedHImage(Context context, ImageView imageView, String url){
        Glide.with(context).load(url)
                .placeholder(R.mipmap.cardbag_placeholder)
                .error(R.mipmap.cardbag_placeholder)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    public void loadTransBizImage(Context context, ImageView imageView, String url){
        int radius = DensityUtil.dipToPx(context, 7);
        // Rounded with a 7dp radius and no placeholder or error drawable, so a failed load leaves
        // the view empty.
        Glide.with(context).load(url).centerCrop().transform(new CenterCrop())
                .transform(new RoundedCorners(radius))
                .into(imageView);
    }
    public void loadTransBizShop(Context context, ImageView imageView, String url){
        int radius = DensityUtil.dipToPx(context, 7);
        Glide.with(context).load(url)
                .placeholder(R.mipmap.default_transbiz_shop)
                .error(R.mipmap.default_transbiz_shop)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(radius))
                .into(imageView);
    }
    /**
     * A plain cached load whose only difference from its neighbours is the coupon placeholder
     * drawable.
     */
    public void loadCardBagDetialcouponpic(Context context, ImageView imageView, String url){
        Glide.with(context).load(url)
                .placeholder(R.mipmap.default_transbiz_coupon_shop)
                .error(R.mipmap.default_transbiz_coupon_shop)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public void loadTransBizCoverImage(Context context, ImageView imageView, String url){
        Glide.with(context).load(url)
                .placeholder(R.mipmap.bg_transbiz)
                .error(R.mipmap.bg_transbiz)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * No placeholder or error drawable, so the view stays empty until the image arrives or after a
     * failure.
     */
    public void loadConponConstellationImage(Context context, ImageView imageView, String url){
        Glide.with(context).load(url)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
    /**
     * The rounding radius of 7 is passed as raw pixels, not dp, so the visible curve shrinks on
     * denser screens, unlike the dp-converted radii elsewhere.
     */
    public void loadConstellationImage(Context context, ImageView imageView, String url){
        Glide.with(context).load(url)
                .placeholder(R.mipmap.default_square)
                .error(R.mipmap.default_square)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(7))
                .into(imageView);
    }
    /**
     * 根据Activity来加载图片
     *
     * @param activity
     * @param imageView
     * @param url
     */
    public void loadImage(Activity activity, ImageView imageView, String url, boolean isDetail) {
        // Unlike the Context overload, the detail branch here uses the memory cache and caches
        // both source and transformed data on disk.
        if (isDetail) {
            Glide.with(activity).load(url)
                    .placeholder(R.mipmap.default_film)
                    .error(R.mipmap.default_film)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            Glide.with(activity).load(url)
                    .placeholder(R.mipmap.default_film)
                    .error(R.mipmap.default_film)
                    .into(imageView);
        }
    }

    /**
     * Neither memory nor disk cache is used, so every call fetches the URL again; this suits
     * images that change at the same address.
     */
    public void loadImageNoCache(Activity activity, ImageView imageView, String url) {
        Glide.with(activity).load(url)
                .placeholder(R.mipmap.default_film)
                .error(R.mipmap.default_film)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }

    /**
     * Same structure as the Activity loadImage, with its own placeholder drawable for both
     * branches.
     */
    public void showVertify(Activity activity, ImageView imageView, String url, boolean isDetail) {
        if (isDetail) {
            Glide.with(activity).load(url)
                    .placeholder(R.mipmap.pic_vertify_default)
                    .error(R.mipmap.pic_vertify_default)
                    .priority(Priority.NORMAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            Glide.with(activity).load(url)
                    .placeholder(R.mipmap.pic_vertify_default)
                    .error(R.mipmap.pic_vertify_default)
                    .into(imageView);
        }
    }

    /**
     * CircleCrop crops the image to a circle to fit the avatar shape.
     */
    public void loadCommentAvatar(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .placeholder(R.mipmap.bg_avatar_default)
                .error(R.mipmap.bg_avatar_default)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop())
                .into(imageView);
    }

    /**
     * Loads a local drawable resource id, not a URL, with a 5dp rounded-corner transform.
     */
    public void loadFilmImageDefault(Context context, ImageView imageView, int defaultResId) {
        int radius = DensityUtil.dipToPx(context, 5);
        Glide.with(context).load(defaultResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(radius))
                .into(imageView);
    }

    public void loadFilmImage(Context context, ImageView imageView, String url) {
        // A 5dp radius converted to pixels; with the film placeholder this is the rounded version
        // of the plain film loader.
        int radius = DensityUtil.dipToPx(context, 5);
        Glide.with(context).load(url)
                .placeholder(R.mipmap.default_film)
                .error(R.mipmap.default_film)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(radius))
                .into(imageView);
    }



    /**
     * The radius of 12 is in raw pixels, not converted from dp.
     */
    public void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .placeholder(R.mipmap.default_film)
                .error(R.mipmap.default_film)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(12))
                .into(imageView);
    }
    /**
     * The 6dp radius is converted to pixels inline.
     */
    public void loadADImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .placeholder(R.mipmap.default_banner)
                .error(R.mipmap.default_banner)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(DensityUtil.dipToPx(context,6)))
                .into(imageView);
    }
    public void loadMallImage(Context context, ImageView imageView, String url){
        Glide.with(context).load(url)
                .placeholder(R.mipmap.default_banner)
                .error(R.mipmap.default_banner)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
    /**
     * Banner-style load with a larger 16dp radius, converted to pixels.
     */
    public void loadCardMallImage(Context context, ImageView imageView, String url){
        Glide.with(context).load(url)
                .placeholder(R.mipmap.default_banner)
                .error(R.mipmap.default_banner)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners((DensityUtil.dipToPx(context,16))))
                .into(imageView);
    }
    public void loadBannerImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .placeholder(R.mipmap.default_banner)
                .error(R.mipmap.default_banner)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
    /**
     * Plain cached load that differs only in its placeholder and error drawable.
     */
    public void loadFloatImage(Context context, ImageView imageView, String url){
        Glide.with(context).load(url)
                .placeholder(R.mipmap.default_float_pic)
                .error(R.mipmap.default_float_pic)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载本地图片
     *
     * @param activity
     * @param imageView
     * @param defaultResId
     */
    public void loadImage(Activity activity, ImageView imageView, int defaultResId) {

        // RESOURCE caches only the decoded, transformed result, since the source is a bundled
        // resource that needs no caching of its own.
        Glide.with(activity).load(defaultResId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * 恢复资源加载
     *
     * @param context
     */
    public void resumeRequests(Context context) {
        // Resumes only the requests owned by this context's request manager; use it after
        // pauseRequests on the same context.
        Glide.with(context).resumeRequests();
    }

    /**
     * 暂停资源加载
     *
     * @param context
     */
    public void pauseRequests(Context context) {
        // Pausing holds back new and in-flight requests for this context until resumeRequests is
        // called, for example while a list scrolls fast.
        Glide.with(context).pauseRequests();
    }

    /**
     * 清除磁盘缓存，需要在子线程中执行
     *
     * @param context
     */
    public void clearDiskCache(final Context context) {
        // The thread is started and not joined, so this method returns before the disk cache has
        // been cleared.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }

    /**
     * 清除图片内存缓存，需要在主线程中执行
     *
     * @param context
     */
    public void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * Takes the context from the view, so the request follows the lifetime of whatever context the
     * view was inflated with.
     */
    public void loadBannerImageNew(ImageView ivBanner, String imageUrl) {
        Glide.with(ivBanner.getContext()).load(imageUrl)
                .placeholder(R.mipmap.default_banner)
                .error(R.mipmap.default_banner)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivBanner);
    }
    public void loadBannerImageNew2(ImageView ivBanner, String imageUrl, int radius) {
         // A raw RequestBuilder is kept so the rounding can be added only when needed before the
         // request is started.
         RequestBuilder builder =Glide.with(ivBanner.getContext()).load(imageUrl)
                .placeholder(R.mipmap.default_banner)
                .error(R.mipmap.default_banner)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
         // Rounding is applied only for a positive radius; zero or a negative value leaves square
         // corners. The radius is used as given, in pixels.
         if(radius > 0){
             builder = (RequestBuilder) builder.transform(new RoundedCorners(radius));
         }
         builder.into(ivBanner);
    }

    public void loadSaleImageNew(ImageView ivSale, String imageUrl) {
        Glide.with(ivSale.getContext()).load(imageUrl)
                .placeholder(R.mipmap.ic_sell_default)
                .error(R.mipmap.ic_sell_default)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivSale);
    }

    public void loadCoverImageNew(ImageView ivCover, String imageUrl) {
        Glide.with(ivCover.getContext()).load(imageUrl)
                .placeholder(R.mipmap.default_film)
                .error(R.mipmap.default_film)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivCover);
    }

    /**
     * Cached load with the default_trans drawable as placeholder and error image.
     */
    public void loadImageNew(ImageView imageView, String imageUrl) {
        Glide.with(imageView.getContext()).load(imageUrl)
                .placeholder(R.mipmap.default_trans)
                .error(R.mipmap.default_trans)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * View-context version of loadCommentAvatar with the same circle crop and placeholder.
     */
    public void loadCommentAvatarNew(ImageView imageView, String avatarUrl) {
        Glide.with(imageView.getContext()).load(avatarUrl)
                .placeholder(R.mipmap.bg_avatar_default)
                .error(R.mipmap.bg_avatar_default)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop())
                .into(imageView);
    }

    public void loadImageWithDefault(Context context, ImageView imageView, String url, int defaultResId) {
        // The context argument is ignored; the view's own context is used through
        // loadImageWithDefaultNew.
        loadImageWithDefaultNew(imageView, url, defaultResId);
    }

    public void loadImageWithDefaultNew(ImageView imageView, String url, int defaultResId) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(defaultResId)
                .error(defaultResId)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Square placeholder, no transformation, full disk caching.
     */
    public void loadFeedImage(Context context, ImageView imageView, String url){
        Glide.with(context).load(url)
                .placeholder(R.mipmap.default_square)
                .error(R.mipmap.default_square)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

}
