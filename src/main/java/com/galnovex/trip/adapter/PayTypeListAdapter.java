package com.galnovex.trip.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.PayTypeEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Pay type rows with a check mark on the current pay type. The cashier desk and the scan / refund
 * dialogs use it in a RecyclerView (setNewInstance, setOnSelectListener); DIA_OrderPayTypeSelectView
 * uses it in a ListView (constructor with a CallBack, update), so it is also a ListAdapter.
 */
public class PayTypeListAdapter extends BaseQuickAdapter<PayTypeEntity, BaseViewHolder> implements ListAdapter {

    private Context mContext;
    private CallBack callBack;
    private OnSelectListener onSelectListener;
    private PayTypeEntity currPayType;
    private boolean iconHide;
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public PayTypeListAdapter() {
        super(R.layout.item_pay_type_select_list);
    }

    public PayTypeListAdapter(Context context, CallBack callBack) {
        this();
        this.mContext = context;
        this.callBack = callBack;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Marks this entry as the current pay type; the other entries are unchecked when drawn.
     */
    public void setCurrPayType(PayTypeEntity payType) {
        this.currPayType = payType;
        refresh();
    }

    public PayTypeEntity getCurrPayType() {
        return currPayType;
    }

    /**
     * Hides the pay type icon, for lists that are not pay types (e.g. refund reasons).
     */
    public void setIconHide(boolean iconHide) {
        this.iconHide = iconHide;
        refresh();
    }

    /**
     * ListView use: replaces the rows when isRefresh is true, otherwise appends them.
     */
    public void update(List<PayTypeEntity> list, boolean isRefresh) {
        List<PayTypeEntity> data = new ArrayList<>();
        if (!isRefresh) {
            data.addAll(getData());
        }
        if (list != null) {
            data.addAll(list);
        }
        setNewInstance(data);
        mDataSetObservable.notifyChanged();
    }

    private void refresh() {
        notifyDataSetChanged();
        mDataSetObservable.notifyChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final PayTypeEntity item) {
        holder.setText(R.id.tv_pay_type_name, item.getPay_name());
        holder.setGone(R.id.iv_pay_type_icon, iconHide);
        String balance = getBalance(item);
        holder.setGone(R.id.tv_pay_type_balance, balance.isEmpty());
        if (!balance.isEmpty()) {
            holder.setText(R.id.tv_pay_type_balance,
                    String.format(holder.itemView.getContext().getString(R.string.screens_pay_type_balance), balance));
        }
        holder.<android.widget.CompoundButton>getView(R.id.rb_pay_type_check).setChecked(item == currPayType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped entry becomes the only checked one, then the caller is told.
                for (PayTypeEntity entity : getData()) {
                    entity.setChecked(entity == item);
                }
                currPayType = item;
                refresh();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(item);
                }
                if (callBack != null) {
                    callBack.click(item);
                }
            }
        });
    }

    /**
     * Type 6 (personal account) shows current_amount, type 10 (sign bill) never has a balance,
     * other types show meal_balance when present. "0.00" turns 12.5 into "12.50".
     */
    private String getBalance(PayTypeEntity item) {
        if (item.getPay_type() == PayTypeEntity.PAY_TYPE_PERSONAL_ACCOUNT) {
            return item.getCurrent_amount() == null ? "" : new DecimalFormat("0.00").format(item.getCurrent_amount().doubleValue());
        } else if (item.getPay_type() == PayTypeEntity.PAY_TYPE_SIGN_BILL) {
            return "";
        } else if (item.getMeal_balance() != null) {
            return new DecimalFormat("0.00").format(item.getMeal_balance().doubleValue());
        }
        return "";
    }

    // ---------------------------------------------------------------- ListAdapter (ListView use)

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    @Override
    public int getCount() {
        return getData().size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        if (convertView == null) {
            Context context = mContext != null ? mContext : parent.getContext();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_type_select_list, parent, false);
            holder = new BaseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        convert(holder, getItem(position));
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getData().isEmpty();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * ListView rows report the tapped pay type here.
     */
    public interface CallBack {
        void click(PayTypeEntity payTypeEntity);
    }

    /**
     * RecyclerView rows report the tapped pay type here.
     */
    public interface OnSelectListener {
        void onSelect(PayTypeEntity payTypeEntity);
    }
}
