/*
 * Fills window-evaluation rows from WindowDishEvaluateBean records. convert first empties the two
 * dish containers and then sets the header: time, content, reviewer and rating. Next it walks the
 * praise and step lists. For each non-null dish it inflates a name label into the like or dislike
 * container. Dishes that carry a remark add a line to a shared text block, which finally goes into
 * tv_food_evaluate. The three fields are overwritten on every convert, so they only hold the row
 * currently being bound.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendero.framework.library.adapter.rv.CommonAdapter;
import com.zendero.framework.library.adapter.rv.ViewHolder;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.WindowDishEvaluateBean;
import com.galnovex.trip.util.DateUtil;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.widgets.CustomRatingBar;

import java.util.List;

public class ADA_MyWindowEvaluate extends CommonAdapter<WindowDishEvaluateBean.RecordsBean> {

    /**
     * These fields hold the lists of the row being bound and are replaced on every convert. Their
     * values are meaningless outside that call.
     */
    private List<WindowDishEvaluateBean.RecordsBean.PraiseListBean> praiseList;
    private List<WindowDishEvaluateBean.RecordsBean.StepListBean> stepList;
    private StringBuilder evaluateBuilder;

    public ADA_MyWindowEvaluate(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_window_evaluate;
    }

    @Override
    protected void convert(ViewHolder holder, WindowDishEvaluateBean.RecordsBean recordsBean, int position) {
        // A fresh builder per row keeps remarks from a previously bound record out of this row's
        // text.
        evaluateBuilder = new StringBuilder();

        // Recycled holders still carry the dish views added on their last bind. Without clearing
        // them first, labels would pile up across binds.
        if ((LinearLayout)holder.getView(R.id.ll_like_food_List) != null) {
            ((LinearLayout)holder.getView(R.id.ll_like_food_List)).removeAllViews();
        }

        if ((LinearLayout)holder.getView(R.id.ll_dislike_food_List) != null) {
            ((LinearLayout)holder.getView(R.id.ll_dislike_food_List)).removeAllViews();
        }


        holder.setText(R.id.tv_time, DateUtil.stampToDateMinute(String.valueOf(recordsBean.getCreateTime())));
        holder.setText(R.id.tv_evaluate, recordsBean.getContent());

        // An anonymous value of 1 shows a fixed label and the default icon. Otherwise the avatar
        // loads from the base URL plus the head image path.
        if (recordsBean.getAnonymous() == 1) {
            //匿名
            holder.setText(R.id.tv_user_name, "匿名");
            holder.setImageResource(R.id.iv_user_icon, R.drawable.ic_default_user);
        } else {
            holder.setText(R.id.tv_user_name, recordsBean.getUserName());
            Glide.with(MyApplication.getContext())
                .load(RequestManager.getInstance().getBASE_URL() + recordsBean.getHeadImage())
                .placeholder(R.drawable.ic_default_user)
                .into((ImageView) holder.getView(R.id.iv_user_icon));
        }

        ((CustomRatingBar) holder.getView(R.id.ratingbar)).setStar(recordsBean.getScore());
        ((CustomRatingBar)holder.getView(R.id.ratingbar)).setClickable(false);

        praiseList = recordsBean.getPraiseList();
        // The like section is shown only when the praise list is non-empty. Otherwise it is
        // hidden, so a recycled row does not show a stale section.
        if (ListUtil.isListNotEmpty(praiseList)) {
            holder.setVisible(R.id.ll_like, true);
            for (int i = 0; i < praiseList.size(); i++) {
                WindowDishEvaluateBean.RecordsBean.PraiseListBean foodBean = praiseList.get(i);
                // Null entries are skipped entirely: they get neither a label nor a remark line.
                if (foodBean != null) {
                    String specification = foodBean.getSpecification();
                    // Only dishes with a non-empty remark add a line, in the form "【name】remark"
                    // ending in \r\n.
                    if (!StringUtils.isEmpty(foodBean.getRemark())) {
                        // The specification is appended in parentheses unless it is empty or
                        // equals R.string.standard. For example, dish "A" with specification
                        // "Large" and remark "ok" gives "【A(Large)】ok\r\n".
                        if (!TextUtils.isEmpty(specification) && !ResourcesUtils.getString(R.string.standard).equals(specification)) {
                            evaluateBuilder.append("【").append(foodBean.getDishName() + "(" + foodBean.getSpecification() + ")").append("】").append(foodBean.getRemark()).append("\r\n");
                        } else {
                            evaluateBuilder.append("【").append(foodBean.getDishName()).append("】").append(foodBean.getRemark()).append("\r\n");
                        }
                    }
                    // Inflated with no parent, then added to the like container. Every non-null
                    // dish gets a label, whether or not it has a remark.
                    View food = mInflater.inflate(R.layout.item_food, null);
                    TextView foodName = (TextView) food.findViewById(R.id.tv_food_name);

                    // The label follows the same specification rule as the remark line.
                    if (!TextUtils.isEmpty(specification) && !ResourcesUtils.getString(R.string.standard).equals(specification)) {
                        foodName.setText(foodBean.getDishName() + "(" + foodBean.getSpecification() + ")");
                    } else {
                        foodName.setText(foodBean.getDishName());
                    }
                    ((LinearLayout) holder.getView(R.id.ll_like_food_List)).addView(food);
                }
            }
        } else {
            holder.setVisible(R.id.ll_like, false);
        }

        stepList = recordsBean.getStepList();
        // The step list mirrors the praise logic into the dislike section. Its remark lines are
        // appended to the same builder after all praise lines.
        if (ListUtil.isListNotEmpty(stepList)) {
            holder.setVisible(R.id.ll_dislike, true);
            for (int i = 0; i < stepList.size(); i++) {
                WindowDishEvaluateBean.RecordsBean.StepListBean foodBean = stepList.get(i);
                if (foodBean != null) {
                    String specification = foodBean.getSpecification();
                    if (!StringUtils.isEmpty(foodBean.getRemark())) {
                        if (!TextUtils.isEmpty(specification) && !ResourcesUtils.getString(R.string.standard).equals(specification)) {
                            evaluateBuilder.append("【").append(foodBean.getDishName() + "(" + foodBean.getSpecification() + ")").append("】").append(foodBean.getRemark()).append("\r\n");
                        } else {
                            evaluateBuilder.append("【").append(foodBean.getDishName()).append("】").append(foodBean.getRemark()).append("\r\n");
                        }
                    }
                    View food = mInflater.inflate(R.layout.item_food, null);
                    TextView foodName = (TextView) food.findViewById(R.id.tv_food_name);

                    if (!TextUtils.isEmpty(specification) && !ResourcesUtils.getString(R.string.standard).equals(specification)) {
                        foodName.setText(foodBean.getDishName() + "(" + foodBean.getSpecification() + ")");
                    } else {
                        foodName.setText(foodBean.getDishName());
                    }
                    ((LinearLayout) holder.getView(R.id.ll_dislike_food_List)).addView(food);
                }
            }
        } else {
            holder.setVisible(R.id.ll_dislike, false);
        }

        // Praise remarks come first, then step remarks. The text is empty when no dish has a
        // remark.
        holder.setText(R.id.tv_food_evaluate, evaluateBuilder.toString());
    }
}
