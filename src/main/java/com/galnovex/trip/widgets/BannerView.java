/*
 * Shows a ViewPager of banner pages with a row of dot indicators, plus static helpers that split a
 * flat list into pages of ten. setBannerAdapter installs the pager adapter. When there is more
 * than one page it builds one dot per page in a single-row grid, and the page-change listener then
 * moves the checked dot to the selected page. getBannerCount, getBannerSize and the two slicing
 * methods share the fixed page size of ten. getParams picks a layout height from an item count.
 */
package com.galnovex.trip.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.ClassificationEntity;
import com.galnovex.trip.entity.RepastListEntity;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends RelativeLayout {

    private ViewPager mViewPager;

    private List<View> mIndicater;
    private RecyclerView indicatorRecyclerView;
    private Context mContext;
    private int mIndicaterOldPositon = 0;
    private IndicatorAdapter indicatorAdapter;

    public BannerView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView(context);
    }

    /**
     * 初始化布局
     *
     * @param context
     */
    private void initView(Context context) {
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the lookups below search the inflated children.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.banner_view, this);

        mViewPager = rootView.findViewById(R.id.vp_banner);
        indicatorRecyclerView = rootView.findViewById(R.id.recyclerView);

        // The listener calls indicatorAdapter, which setBannerAdapter assigns only when the
        // adapter has more than one page.
        mViewPager.addOnPageChangeListener(new BannerChangeListener());

        indicatorRecyclerView.setFocusable(false);
        mViewPager.setFocusable(false);

    }

    /**
     * 设置轮播的图片
     *
     * @param viewPagerAdapter
     */
    public void setBannerAdapter(PagerAdapter viewPagerAdapter) {
        if (viewPagerAdapter == null || mViewPager == null) {
            return;
        }

        mViewPager.setAdapter(viewPagerAdapter);

        // The count is read after the adapter is set; with 0 or 1 page the indicator is hidden and
        // indicatorAdapter is not rebuilt.
        int count = viewPagerAdapter.getCount();

        if (count > 1) {
            indicatorRecyclerView.setVisibility(VISIBLE);
            // The span count equals the page count, so all dots sit in one row and share the
            // width; four pages give four spans.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext,count);
            indicatorRecyclerView.setLayoutManager(layoutManager);
            indicatorAdapter = new IndicatorAdapter(mContext);
            indicatorRecyclerView.setAdapter(indicatorAdapter);
            List<String> indicatorList = new ArrayList<>();
            // The strings "0", "1" and so on only supply one item per dot; convert ignores their
            // content and uses the position.
            for (int i = 0; i < count; i++) {
                indicatorList.add(""+i);
            }
            indicatorAdapter.setDataList(indicatorList);
        } else {
            indicatorRecyclerView.setVisibility(GONE);
        }

    }

    class CategoryViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragmentList = new ArrayList<>();

        public CategoryViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // Replaces the initial empty list with the caller's list, which may be null; getCount
            // then returns 0.
            this.fragmentList = fragments;
        }


        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList == null ? 0 : fragmentList.size();
        }
    }

    class BannerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            Log.i("bannner", "onPageScrolled");
        }

        @Override
        public void onPageSelected(int position) {
            // A pager position maps directly to a dot index, since there is one dot per page.
            indicatorAdapter.setSelectIndex(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            Log.i("bannner", "onPageScrollStateChanged");
        }
    }


    class IndicatorAdapter extends CommonAdapter<String> {

        /**
         * Defaults to 0, so the first dot is checked before any page change; setSelectIndex
         * rebinds every dot, so the old one is unchecked.
         */
        private int selectIndex;
        public void setSelectIndex(int selectIndex){
            this.selectIndex = selectIndex;
            notifyDataSetChanged();
        }

        public IndicatorAdapter(Context context) {
            super(context);
        }

        @Override
        protected int itemLayoutId() {
            return R.layout.item_imageview;
        }

        @Override
        protected void convert(ViewHolder holder, String s, int position) {
            ImageView imageView = (ImageView) holder.getView(R.id.imageView);
            if(selectIndex == position){
               imageView.setImageResource(R.drawable.bg_indicator_checked);
            }else {
               imageView.setImageResource(R.drawable.bg_indicator_unchecked);
            }
        }
    }

    /**
     * Raw heights that getParams passes to ScreenUtil.floatToDP.
     */
    private static final int INDICATOR_HEIGHT = 22;
    private static final int SINGLE_LINE_HEIGHT = 121;
    private static final int DOUBLE_LINE_HEIGHT = 211;

    public static int getBannerCount(int dataSize){
        // Pages of ten, rounded up: 25 items give 2 + 1 = 3 pages, 20 give 2, and 0 give 0.
        return  dataSize%10 ==0? dataSize/10 : dataSize/10+1;
    }

    public static ArrayList<RepastListEntity> getBannerData(int bannerPosition,List<RepastListEntity> dataList){
        ArrayList<RepastListEntity> bannerList = new ArrayList<>();
        // Copies indices from bannerPosition*10 up to, but excluding, that value plus
        // getBannerSize; with 25 items, page 1 copies 10 to 19 and page 2 copies 20 to 24. A page
        // past the end gives a negative size, so the loop does not run and the list is empty.
        for (int i = bannerPosition*10;i<(getBannerSize(bannerPosition,dataList.size()))+bannerPosition*10;i++){
            bannerList.add(dataList.get(i));
        }
        return bannerList;
    }

    public static ArrayList<ClassificationEntity> setBannerData(int bannerPosition,List<ClassificationEntity> dataList){
        ArrayList<ClassificationEntity> bannerList = new ArrayList<>();
        // Same slicing as getBannerData, applied to ClassificationEntity lists.
        for (int i = bannerPosition*10;i<(getBannerSize(bannerPosition,dataList.size()))+bannerPosition*10;i++){
            bannerList.add(dataList.get(i));
        }
        return bannerList;
    }
    /**
     * 获取当前banner的数据大小
     * @param bannerPosition
     * @param sourceDataSize
     * @return
     */
    public static int getBannerSize(int bannerPosition,int sourceDataSize){

      // Items left after the earlier pages, capped at 10: with 25 items, page 0 gives 10, page 2
      // gives 5 and page 3 gives -5.
      return (sourceDataSize - bannerPosition*10>10? 10 : sourceDataSize - bannerPosition*10);
    }

    public static LinearLayout.LayoutParams getParams(Context mContext, int size){
        // Sizes 1 to 5 use the single-line height. Above 10 the items span more than one page by
        // getBannerCount, so 211 + 22 = 233 is used. Zero, negatives and 6 to 10 fall through to
        // 211.
        if(size>0 && size<6){
            return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtil.floatToDP(mContext,SINGLE_LINE_HEIGHT));
        } else if(size>10){
            return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtil.floatToDP(mContext,DOUBLE_LINE_HEIGHT+INDICATOR_HEIGHT));
        }else {
            return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtil.floatToDP(mContext,DOUBLE_LINE_HEIGHT));
        }
    }

}
