/*
 * Lists DishInfoBean dishes in a panel with close and clear buttons and passes the user's actions
 * out to listeners set by the host. newInstance puts the list into the fragment arguments, and
 * initViewsAndEvents reads it back, wires a NewMenuAdapter to this fragment and calls setData.
 * Changes raised by the adapter reach this fragment as a NewShopToDetailListener and are forwarded
 * to the outer one. A close tap goes to the OnDismissListener, and a confirmed clear goes to the
 * ClearDataListener.
 */
package com.galnovex.trip.ui.dishes.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zendero.framework.library.base.BaseFragment;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.ListUtil;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.DishInfoBean;
import com.galnovex.trip.ui.dishes.MenuDishActivity;
import com.galnovex.trip.ui.dishes.cart.adapter.NewMenuAdapter;
import com.galnovex.trip.ui.dishes.cart.assistant.ClearDataListener;
import com.galnovex.trip.ui.dishes.cart.assistant.NewShopToDetailListener;
import com.galnovex.trip.widgets.dialog.DIA_DoubleConfirm;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 菜单
 **/
public class FRA_NewMenu extends BaseFragment implements NewShopToDetailListener,ClearDataListener{

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.textView_clear)
    TextView shopclear;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.listView_menu)
    ListView listViewMenu;
    private NewMenuAdapter menuAdapter;
    private OnDismissListener onDismissListener;
    /**
     * Null until setShopToDetailListener is called; adapter events that arrive before then are
     * lost.
     */
    private NewShopToDetailListener shopToDetailListener;
    public void setShopToDetailListener(NewShopToDetailListener callBackListener) {
        this.shopToDetailListener = callBackListener;
    }
    /**
     * Gets the clear request only after the user confirms it in the dialog.
     */
    private ClearDataListener clearDataListener;
    public void setClearDataListener(ClearDataListener clearDataListener) {
        this.clearDataListener = clearDataListener;
    }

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
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }
    @Override
    protected View getLoadingTargetView() {
        return layoutContent;
    }
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_menu;
    }

    @Override
    protected void initViewsAndEvents() {
        // The bundle is the one built in newInstance; without it productList stays null and
        // setData receives null.
        Bundle mBundle = getArguments();
        ArrayList<DishInfoBean> productList=null;
        if (mBundle != null) {
            productList = (ArrayList<DishInfoBean>) mBundle.getSerializable("DataList");
        }
        // Casting getActivity() means this fragment works only inside a MenuDishActivity; another
        // host throws ClassCastException.
        menuAdapter=new NewMenuAdapter((MenuDishActivity) getActivity());
        // Routes adapter updates and removals through this fragment's overrides, which pass them
        // on to the outer listener.
        menuAdapter.setShopToDetailListener(this);
        listViewMenu.setAdapter(menuAdapter);
       setData(productList);
    }
    public void setData(ArrayList<DishInfoBean> shopList) {
        // A call made before the views are bound returns at once and drops the list.
        if(listViewMenu==null){
            return;
        }
        // An empty list hides the view, and the adapter keeps whatever rows it had before.
        if (ListUtil.isListEmpty(shopList)) {
            listViewMenu.setVisibility(View.GONE);
        } else {
            // The adapter is given a new list of the same objects, so later structural edits to
            // the caller's list do not reach it.
            ArrayList<DishInfoBean> datalist=splitData(shopList);
            listViewMenu.setVisibility(View.VISIBLE);
            menuAdapter.setDataList(datalist);
            menuAdapter.notifyDataSetChanged();
        }
    }
    public static FRA_NewMenu newInstance(ArrayList<DishInfoBean> productList) {
        Bundle bundle = new Bundle();
        // Must use the same key that initViewsAndEvents reads.
        bundle.putSerializable("DataList", productList);
        FRA_NewMenu fragment = new FRA_NewMenu();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.iv_close, R.id.textView_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                if(onDismissListener!=null){
                    onDismissListener.onDismiss();
                }
                break;
            case R.id.textView_clear:
                    // The lambda calls clearData only when the dialog invokes it, so a single tap
                    // never clears anything.
                    DIA_DoubleConfirm.showDialog(mContext, mContext.getString(R.string.clear_dishes_hint), (dialog, which) -> clearData());
                break;
        }
    }



    @Override
    public void onUpdateDetailList(DishInfoBean entity, int type) {
        if(shopToDetailListener!=null){
            shopToDetailListener.onUpdateDetailList(entity,type);
        }
    }

    @Override
    public void onRemoveProduct(DishInfoBean productEntity) {
        if(shopToDetailListener!=null){
            shopToDetailListener.onRemoveProduct(productEntity);
        }
    }

    @Override
    public void clearData() {
        if(clearDataListener!=null){
            clearDataListener.clearData();
        }
    }

    /**
     * Copies references in order, so two dishes in give a new list with the same two objects; a
     * null argument throws, which setData avoids.
     */
    public ArrayList<DishInfoBean> splitData(List<DishInfoBean> shopList) {

        ArrayList<DishInfoBean> datalist = new ArrayList<DishInfoBean>();

        for (DishInfoBean menuEntity : shopList) {
            datalist.add(menuEntity);
        }
        return datalist;
    }
    public void setOnDismissListener(OnDismissListener onDismissListener ){
        this.onDismissListener=onDismissListener;
    }
    public interface OnDismissListener{
        void onDismiss();
    }
}
