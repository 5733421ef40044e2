/*
 * Shows a list of strings as a full-width bottom sheet on top of DIA_Base. DIA_Base supplies
 * mContext and mDialog and binds the annotated views. Both constructors and setDataList rebuild
 * the adapter through inItData. Tapping a row reports its position and text to the optional
 * listener and then dismisses; the exit button only dismisses.
 */
package com.galnovex.trip.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zendero.framework.library.common.utils.ScreenUtil;
import com.galnovex.trip.R;

import java.util.ArrayList;

public class DIA_CommonList extends DIA_Base {

    @BindView(R.id.btn_alter_exit)
    TextView btnAlterExit;
    @BindView(R.id.list_view)
    ListView listView;

    private ArrayList<String> dataList = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    private OnItemClickListener onItemClickListener;

    public DIA_CommonList(Context context) {
        super(context);
        // The views must already be bound when super(context) returns, because inItData uses
        // listView and btnAlterExit at once.
        inItData();
    }

    public DIA_CommonList(Context context, ArrayList<String> dataList) {
        super(context);
        this.dataList = dataList;
        inItData();
    }

    public void setDataList(ArrayList<String> dataList) {
        this.dataList = dataList;
        inItData();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_common_list;
    }

    /**
     * A null list is replaced with an empty one. Each call builds a new adapter and re-sets both
     * click handlers, so setDataList replaces the content as a whole.
     */
    private void inItData() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        mAdapter = new ArrayAdapter<>(mContext, R.layout.item_common_list, R.id.text_view);

        // The adapter gets the items in dataList order, so a row position also indexes dataList in
        // the click handler.
        mAdapter.addAll(dataList);

        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, dataList.get(position));
                }
                // Dismissal goes through getDialog(), which applies the window settings again
                // before returning mDialog.
                getDialog().dismiss();
            }
        });

        btnAlterExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }

    /**
     * Places the window at the bottom with a slide-in animation, the full screen width and a 0.2
     * dim, and lets a tap outside cancel it. Needs an Activity context because of the cast.
     */
    @Override
    public Dialog getDialog() {
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setWindowAnimations(R.style.style_bottom_in_anim);//设置窗口弹出动画
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        lp.width = ScreenUtil.getScreenWidth((Activity) mContext);
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // The width and dim set on lp take effect only once they are written back here.
        mDialog.getWindow().setAttributes(lp);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //可以触摸窗口外边消失
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        return mDialog;
    }

    public interface OnItemClickListener {
        void onItemClick(int postion, String s);
    }
}
