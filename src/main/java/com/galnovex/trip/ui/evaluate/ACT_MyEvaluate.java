/*
 * Shows one order's submitted review as a read-only screen. initViewsAndEvents reads the order id
 * taken from the extras and asks a GetEvaluatePresenterImpl for the review. The screen is filled
 * when getEvaluate(MyEvaluateBean) is called on this view: order type, window, time, five star
 * bars, word labels from setListener, a dish summary line, per-dish remarks, and liked and
 * disliked dish lists. The like and dislike lists and both StringBuilders are fields that
 * getEvaluate only appends to. Leaving through the title action or the back key opens MainActivity
 * and finishes this screen, and presenter errors appear as toasts.
 */
package com.galnovex.trip.ui.evaluate;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.log.Elog;
import com.zendero.framework.library.common.utils.ListUtil;
import com.zendero.framework.library.common.utils.StringUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.ResourcesUtils;
import com.zendero.framework.library.utils.StringUtils;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.MyEvaluateBean;
import com.galnovex.trip.presenter.IGetEvaluatePresenter;
import com.galnovex.trip.presenter.impl.GetEvaluatePresenterImpl;
import com.galnovex.trip.ui.home.MainActivity;
import com.galnovex.trip.util.DateUtil;
import com.galnovex.trip.view.IGetEvaluateView;
import com.galnovex.trip.widgets.CustomRatingBar;
import com.galnovex.trip.widgets.dialog.DIA_Alert;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:我的评价界面
 */
