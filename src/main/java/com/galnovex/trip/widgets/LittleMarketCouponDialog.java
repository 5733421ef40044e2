/*
 * Shows a list of coupons in a full-width dialog and, when the use button is tapped, turns every
 * coupon into a JSON payload for a claim listener. The list travels through the fragment arguments
 * under "coupons": newInstance stores it, onCreate reads it, and onViewCreated binds it to the
 * RecyclerView through initCouponItem. refreshData can later swap the list, and it rewrites the
 * arguments too, so a recreated fragment reads the newest list. ButterKnife binds the view fields
 * in onCreateView and releases them in onDestroyView.
 */
package com.galnovex.trip.widgets;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.zendero.framework.library.utils.DP2PX;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.HomeCouponAdapter;
import com.galnovex.trip.entity.HomeCouponEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LittleMarketCouponDialog extends DialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_cash_coupon)
    RecyclerView rvCashCoupon;
    @BindView(R.id.iv_go_to_use)
    ImageView ivGoToUse;

    private Unbinder unbinder;
    /**
     * Starts empty but is replaced in onCreate by the list read from the arguments.
     */
    private ArrayList<HomeCouponEntity> couponList = new ArrayList<>();
    private HomeCouponAdapter homeCouponAdapter;
    private OnClaimCouponListener onClaimCouponListener;

    /**
     * Keeps the list in the fragment arguments rather than a field, because the framework restores
     * arguments when it recreates the fragment.
     */
    public static LittleMarketCouponDialog newInstance(ArrayList<HomeCouponEntity> couponList) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("coupons", couponList);
        LittleMarketCouponDialog littleMarketDialog = new LittleMarketCouponDialog();
        littleMarketDialog.setArguments(bundle);
        return littleMarketDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set by newInstance, since getArguments() is dereferenced directly.
        couponList = getArguments().getParcelableArrayList("coupons");
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Dialog dialog = getDialog();
        // Tapping outside does not close the dialog, so only the close and use buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // A transparent background and zero decor padding let the layout's own drawing reach the
        // window edges, and the window is as wide as the screen and only as tall as its content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The null parent means the root view's layout size comes from the window settings in
        // onStart.
        View view = View.inflate(getContext(), R.layout.dialog_little_market_coupon, null);
        // The unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because initCouponItem needs the views that onCreateView has just bound.
        initCouponItem();
    }

    @OnClick({R.id.iv_close, R.id.iv_go_to_use})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_go_to_use:
                // Builds one map per coupon, even when activity ids repeat, and each map's id list
                // holds a single id. For example, coupons (a1,c1) and (a2,c2) give a two-element
                // array of objects with activityId a1 and couponIdList ["c1"], then a2 and ["c2"].
                ArrayList<Map<String, Object>> listMap = new ArrayList<>();
                for (int i = 0; i < couponList.size(); i++) {
                    HomeCouponEntity couponEntity = couponList.get(i);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("activityId", couponEntity.getActivityId());
                    ArrayList<String> couponIdList = new ArrayList<>();
                    couponIdList.add(couponEntity.getId());
                    map.put("couponIdList", couponIdList);
                    listMap.add(map);
                }
                String json = JSON.toJSONString(listMap);
                // The listener is optional, and the dialog closes whether or not one is set.
                if (onClaimCouponListener != null) {
                    onClaimCouponListener.onClaim(json);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Each call creates a fresh adapter, so refreshData replaces rather than updates the old one.
     * The list height is 193dp for more than one coupon and 99dp for zero or one, and
     * requestLayout applies the new height.
     */
    private void initCouponItem() {
        homeCouponAdapter = new HomeCouponAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvCashCoupon.setLayoutManager(linearLayoutManager);
        homeCouponAdapter.setDataList(couponList);
        rvCashCoupon.setAdapter(homeCouponAdapter);
        ViewGroup.LayoutParams layoutParams = rvCashCoupon.getLayoutParams();
        if (couponList.size() > 1) {
            layoutParams.height = DP2PX.dip2px(getActivity(), 193f);
        } else {
            layoutParams.height = DP2PX.dip2px(getActivity(), 99f);
        }
        rvCashCoupon.requestLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields must not be used until the view is created again.
        unbinder.unbind();
    }

    public void setOnClaimCouponListener(OnClaimCouponListener onClaimCouponListener) {
        this.onClaimCouponListener = onClaimCouponListener;
    }

    public boolean isShowing() {
        // Gives false before the dialog exists as well as while it is hidden.
        return getDialog() != null && getDialog().isShowing();
    }

    public interface OnClaimCouponListener {
        /**
         * Receives the JSON array built in onClick, not bare ids.
         */
        void onClaim(String couponIds);
    }

    /**
     * Must be called after the view exists, because initCouponItem touches rvCashCoupon.
     */
    public void refreshData(ArrayList<HomeCouponEntity> couponList) {
        this.couponList = couponList;
        getArguments().putParcelableArrayList("coupons", couponList);
        initCouponItem();
    }
}
