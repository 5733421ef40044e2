/*
 * Shows a dish list passed in at creation and relays the user's actions to listeners the host
 * sets. newInstance stores the list in the fragment arguments, and initViewsAndEvents reads it
 * back, attaches a MenuAdapter and hands the list to setData. The adapter reports dish changes to
 * this fragment, which forwards them to the ShopToDetailListener. The close button notifies the
 * OnDismissListener, and the clear button asks for confirmation before clearData forwards to the
 * ClearDataListener.
 */
package com.galnovex.trip.ui.dishes.cart;

import android.content.DialogInterface;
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
import com.galnovex.trip.entity.MenuDishBean;
import com.galnovex.trip.ui.dishes.MenuDishActivity;
import com.galnovex.trip.ui.dishes.cart.adapter.MenuAdapter;
import com.galnovex.trip.ui.dishes.cart.assistant.ClearDataListener;
import com.galnovex.trip.ui.dishes.cart.assistant.ShopToDetailListener;
import com.galnovex.trip.widgets.dialog.DIA_DoubleConfirm;

import java.util.ArrayList;
import java.util.List;

public class FRA_Menu extends BaseFragment implements ShopToDetailListener,ClearDataListener{

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.textView_clear)
    TextView shopclear;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.listView_menu)
    ListView listViewMenu;
    private MenuAdapter menuAdapter;
    private OnDismissListener onDismissListener;
    /**
     * Outer receiver for dish changes; while it is null, updates and removals raised by the
     * adapter are dropped.
     */
    private ShopToDetailListener  shopToDetailListener;
    public void setShopToDetailListener(ShopToDetailListener callBackListener) {
        this.shopToDetailListener = callBackListener;
    }
    /**
     * Receiver for the confirmed clear request; it stays null unless setClearDataListener is
     * called.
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
        // Arguments come from newInstance under "DataList"; a fragment built without them passes
        // null to setData.
        Bundle mBundle = getArguments();
        ArrayList<MenuDishBean> productList=null;
        if (mBundle != null) {
            productList = (ArrayList<MenuDishBean>) mBundle.getSerializable("DataList");
        }
        if(productList!=null){
            productList.size();
        }
        // The cast requires the host to be a MenuDishActivity; any other host throws
        // ClassCastException here.
        menuAdapter=new MenuAdapter((MenuDishActivity)getActivity());
        // Registers this fragment, so adapter events pass through onUpdateDetailList and
        // onRemoveProduct before they reach the outer listener.
        menuAdapter.setShopToDetailListener(this);
        listViewMenu.setAdapter(menuAdapter);
       setData(productList);
    }
    public void setData(ArrayList<MenuDishBean> shopList) {
        // Before the views are bound the call does nothing, and the list is not kept for later.
        if(listViewMenu==null){
            return;
        }
        // An empty list only hides the view; the adapter is not updated and keeps its earlier
        // rows.
        if (ListUtil.isListEmpty(shopList)) {
            listViewMenu.setVisibility(View.GONE);
        } else {

            // The adapter gets its own list of the same dish objects, so adding to or removing
            // from the caller's list leaves the rows alone.
            ArrayList<MenuDishBean> datalist=splitData(shopList);
            listViewMenu.setVisibility(View.VISIBLE);
            menuAdapter.setDataList(datalist);
            menuAdapter.notifyDataSetChanged();
        }
    }
    public static FRA_Menu newInstance(ArrayList<MenuDishBean> productList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DataList", productList);
        FRA_Menu fragment = new FRA_Menu();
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
            // The tap only opens a confirmation dialog; clearData runs when the dialog invokes the
            // listener.
            case R.id.textView_clear:
                    DIA_DoubleConfirm.showDialog(mContext, mContext.getString(R.string.clear_dishes_hint), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            clearData();
                        }
                    });
                break;
        }
    }



    @Override
    public void onUpdateDetailList(MenuDishBean entity, int type) {
        if(shopToDetailListener!=null){
            shopToDetailListener.onUpdateDetailList(entity,type);
        }
    }

    @Override
    public void onRemoveProduct(MenuDishBean productEntity) {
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
     * Shallow copy in order: three dishes give a new list holding the same three objects. A null
     * list would throw, so setData calls this only after its empty check.
     */
    public ArrayList<MenuDishBean> splitData(List<MenuDishBean> shopList) {

        ArrayList<MenuDishBean> datalist = new ArrayList<MenuDishBean>();

        for (MenuDishBean menuEntity : shopList) {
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
