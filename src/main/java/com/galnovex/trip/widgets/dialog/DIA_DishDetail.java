/*
 * Shows a dish's specifications as selectable tags in a flow layout, with the price of the current
 * choice, and on confirm records that choice on the dish. setData builds a fresh adapter from the
 * dish's specification list, or from dataList when no dish is set. It preselects the first entry
 * and keeps the price label in step with later tag picks. Confirming bumps the matching
 * specification's count, copies its name, id and price onto the menu entity, hands the entity to
 * the listener and dismisses.
 */
package com.galnovex.trip.widgets.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_DishesFormat;
import com.galnovex.trip.entity.DishFormatEntity;
import com.galnovex.trip.entity.MenuEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

/**
 * 菜品详情--单指口味
 */
public class DIA_DishDetail extends DIA_Base {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.flowLayoutHot)
    TagFlowLayout mFlowLayoutHot;
    private ADA_DishesFormat mAdapterHot;

    private MenuEntity menuEntity;

    /**
     * Replaced by the dish's specification list whenever setData runs with a dish set, so a list
     * given through setDataList only shows while no dish is set.
     */
    private ArrayList<DishFormatEntity> dataList = new ArrayList<>();

    private OnSelectedListener onSelectedListener;


    public interface OnSelectedListener {
        void onItemSelected(MenuEntity menuEntity);
    }

    /**
     * setData runs here with no dish, so the bound views must already be set once super returns;
     * the flow layout starts with an adapter over the empty list.
     */
    public DIA_DishDetail(Context context) {
        super(context);
        setData();
    }

    public void setMenuEntity(MenuEntity menuEntity) {
        this.menuEntity = menuEntity;
        setData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_dishes_detail;
    }

    public ArrayList<DishFormatEntity> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<DishFormatEntity> dataList) {
        this.dataList = dataList;
        setData();
    }

    public OnSelectedListener getOnSelectedListener() {
        return onSelectedListener;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * Runs from every setter and builds a new adapter each time, so any earlier selection is
     * dropped and the first entry is selected again. Example: specifications [small 12, large 18]
     * show price 12 until the large tag is picked, then 18.
     */
    private void setData() {
        if (menuEntity != null) {
            title.setText(StringUtil.getString(menuEntity.getName()));
            dataList = menuEntity.getSpecification();
        }
        mAdapterHot = new ADA_DishesFormat(mContext, dataList);
        if (ListUtil.isListNotEmpty(dataList)) {
            mAdapterHot.setSelectData(dataList.get(0));
            tvPrice.setText(StringUtil.getString((dataList.get(0).getPrice())));
        }
        mFlowLayoutHot.setAdapter(mAdapterHot);

        mAdapterHot.setOnSelectedListener(new ADA_DishesFormat.OnSelectedListener() {
            @Override
            public void onItemSelected(DishFormatEntity slectData) {
                if (slectData != null) {
                    tvPrice.setText(StringUtil.getString((slectData.getPrice())));
                }
            }
        });
    }

    @OnClick({R.id.title, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title:
                getDialog().dismiss();

                break;

            case R.id.tv_confirm:
                // With nothing selected the loop is skipped, but the listener still receives the
                // dish unchanged.
                DishFormatEntity selectFormat = mAdapterHot.getSelectData();
                if (selectFormat != null) {
                    ArrayList<DishFormatEntity> dishFormatEntities = menuEntity.getSpecification();
                    for (DishFormatEntity dishFormatEntity : dishFormatEntities) {
                        // Matching uses equals and only the first match is updated; each confirm
                        // adds one, so confirming large twice from a count of 0 leaves it at 2.
                        if (dishFormatEntity.equals(selectFormat)) {
                            dishFormatEntity.setCount(dishFormatEntity.getCount() + 1);
                            menuEntity.setSelectFormat(selectFormat.getName());
                            menuEntity.setDish_spec_id(selectFormat.getId());
                            menuEntity.setPrice(dishFormatEntity.getPrice());
                            break;
                        }
                    }
                }
                if (onSelectedListener != null) {
                    onSelectedListener.onItemSelected(menuEntity);
                }
                getDialog().dismiss();
                break;
        }

    }
}
