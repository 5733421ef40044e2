/*
 * Adapts a list of lists to an ExpandableListView in which each group's header is a grid of that
 * group's items and each group has exactly one child row. Subclasses supply the counts and views
 * through the abstract methods. getGroupView fills the XGridView with a GridParentAdapter bound to
 * the group, and a tap on any cell goes to parentItemClickListener with the group index and cell
 * position. Each group bind also passes the grid's column count to setNumColumns, which tells
 * numberColumnsLisener when it changes.
 */
package com.galnovex.trip.widgets.expandablegridview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;

import com.galnovex.trip.R;

import java.util.List;

/**
 * des:数据都写在这里，供childview和groupview来进行数据填充
 */
public abstract class ExpandableGridAdapter<T> extends BaseExpandableListAdapter {
    /**
     * The outer index is the group and the inner index the cell. The getters below treat a null or
     * empty list as having no data.
     */
    protected List<List<T>> dataList;

    //适配器用于关联父布局的孩子布局
    public ExpandableGridAdapter(List<List<T>> dataList) {
        this.dataList = dataList;
    }

    //每行显示多少列
    private int numColumns;
    int verticalSpacing;
    int horizontalSpacing;

    public int getNumColumns() {
        return numColumns;
    }

    public void setNumColumns(int numColumns) {
        // The listener fires only for a count that is neither 0 nor -1 and differs from the stored
        // one, yet the value is stored in every case. Example: with 0 stored and the grid
        // reporting 3, the listener gets 3. A second 3 is silent, and -1 is stored without a
        // callback, so a 3 after it fires again.
        if (numberColumnsLisener != null && numColumns != 0 && numColumns != -1) {
            if (numColumns != this.numColumns) {
                numberColumnsLisener.getNumColumns(numColumns);
            }
        }
        this.numColumns = numColumns;
    }

    /**
     * 获取外层 grid group 个数
     */
    public abstract int getGridGroupCount();

    /**
     * 获取content view
     */
    public abstract View getGridGroupView(int groupPosition, int childPosition, boolean isExpanded, View convertView, ViewGroup parent);

    /**
     * 获取垂直grid view的 子 个数
     */
    public abstract int getGridChildCount(int groupPosition);

    /**
     * 获取Horizontal grid view 的 view
     */
    public abstract View getGridChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent);

    @Override
    public int getGroupCount() {
        return getGridGroupCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has one child row, which getGridChildView builds.
        return 1;
    }

    @Deprecated
    @Override
    public Object getGroup(int groupPosition) {
        // Returns null instead of throwing for a null or empty list or a position out of range.
        Object gridObject = null;
        if (dataList != null && dataList.size() > 0) {
            if (groupPosition >= 0 && groupPosition < dataList.size()) {
                gridObject = dataList.get(groupPosition);
            }
        }
        return gridObject;
    }

    @Deprecated
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Applies the same guards as getGroup to both indices.
        Object gridChildObject = null;
        if (dataList != null && dataList.size() > 0) {
            if (groupPosition >= 0 && groupPosition < dataList.size()) {
                List<T> dataArray = dataList.get(groupPosition);
                if (dataArray != null && dataArray.size() > 0) {
                    if (childPosition >= 0 && childPosition < dataArray.size()) {
                        gridChildObject = dataList.get(groupPosition).get(childPosition);
                    }
                }
            }
        }
        return gridChildObject;
    }

    @Deprecated
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Deprecated
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        XGridView xGridView;

        ExpandableGridAdapter.GridParentAdapter gridParentAdapter;
        if (convertView == null) {
            // 默认使用父Group条目，这里也可以设计成和子Group一样使用getChildView
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(R.layout.view_gird_parent, parent, false);
            gridParentAdapter = new GridParentAdapter(groupPosition);
            xGridView = convertView.findViewById(R.id.gridView);
            xGridView.setAdapter(gridParentAdapter);
        } else {
            // A recycled view may have shown another group, so the grid always gets a fresh
            // adapter for this groupPosition.
            xGridView = convertView.findViewById(R.id.gridView);
            gridParentAdapter = new GridParentAdapter(groupPosition);
            xGridView.setAdapter(gridParentAdapter);
        }
        // Reads the grid's column count on every group bind, so numColumns follows it.
        setNumColumns(xGridView.getNumColumns());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return getGridChildView(groupPosition, childPosition, convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class GridParentAdapter extends BaseAdapter {

        private int gridGroupPosition;

        public GridParentAdapter(int gridGroupPosition) {
            this.gridGroupPosition = gridGroupPosition;
        }

        private boolean isListEmpty(List list) {
            if (list == null || list.size() == 0) {
                return true;
            } else {
                return false;
            }
        }


        @Override
        public int getCount() {
            // Returns 0 for missing data, but gridGroupPosition itself is not range-checked, so it
            // must be a valid index into dataList.
            if (!isListEmpty(dataList)) {
                if (!isListEmpty(dataList.get(gridGroupPosition))) {
                    return dataList.get(gridGroupPosition).size();
                } else {
                    return 0;
                }
            } else {
                return 0;
            }

        }

        @Override
        public Object getItem(int position) {
            if (!isListEmpty(dataList)) {
                if (!isListEmpty(dataList.get(gridGroupPosition))) {
                    return dataList.get(gridGroupPosition).get(position);
                } else {
                    return null;
                }
            } else {
                return null;
            }

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            // The subclass builds each cell through getGridGroupView, always with isExpanded true.
            // Each bind attaches a new listener that holds this cell's group and position.
            View view = getGridGroupView(gridGroupPosition, position, true, convertView, parent);
            view.setOnClickListener(new OnClickListenerImpl(gridGroupPosition, position));

            return view;
        }

        class OnClickListenerImpl implements View.OnClickListener {

            private int gridGroupPosition;
            private int position;

            public OnClickListenerImpl(
                    int gridGroupPosition,
                    int position) {
                this.gridGroupPosition = gridGroupPosition;
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                // The field is read at click time, so assigning it after the grid is drawn still
                // takes effect.
                if (parentItemClickListener != null) {
                    //点击事件在这里做了分发
                    parentItemClickListener.onGridParentItemClick(v, gridGroupPosition, position);
                }
            }

        }
    }

    /**
     * Package-private and checked for null where used.
     */
    OnGridParentItemClickListener parentItemClickListener;
    OnGridItemClickListener listener;
    GirdParentNumber numberColumnsLisener;
}