public class ACT_MyEvaluate extends BaseActivity implements IGetEvaluateView {
    private int maxLen = 200;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_distribution)
    TextView tvDistribution;
    @BindView(R.id.tv_window)
    TextView tvWindow;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ratingbar)
    CustomRatingBar ratingBar;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.layout_loading_view)
    LinearLayout layoutLoadingView;
    @BindView(R.id.environmentRatingbar)
    CustomRatingBar environmentRatingbar;
    @BindView(R.id.tasteRatingbar)
    CustomRatingBar tasteRatingbar;
    @BindView(R.id.safetyRatingbar)
    CustomRatingBar safetyRatingbar;
    @BindView(R.id.serviceRatingbar)
    CustomRatingBar serviceRatingbar;
    @BindView(R.id.tv_food_list)
    TextView tvFoodList;
    @BindView(R.id.tv_food_evaluate)
    TextView tvFoodEvaluate;
    @BindView(R.id.tv_total_evaluate)
    TextView tvTotalEvaluate;
    @BindView(R.id.tv_environment_evaluate)
    TextView tvEnvironmentEvaluate;
    @BindView(R.id.tv_safety_evaluate)
    TextView tvSafetyEvaluate;
    @BindView(R.id.tv_service_evaluate)
    TextView tvServiceEvaluate;
    @BindView(R.id.tv_taste_evaluate)
    TextView tvTasteEvaluate;
    @BindView(R.id.ll_single_sorce)
    LinearLayout llSingleSorce;

    /**
     * Order whose review is loaded. getBundleExtras sets it to "" when the extra is missing, so
     * the presenter never receives null from this screen.
     */
    private String order_id;
    private IGetEvaluatePresenter getEvaluatePresenter;

    /**
     * Collects the dish summary, one "name x count" entry per dish, shown in tvFoodList. It is
     * created once in initViewsAndEvents and never cleared, so a second getEvaluate call would
     * append to the first.
     */
    private StringBuilder stringBuilder;
    /**
     * Collects one "【dish】remark" line per dish that has a remark, shown in tvFoodEvaluate. Like
     * stringBuilder, it is only appended to.
     */
    private StringBuilder evaluateBuilder;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_enviroment)
    LinearLayout llEviroment;
    @BindView(R.id.ll_safe)
    LinearLayout llSafe;
    @BindView(R.id.ll_taste)
    LinearLayout llTaste;
    /**
     * Dish labels with stepPraise 0 (likeList) or 1 (disLikeList). Both feed the tag adapters and
     * the item_food rows, and decide which sections and divider lines are hidden.
     */
    List<String> likeList = new ArrayList<>();
    List<String> disLikeList = new ArrayList<>();
    @BindView(R.id.fl_like_food_list)
    TagFlowLayout tabFlowLikeFoodList;
    @BindView(R.id.fl_dislike_food_list)
    TagFlowLayout tabFlowDislikeFoodList;
    /**
     * Set in initViewsAndEvents. It inflates every tag and food row built in getEvaluate.
     */
    private LayoutInflater mInflater;
    private int starNum;
    @BindView(R.id.flow)
    FlowLayout flowLayout;
    private List<MyEvaluateBean.CtnMenuEvaluatesBean> ctnMenuEvaluates;
    private int isAnonymous;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.ll_like_food_List)
    LinearLayout flowLikeFoodList;
    @BindView(R.id.ll_dislike_food_List)
    LinearLayout flowDislikeFoodList;
    @BindView(R.id.ll_dislike)
    LinearLayout llDislike;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    /**
     * Read from the "DataInt" extra, with -1 when the extra is absent. No shown method reads it
     * again.
     */
    private int fromFlag;
    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getString is called twice so that a missing key maps to an empty string instead of null.
        order_id = extras.getString("order_id_key") == null ? "" : extras.getString("order_id_key");
        Elog.e("orderId",order_id);
        fromFlag = extras.getInt("DataInt",-1);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_new_evaluate;
    }

    @Override
    protected View getLoadingTargetView() {
        return layoutLoadingView;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getResources().getString(R.string.evaluation_title));
        mInflater = LayoutInflater.from(this);
        stringBuilder = new StringBuilder();
        evaluateBuilder = new StringBuilder();
        // All five star bars only display stored scores, so clicks are turned off before any data
        // arrives.
        ratingBar.setClickable(false);
        serviceRatingbar.setClickable(false);
        environmentRatingbar.setClickable(false);
        tasteRatingbar.setClickable(false);
        safetyRatingbar.setClickable(false);
        // The activity is passed both as context and as the IGetEvaluateView that receives the
        // result. The request must come after the views and builders above exist, because the
        // callback writes to them.
        getEvaluatePresenter = new GetEvaluatePresenterImpl(this,this);
        getEvaluatePresenter.getEvaluate(order_id);

    }

    /**
     * Turns each score into a word label: 1 very poor, 2 poor, 3 average, 4 satisfied, 5
     * excellent. Each score must be non-null, because floatValue is called on it directly.
     */
    private void setListener(MyEvaluateBean evaluate) {

        // Math.round rounds half up, so 2.5 gives 3 ("一般") and 4.4 gives 4 ("满意"). A result
        // outside 0..5 matches no case and leaves the label unchanged.
        switch (Math.round(evaluate.getScore().floatValue())){
            // For the overall score, 0 hides only the word label. ratingBar itself stays visible.
            case 0:
                tvTotalEvaluate.setVisibility(View.GONE);
                break;
            case 1:
                tvTotalEvaluate.setText("很差");
                break;
            case 2:
                tvTotalEvaluate.setText("较差");
                break;
            case 3:
                tvTotalEvaluate.setText("一般");
                break;
            case 4:
                tvTotalEvaluate.setText("满意");
                break;
            case 5:
                tvTotalEvaluate.setText("超赞");
                break;
        }
        switch (Math.round(evaluate.getServiceScore().floatValue())){
            case 0:
                // For the four sub-scores, 0 hides the whole row (llService, llSafe, llTaste,
                // llEviroment), star bar included.
                llService.setVisibility(View.GONE);
                break;
            case 1:
                tvServiceEvaluate.setText("很差");
                break;
            case 2:
                tvServiceEvaluate.setText("较差");
                break;
            case 3:
                tvServiceEvaluate.setText("一般");
                break;
            case 4:
                tvServiceEvaluate.setText("满意");
                break;
            case 5:
                tvServiceEvaluate.setText("超赞");
                break;
        }
        switch (Math.round(evaluate.getSafeScore().floatValue())){
            case 0:
                llSafe.setVisibility(View.GONE);
            break;
            case 1:
                tvSafetyEvaluate.setText("很差");
                break;
            case 2:
                tvSafetyEvaluate.setText("较差");
                break;
            case 3:
                tvSafetyEvaluate.setText("一般");
                break;
            case 4:
                tvSafetyEvaluate.setText("满意");
                break;
            case 5:
                tvSafetyEvaluate.setText("超赞");
                break;
        }
        switch (Math.round(evaluate.getFlavorScore().floatValue())){
            case 0:
                llTaste.setVisibility(View.GONE);
            break;
            case 1:
                tvTasteEvaluate.setText("很差");
                break;
            case 2:
                tvTasteEvaluate.setText("较差");
                break;
            case 3:
                tvTasteEvaluate.setText("一般");
                break;
            case 4:
                tvTasteEvaluate.setText("满意");
                break;
            case 5:
                tvTasteEvaluate.setText("超赞");
                break;
        }
        switch (Math.round(evaluate.getEnvironmentScore().floatValue())){
            case 0:
                llEviroment.setVisibility(View.GONE);
                break;
            case 1:
                tvEnvironmentEvaluate.setText("很差");
                break;
            case 2:
                tvEnvironmentEvaluate.setText("较差");
                break;
            case 3:
                tvEnvironmentEvaluate.setText("一般");
                break;
            case 4:
                tvEnvironmentEvaluate.setText("满意");
                break;
            case 5:
                tvEnvironmentEvaluate.setText("超赞");
                break;
        }
    }


    @OnClick({R.id.tv_right})
    public void onClick(View view) {
        // tv_right is bound, but its case takes no action.
        switch (view.getId()) {
            case R.id.tv_right:
                break;
        }
    }

    public void alertUser(Context mContext, String title) {
        // Shows a one-button dialog with the given title. The "i_know" button only dismisses it,
        // and a null title is passed through StringUtil.getString first.
        DIA_Alert.showDialog(mContext, StringUtil.getString(title), getString(R.string.i_know),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    public void showException(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        ToastUtils.show(error.getMsg());
    }

    @Override
    public void onActionFinish(View view) {
        // The title bar's finish action goes to MainActivity instead of the previous screen.
        onJumpToUnevaluate();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back also routes to MainActivity. super.onKeyUp still runs afterwards with the same key
        // event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onJumpToUnevaluate();
        }
        return super.onKeyUp(keyCode, event);

    }

    private void onJumpToUnevaluate() {
        // readyGo is started before finish, so MainActivity opens as this screen closes.
        readyGo(MainActivity.class);
        finish();
    }

    @Override
    public void getEvaluate(MyEvaluateBean myEvaluateBean) {
        // orderType 0 is shown as dine-in ("堂食"). Any other value is shown as reservation ("预订").
        tvDistribution.setText(myEvaluateBean.getOrderType() == 0 ? "堂食":"预订");
        tvWindow.setText(myEvaluateBean.getShopWindowName());
        // createTime is a timestamp that DateUtil formats down to minutes.
        tvTime.setText(DateUtil.stampToDateMinute(myEvaluateBean.getCreateTime()));
        ratingBar.setStar(myEvaluateBean.getScore());
        safetyRatingbar.setStar(myEvaluateBean.getSafeScore());
        environmentRatingbar.setStar(myEvaluateBean.getEnvironmentScore());
        tasteRatingbar.setStar(myEvaluateBean.getFlavorScore());
        serviceRatingbar.setStar(myEvaluateBean.getServiceScore());
        // The stars are set first, then setListener adds the word labels and hides the rows whose
        // score is 0.
        setListener(myEvaluateBean);
        tvEvaluate.setText(myEvaluateBean.getContent());

        // When the dish list is null, the loop and both text fields are skipped. likeList and
        // disLikeList then stay empty, so the code below hides both sections and both lines.
        ctnMenuEvaluates = myEvaluateBean.getCtnMenuEvaluates();
        if (ctnMenuEvaluates!=null) {
            for (int i = 0; i < ctnMenuEvaluates.size(); i++) {
                //为菜肴评分拼装数据--------开始
                String specNameStr = ctnMenuEvaluates.get(i).getSpecification();
                // A remark line is written only when the dish has a non-empty remark. Dishes
                // without one still appear in the summary and the like or dislike lists.
                if(!StringUtils.isEmpty(ctnMenuEvaluates.get(i).getRemark())) {     //判断用户是否填写评价
                    // The spec is shown in parentheses only when it is non-empty and differs from
                    // the R.string.standard text. This rule is repeated for the summary and for
                    // both lists.
                    if (!TextUtils.isEmpty(specNameStr)&&!ResourcesUtils.getString(R.string.standard).equals(specNameStr)) {       //判断是否有规格属性
                        //【三文鱼(小)】风味独特
                        evaluateBuilder.append("【").append(ctnMenuEvaluates.get(i).getDishName() + "(" + specNameStr + ")").append("】")
                                .append(ctnMenuEvaluates.get(i).getRemark()).append("\r\n");
                    } else {
                        evaluateBuilder.append("【").append(ctnMenuEvaluates.get(i).getDishName()).append("】").append(ctnMenuEvaluates.get(i).getRemark()).append("\r\n");
                    }
                }
                //为菜肴评分拼装数据----------结束

                if (!TextUtils.isEmpty(specNameStr)&&!ResourcesUtils.getString(R.string.standard).equals(specNameStr)) {
                    // Example: dish "Salmon", spec "Small", num 2 gives "Salmon(Small)x2". With
                    // the standard spec, it gives "Salmon x2" without a space, as "Salmonx2".
                    stringBuilder.append(ctnMenuEvaluates.get(i).getDishName() + "(" + specNameStr + ")")
                            .append("x").append(ctnMenuEvaluates.get(i).getNum());
                } else {
                    stringBuilder.append(ctnMenuEvaluates.get(i).getDishName())
                            .append("x").append(ctnMenuEvaluates.get(i).getNum());
                }

                // Two spaces separate consecutive dish entries on the single summary line.
                stringBuilder.append("  ");

                //为用户点赞的数据拼装---------开始
                if (ctnMenuEvaluates.get(i).getStepPraise() == 0) {
                    // stepPraise 0 puts the dish label into likeList, with the spec suffix under
                    // the same rule as the summary.
                    if(!TextUtils.isEmpty(specNameStr)&&!ResourcesUtils.getString(R.string.standard).equals(specNameStr)) {
                        likeList.add(ctnMenuEvaluates.get(i).getDishName() +"(" + specNameStr + ")");
                    } else {
                        likeList.add(ctnMenuEvaluates.get(i).getDishName());
                    }
                } else if (ctnMenuEvaluates.get(i).getStepPraise() == 1) {
                    if(!TextUtils.isEmpty(specNameStr)&&!ResourcesUtils.getString(R.string.standard).equals(specNameStr)) {
                        disLikeList.add(ctnMenuEvaluates.get(i).getDishName() + "(" + specNameStr + ")");
                    } else {
                        disLikeList.add(ctnMenuEvaluates.get(i).getDishName());
                    }
                }
                //为用户点赞的数据拼装---------结束
            }

            // Example: three dishes end as "A x1  B x2  C x1      3种菜肴", a count of entries rather
            // than of units ordered.
            stringBuilder.append("    ");
            stringBuilder.append(ctnMenuEvaluates.size() + "种菜肴");

            // The builders are set as CharSequence after the loop, so the text shows the whole
            // accumulated content.
            tvFoodList.setText(stringBuilder);
            tvFoodEvaluate.setText(evaluateBuilder);
        }

        // Each tag in tabFlowLikeFoodList is a fresh R.layout.tv TextView holding one label. The
        // adapter wraps likeList as it is when built.
        tabFlowLikeFoodList.setAdapter(new TagAdapter<String>(likeList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        tabFlowLikeFoodList, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                // Selection is passed straight to the library's default handling, with no extra
                // action here.
                super.onSelected(position, view);
            }
        });

        // Same tag construction as the like list, applied to disLikeList.
        tabFlowDislikeFoodList.setAdapter(new TagAdapter<String>(disLikeList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        tabFlowDislikeFoodList, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }
        });

        if(flowLikeFoodList!=null) {
            // Existing rows are cleared first, so the rows added by the loops below are the only
            // ones in these containers.
            flowLikeFoodList.removeAllViews();
        }
        if(flowDislikeFoodList!=null){
            flowDislikeFoodList.removeAllViews();
        }

        // One item_food row per liked label. An empty list hides the whole llLike section instead.
        if(ListUtil.isListNotEmpty(likeList)) {
            for (int i = 0; i < likeList.size(); i++) {
                String foodBean = likeList.get(i);
                // Inflated with no parent, then added to flowLikeFoodList at index i. This keeps
                // the rows in list order.
                View food = mInflater.inflate(R.layout.item_food,null);
                TextView foodName = (TextView) food.findViewById(R.id.tv_food_name);
                foodName.setText(foodBean);
                flowLikeFoodList.addView(food,i);
            }
        } else {
            llLike.setVisibility(View.GONE);
        }

        // The dislike rows follow the same pattern, and an empty list hides llDislike.
        if(ListUtil.isListNotEmpty(disLikeList)) {
            for (int i = 0; i < disLikeList.size(); i++) {
                String foodBean = disLikeList.get(i);
                View food = mInflater.inflate(R.layout.item_food,null);
                TextView foodName = (TextView) food.findViewById(R.id.tv_food_name);
                foodName.setText(foodBean);
                flowDislikeFoodList.addView(food,i);
            }
        } else {
            llDislike.setVisibility(View.GONE);
        }

        // The two divider lines are hidden only when both lists are empty. If either list has
        // entries, both lines stay visible.
        if(ListUtil.isListEmpty(likeList)&&ListUtil.isListEmpty(disLikeList)) {
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }


    }




}
