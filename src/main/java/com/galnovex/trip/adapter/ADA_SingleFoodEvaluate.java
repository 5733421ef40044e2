/*
 * Lists foods for rating, one row each with a like/dislike choice and a remark box, and keeps the
 * answers in ctnMenuEvaluates, one entry per food at the same index. update rebuilds those
 * entries. getView shows a row's stored answer and writes every change back to the entry at its
 * position, and getCtnMenuEvaluates hands out the list. After each choice change the registered
 * UpdataHeightListener is called.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendero.framework.library.base.BaseAbsAdapter;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.CreateEvaluateEntity;
import com.galnovex.trip.entity.FoodBean;

import java.util.ArrayList;
import java.util.List;

public class ADA_SingleFoodEvaluate extends BaseAbsAdapter<FoodBean> {

    /**
     * stepPraise holds "0" for like, "1" for dislike and an empty string when nothing was chosen.
     */
    private List<CreateEvaluateEntity.CtnMenuEvaluatesBean> ctnMenuEvaluates = new ArrayList<>();

    private UpdataHeightListener updataHeightListener;

    public void setUpdataHeightListener(UpdataHeightListener updataHeightListener) {
        this.updataHeightListener = updataHeightListener;
    }

    public ADA_SingleFoodEvaluate(Context context) {
        super(context);
    }

    /**
     * Appends one entry per food, keyed by food id with empty praise and remark. Entries from an
     * earlier call are discarded.
     */
    @Override
    public void update(List<FoodBean> datalist) {
        // The loop reads mDataSource after this call, so the entries line up with the list this
        // call leaves there.
        super.update(datalist);
        ctnMenuEvaluates.clear();
        for (int i = 0; i < mDataSource.size(); i++) {
            ctnMenuEvaluates.add(new CreateEvaluateEntity.CtnMenuEvaluatesBean(mDataSource.get(i).getId(),
                    "", ""));
        }
    }

    /**
     * Returns the live list, so it reflects every edit the rows have made so far.
     */
    public List<CreateEvaluateEntity.CtnMenuEvaluatesBean> getCtnMenuEvaluates() {
        return ctnMenuEvaluates;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        Elog.e("size=" + mDataSource.size());
        Elog.e("ctnMenuEvaluates.size=" + ctnMenuEvaluates.size());
        // The food name, choice and remark are set on every call, so a reused view shows the
        // current food's.
        if (null == view) {
            view = mInflater.inflate(R.layout.item_single_food_evaluate, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A specification that is empty or equals the standard string is left out; otherwise it is
        // appended in parentheses, e.g. name Rice with specification Large shows Rice(Large).
        String specification = mDataSource.get(position).getSpecification();
        if (TextUtils.isEmpty(specification) || ResourcesUtils.getString(R.string.standard).equals(specification)) {
            holder.tvFoodName.setText(mDataSource.get(position).getName());
        } else {
            holder.tvFoodName.setText(mDataSource.get(position).getName() + "(" + specification + ")");
        }

        // The old listener is taken off before the row shows this position's choice, and is then
        // replaced so that it writes to the entry at the current position.
        holder.rgFoodEvaluate.setOnCheckedChangeListener(null);
        // The stored stepPraise picks the button to check; View.NO_ID clears the group for any
        // other value, and the remark box shows only once a choice is stored.
        String stepPraise = ctnMenuEvaluates.get(position).getStepPraise();
        holder.rgFoodEvaluate.check("0".equals(stepPraise) ? holder.rbLike.getId()
                : "1".equals(stepPraise) ? holder.rbDislike.getId() : View.NO_ID);
        holder.etSingleFoodEvaluate.setVisibility("0".equals(stepPraise) || "1".equals(stepPraise) ? View.VISIBLE : View.GONE);
        holder.rgFoodEvaluate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == holder.rbLike.getId()) {
                    holder.etSingleFoodEvaluate.setVisibility(View.VISIBLE);
                    ctnMenuEvaluates.get(position).setStepPraise("0");
                } else if (i == holder.rbDislike.getId()) {
                    holder.etSingleFoodEvaluate.setVisibility(View.VISIBLE);
                    ctnMenuEvaluates.get(position).setStepPraise("1");
                } else {
                    // Any other id, such as rbInit or a cleared group, hides the remark box but
                    // leaves the stored stepPraise as it was.
                    holder.etSingleFoodEvaluate.setVisibility(View.GONE);
                }
                // Called without a null check, so setUpdataHeightListener must have run before the
                // user picks a choice.
                updataHeightListener.onUpdataHeight();
            }
        });

        // The old watcher still writes to the position this view showed before; removing it first
        // stops the setText below from copying this row's remark into that entry.
        holder.etSingleFoodEvaluate.removeTextChangedListener(holder.textWatcher);
        holder.etSingleFoodEvaluate.setText(ctnMenuEvaluates.get(position).getRemark());
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the full text on each change, so the entry always holds what the box
                // shows.
                ctnMenuEvaluates.get(position).setRemark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.etSingleFoodEvaluate.addTextChangedListener(holder.textWatcher);

        return view;
    }


    class ViewHolder {
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.et_single_food_evaluate)
        EditText etSingleFoodEvaluate;
        @BindView(R.id.rg_food_evaluate)
        RadioGroup rgFoodEvaluate;
        @BindView(R.id.rb_init)
        RadioButton rbInit;
        @BindView(R.id.rb_like)
        RadioButton rbLike;
        @BindView(R.id.rb_dislike)
        RadioButton rbDislike;
        /**
         * Kept so the next getView for this view can remove it before reuse.
         */
        TextWatcher textWatcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Lets the host react when a row's remark box appears or disappears.
     */
    public interface UpdataHeightListener {
        void onUpdataHeight();
    }
}
