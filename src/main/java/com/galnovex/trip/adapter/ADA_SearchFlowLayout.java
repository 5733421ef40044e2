/*
 * Supplies tag views to a flow layout from a list or array of strings. Each tag is a fresh
 * TextView inflated from item_search and labelled with its string.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galnovex.trip.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ADA_SearchFlowLayout extends TagAdapter<String> {
    private Context mContext;
    private LayoutInflater mInflater;

    public ADA_SearchFlowLayout(Context context, List<String> datas) {
        super(datas);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public ADA_SearchFlowLayout(Context context, String[] datas) {
        super(datas);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // The root of item_search must be a TextView for this cast. Inflating with the parent but
        // without attaching gives it the flow layout's params, while the flow layout adds the view
        // itself.
        TextView tv = (TextView) mInflater.inflate(R.layout.item_search,
                parent, false);
        tv.setText(s);
        return tv;
    }
}
