/*
 * Shows two tappable keyword clouds for a search screen: recent searches read through
 * SearchRecordUtil, and hot keywords requested for the current city. initViewsAndEvents starts the
 * hot-word request and fills the history cloud at once. The hot cloud is filled when getDataList
 * delivers its result. A tap on either cloud maps its position back to the string list behind that
 * cloud and passes the keyword to the listener the host set. Tapping the history header clears the
 * stored history and rebuilds that cloud.
 */
package com.galnovex.trip.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendero.framework.library.base.BaseFragment;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.ListUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_SearchFlowLayout;
import com.galnovex.trip.db.entity.Position;
import com.galnovex.trip.db.entity.SearchRecord;
import com.galnovex.trip.db.util.SearchRecordUtil;
import com.galnovex.trip.entity.HotWordsEntity;
import com.galnovex.trip.presenter.ICommonListPresenter;
import com.galnovex.trip.presenter.impl.HotSearchListPresenterImpl;
import com.galnovex.trip.util.DataBaseUtil;
import com.galnovex.trip.view.ICommonListView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FRA_Search extends BaseFragment implements ICommonListView<List<HotWordsEntity>>, TagFlowLayout.OnTagClickListener {


    @BindView(R.id.tvHistory)
    TextView tvHistory;
    @BindView(R.id.tvHot)
    TextView tvHot;
    @BindView(R.id.flowLayoutHot)
    TagFlowLayout mFlowLayoutHot;
    @BindView(R.id.flowLayoutHistory)
    TagFlowLayout mFlowLayoutHistory;
    @BindView(R.id.layout_content)
    View layoutContent;

    private ADA_SearchFlowLayout mAdapterHot;
    private ADA_SearchFlowLayout mAdapterHistory;
    /**
     * This list and recordList are replaced on each reload and read by position in onTagClick, so
     * each must match the order given to its cloud's adapter.
     */
    private ArrayList<String> hotWordList = new ArrayList<>();
    private ArrayList<String> recordList = new ArrayList<>();

    //是否属于从地图点击后的跳转
    private boolean fromMap;

    private OnItemClickListener onItemClickListener;

    private SearchRecordUtil searchRecordUtil;

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected View getLoadingTargetView() {
        return layoutContent;
    }

    @Override
    protected void initViewsAndEvents() {
        Bundle bundle = getArguments();
        // The arguments come from newInstance. A fragment created any other way keeps fromMap
        // false.
        if (bundle != null) {
            fromMap = bundle.getBoolean("DataBooleanBean");
        }
        ICommonListPresenter<String> mCommonListPresenterImpl = new HotSearchListPresenterImpl(this);
        searchRecordUtil = new SearchRecordUtil(mContext);
        Position position = DataBaseUtil.getDataBasePosition();
        // With no stored position, a fixed default city id is used so the hot-word request still
        // has a city.
        if (position == null) {
            position = new Position();
            position.setCityId("52");
        }
        mCommonListPresenterImpl.getDataList(position.getCityId());
        // History is shown at once from local records, while the hot list fills in later through
        // getDataList.
        inItData();
        mFlowLayoutHot.setOnTagClickListener(this);
        mFlowLayoutHistory.setOnTagClickListener(this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_search;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static FRA_Search newInstance(boolean fromMap) {
        Bundle args = new Bundle();
        args.putBoolean("DataBooleanBean", fromMap);
        FRA_Search fragment = new FRA_Search();
        fragment.setArguments(args);
        return fragment;
    }

    private void inItData() {
        List<SearchRecord> searchRecordList = searchRecordUtil.getSearchRecordList();
        // A fresh list replaces the old one on each call, so after a delete both the cloud and
        // onTagClick see the emptied list.
        recordList = new ArrayList<>();
        for (SearchRecord searchRecord : searchRecordList) {
            recordList.add(searchRecord.getName());
        }
        // The history header doubles as the clear button, so it is hidden when there is nothing to
        // clear.
        if (ListUtil.isListEmpty(recordList)) {
            tvHistory.setVisibility(View.GONE);
        } else {
            tvHistory.setVisibility(View.VISIBLE);
        }
        mAdapterHistory = new ADA_SearchFlowLayout(mContext, recordList);
        mFlowLayoutHistory.setAdapter(mAdapterHistory);
    }

    @OnClick({R.id.tvHistory})
    public void onClick(View view) {
        if (view.getId() == R.id.tvHistory) {
            //删除历史搜索记录
            searchRecordUtil.deleteSearchRecord();
            inItData();
        }
    }

    @Override
    public void getDataList(List<HotWordsEntity> dataList) {
        hotWordList = new ArrayList<>();
        // Null entries are skipped, so a position in hotWordList can differ from the same item's
        // position in the delivered list. onTagClick uses hotWordList positions.
        if (ListUtil.isListNotEmpty(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                HotWordsEntity hotWords = dataList.get(i);
                if (hotWords != null) {
                    hotWordList.add(hotWords.getShop_name());
                }
            }
        }
        if (ListUtil.isListEmpty(hotWordList)) {
            tvHot.setVisibility(View.GONE);
        } else {
            tvHot.setVisibility(View.VISIBLE);
        }
        mAdapterHot = new ADA_SearchFlowLayout(mContext, hotWordList);
        mFlowLayoutHot.setAdapter(mAdapterHot);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        String clickItem = "";
        // The parent's id tells which cloud was tapped. The position indexes the list behind that
        // cloud's adapter.
        switch (parent.getId()) {
            case R.id.flowLayoutHistory:
                clickItem = recordList.get(position);
                break;
            case R.id.flowLayoutHot:
                clickItem = hotWordList.get(position);
                break;
            default:
                break;
        }
        // The click is consumed only when a listener is set and the host activity, which must be a
        // CanteenSearchActivity, reports itself visible. Otherwise false is returned.
        if (onItemClickListener != null && ((CanteenSearchActivity) getActivity()).isUserVisible()) {
            onItemClickListener.onItemCLick(clickItem, position);
            return true;
        }
        return false;
    }

    /**
     * Implemented by the host to receive the tapped keyword and its position within the tapped
     * cloud.
     */
    public interface OnItemClickListener {
        void onItemCLick(String keyword, int position);
    }


}
