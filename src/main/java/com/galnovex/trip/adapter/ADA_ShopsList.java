/*
 * Fills RecyclerView rows for a shop list. Each row has a logo whose height follows its measured
 * width, the shop name, a stall count with the number enlarged and colored, a brief introduction,
 * and up to three labels from a comma-separated string. The logo width is measured once from a
 * laid-out row and cached in imageWidth, which every later row then reuses. setImageWidth turns
 * that width into a height with a fixed ratio. Glide loads the logo with center crop and rounded
 * top corners.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ShopListReqEntity;
import com.galnovex.trip.util.GlideRoundTransform;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.widgets.StickyHeaderListView.util.DensityUtil;

public class ADA_ShopsList extends CommonAdapter<ShopListReqEntity.RecordsBean> {

    public ADA_ShopsList(Context context) {
        super(context);
    }


    @Override
    protected int itemLayoutId() {
        return R.layout.item_shops_list;
    }

    /**
     * This stays zero until the first layout pass measures a logo. After that it is shared by all
     * rows, which assumes every row's logo has the same width.
     */
    private int imageWidth;

    @Override
    protected void convert(ViewHolder holder, ShopListReqEntity.RecordsBean businessDataBean, int position) {
        if (businessDataBean == null) return;
        ImageView ivShop = holder.getView(R.id.iv_shops);
        // Once the width is known, the height is set at once. Before that, each bound view waits
        // for its own layout, measures, and removes its listener so it fires only once.
        if (imageWidth != 0) {
            setImageWidth(ivShop);
        } else {
            ivShop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    imageWidth = ivShop.getMeasuredWidth();
                    setImageWidth(ivShop);
                    ivShop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        Glide.with(mContext).
                load(RequestManager.getInstance().getBASE_URL() + businessDataBean.getLogo())
                .placeholder(R.drawable.ic_empty_window)
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5, GlideRoundTransform.CornerType.TOP))
                .dontAnimate().into(ivShop);
        holder.setText(R.id.tv_shop_name, String.valueOf(businessDataBean.getName()));
        // A count of zero shows the not-available text instead of a styled number.
        if (businessDataBean.getStallNum() == 0) {
            holder.setText(R.id.tv_window_num, mContext.getResources().getString(R.string.window_not_available));
        } else {
            SpannableString stallNumSpan = new SpannableString(String.format(mContext.getResources().getString(R.string.window_num), businessDataBean.getStallNum()));
            ForegroundColorSpan textColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_F75155));
            AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 18));
            // The spans start at index 2 of the formatted text and cover one character below 10
            // and two otherwise. For example, 7 gives [2,3) and 12 gives [2,4), so a count of 100
            // or more leaves its third digit unstyled.
            if (businessDataBean.getStallNum() < 10) {
                stallNumSpan.setSpan(textColorSpan, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stallNumSpan.setSpan(textSizeSpan, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                stallNumSpan.setSpan(textColorSpan, 2, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stallNumSpan.setSpan(textSizeSpan, 2, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            TextView tvWindowNum = holder.getView(R.id.tv_window_num);
            tvWindowNum.setText(stallNumSpan);
        }

        TextView tvIntroduction = holder.getView(R.id.tv_introduction);
        // getShopBrief must be non-null, and an empty brief hides the view.
        tvIntroduction.setVisibility(businessDataBean.getShopBrief().isEmpty() ? View.GONE : View.VISIBLE);
        tvIntroduction.setText(String.valueOf(businessDataBean.getShopBrief()));

        // Java's split drops trailing empty strings, and an empty label string yields [""], hence
        // the split[0] check. For example, "A,B" shows two labels, "A,B,C,D" shows the first
        // three, and ",A" hides all three because its first element is empty.
        String[] split = businessDataBean.getShopLabel().split("\\,");
        if (split.length != 0 && !split[0].equals("")) {
            // Each branch sets all three visibilities because recycled rows keep the previous
            // item's state.
            if (split.length == 1) {
                holder.setText(R.id.label_1, split[0]);
                holder.getView(R.id.label_1).setVisibility(View.VISIBLE);
                holder.getView(R.id.label_2).setVisibility(View.GONE);
                holder.getView(R.id.label_3).setVisibility(View.GONE);
            } else if (split.length == 2) {
                holder.setText(R.id.label_1, split[0]);
                holder.setText(R.id.label_2, split[1]);
                holder.getView(R.id.label_1).setVisibility(View.VISIBLE);
                holder.getView(R.id.label_2).setVisibility(View.VISIBLE);
                holder.getView(R.id.label_3).setVisibility(View.GONE);
            } else {
                holder.setText(R.id.label_1, split[0]);
                holder.setText(R.id.label_2, split[1]);
                holder.setText(R.id.label_3, split[2]);
                holder.getView(R.id.label_1).setVisibility(View.VISIBLE);
                holder.getView(R.id.label_2).setVisibility(View.VISIBLE);
                holder.getView(R.id.label_3).setVisibility(View.VISIBLE);
            }
        } else {
            holder.getView(R.id.label_1).setVisibility(View.GONE);
            holder.getView(R.id.label_2).setVisibility(View.GONE);
            holder.getView(R.id.label_3).setVisibility(View.GONE);
        }
    }

    /**
     * The height is the width divided by 2.445, truncated to int; for example, a width of 978 px
     * gives 400 px. requestLayout makes the changed params take effect.
     */
    private void setImageWidth(ImageView ivShop) {
        ViewGroup.LayoutParams para;
        para = ivShop.getLayoutParams();
        para.height = (int) (imageWidth / 2.445);
        ivShop.requestLayout();
    }
}
