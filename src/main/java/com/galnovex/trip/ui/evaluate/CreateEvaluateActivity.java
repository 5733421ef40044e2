/*
 * Collects an order review: an overall star rating, four sub-ratings, free text, an anonymity
 * switch and an optional like or dislike with a remark per dish. initViewsAndEvents asks the
 * presenter for the order's dishes, and getFoodList builds one row and one CtnMenuEvaluatesBean
 * per dish, with the row's listeners writing straight into that bean. On submit, onClick copies
 * only the marked beans into newMenuEvaluates, packs the ratings and text into a
 * CreateEvaluateEntity and hands it to the presenter. The presenter reports back through
 * createEvaluate, getFoodList, showException and showBusinessError, and onActionFinish asks before
 * leaving an unfinished review.
 */
package com.galnovex.trip.ui.evaluate;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.zendero.framework.library.view.SwitchButton;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.ADA_SingleFoodEvaluate;
import com.galnovex.trip.entity.CreateEvaluateEntity;
import com.galnovex.trip.entity.FoodBean;
import com.galnovex.trip.presenter.impl.CreateEvaluatePresenterImpl;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.InputUtils;
import com.galnovex.trip.view.ICreateEvaluateView;
import com.galnovex.trip.widgets.CustomRatingBar;
import com.galnovex.trip.widgets.ScrollListView;
import com.galnovex.trip.widgets.dialog.DIA_Alert;
import com.galnovex.trip.widgets.dialog.DIA_DoubleConfirm;

import java.util.ArrayList;
import java.util.List;

/**
 * Summary：  发表评价的界面
 */
public class CreateEvaluateActivity extends BaseActivity implements ICreateEvaluateView {
    @BindView(R.id.ratingbar)
    CustomRatingBar ratingBar;
    @BindView(R.id.sb_anonymous)
    SwitchButton mSwitchButton;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_word_number)
    TextView tvNumber;
    @BindView(R.id.tv_user_comments)
    EditText etUserComments;
    @BindView(R.id.tv_comments_note)
    TextView tvCommentsNote;
    @BindView(R.id.layout_loading_view)
    LinearLayout layoutLoadingView;
    @BindView(R.id.ll_food_evaluate)
    LinearLayout llFoodEvaluate;
    @BindView(R.id.lv_single_food_evaluate)
    ScrollListView lvSingleFoodEvaluate;
    @BindView(R.id.ll_single_food_evaluate)
    LinearLayout llSingleFoodEvaluate;
    @BindView(R.id.ll_single_sorce)
    LinearLayout llSingleSorce;
    @BindView(R.id.tv_total_evaluate)
    TextView tvTotalEvaluate;
    @BindView(R.id.safetyRatingbar)
    CustomRatingBar safetyRatingbar;
    @BindView(R.id.tv_safety_evaluate)
    TextView tvSafetyEvaluate;
    @BindView(R.id.tasteRatingbar)
    CustomRatingBar tasteRatingbar;
    @BindView(R.id.tv_taste_evaluate)
    TextView tvTasteEvaluate;
    @BindView(R.id.environmentRatingbar)
    CustomRatingBar environmentRatingbar;
    @BindView(R.id.serviceRatingbar)
    CustomRatingBar serviceRatingbar;
    @BindView(R.id.tv_environment_evaluate)
    TextView tvEnvironmentEvaluate;
    @BindView(R.id.tv_service_evaluate)
    TextView tvServiceEvaluate;

    /**
     * Sent as the anonymous flag: 1 until the switch reports a change, then 1 for checked and 0
     * for unchecked.
     */
    private int isAnonymous = 1;
    /**
     * Character cap for the main comment box, enforced in its TextWatcher and mirrored by the
     * counter.
     */
    private int maxLen = 200;
    ADA_SingleFoodEvaluate ada_singleFoodEvaluate;
    /**
     * One bean per dish, in the order getFoodList received them; each row's listeners mutate its
     * bean in place, so this list always holds the current choices.
     */
    List<CreateEvaluateEntity.CtnMenuEvaluatesBean> ctnMenuEvaluates = new ArrayList<>();
    /**
     * Only the beans marked like or dislike; rebuilt on every submit attempt and sent as the dish
     * part of the review.
     */
    List<CreateEvaluateEntity.CtnMenuEvaluatesBean> newMenuEvaluates = new ArrayList<>();
    private List<FoodBean> foodBeanList = new ArrayList<>();
    private String order_id;
    private CreateEvaluatePresenterImpl createEvaluatePresenter;
    /**
     * Overall star count; 0 means not yet rated, and onClick refuses to submit in that case.
     */
    private int starNum;
    private int environmentStarNum;
    private int serviceStarNum;
    private int safetyStarNum;
    private int tasteStarNum;
    /**
     * Set during submit when at least one dish is marked.
     */
    private boolean likeFlag = false;
    private int fromFlag; //从哪个页面进入

    @Override
    protected boolean isApplyKitKatTranslucency() {

        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing order id becomes an empty string, so later string use and the success bundle
        // never see null.
        order_id = extras.getString("order_id_key") == null ? "" : extras.getString("order_id_key");
        // Defaults to -1 when absent; it is only carried through to the success screen.
        fromFlag = extras.getInt("DataInt",-1);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_create_new_evaluate;
    }

    @Override
    protected View getLoadingTargetView() {
        return layoutLoadingView;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getResources().getString(R.string.title_comments));
        setListener();
        //调用活动菜品列表
        createEvaluatePresenter = new CreateEvaluatePresenterImpl(this, this);
        createEvaluatePresenter.getFoodList(order_id);
        ada_singleFoodEvaluate = new ADA_SingleFoodEvaluate(this);
        lvSingleFoodEvaluate.setAdapter(ada_singleFoodEvaluate);
    }

    private void setListener() {
        // The float rating is cast to int, so a value such as 3.5 becomes 3. Any value above 0
        // reveals the sub-score block, which stays visible afterwards; 0 hides only the label.
        // Values outside 0 to 5 leave the label text unchanged.
        ratingBar.setOnRatingChangeListener((RatingCount) -> {
            starNum = (int) RatingCount;
            if (starNum > 0) {
                llSingleSorce.setVisibility(View.VISIBLE);
                tvTotalEvaluate.setVisibility(View.VISIBLE);
            }
            switch (starNum) {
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
        });
        // The four sub-rating listeners work alike: they store the truncated star count, show the
        // label only above 0 and pick one of five fixed texts for 1 to 5. An unrated sub-score
        // stays 0 and is still sent.
        serviceRatingbar.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                serviceStarNum = (int) RatingCount;
                if (serviceStarNum > 0) {
                    tvServiceEvaluate.setVisibility(View.VISIBLE);
                } else {
                    tvServiceEvaluate.setVisibility(View.GONE);
                }
                switch (serviceStarNum) {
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
            }
        });

        safetyRatingbar.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                safetyStarNum = (int) RatingCount;
                if (safetyStarNum > 0) {
                    tvSafetyEvaluate.setVisibility(View.VISIBLE);
                } else {
                    tvSafetyEvaluate.setVisibility(View.GONE);
                }
                switch (safetyStarNum) {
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
            }
        });


        tasteRatingbar.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                tasteStarNum = (int) RatingCount;
                if (tasteStarNum > 0) {
                    tvTasteEvaluate.setVisibility(View.VISIBLE);
                } else {
                    tvTasteEvaluate.setVisibility(View.GONE);
                }
                switch (tasteStarNum) {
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
            }
        });


        environmentRatingbar.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                environmentStarNum = (int) RatingCount;
                if (environmentStarNum > 0) {
                    tvEnvironmentEvaluate.setVisibility(View.VISIBLE);
                } else {
                    tvEnvironmentEvaluate.setVisibility(View.GONE);
                }
                switch (environmentStarNum) {
                    case 0:
                        tvEnvironmentEvaluate.setVisibility(View.GONE);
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
        });

        // Keeps isAnonymous in step with the switch; the field's default applies until the first
        // change.
        mSwitchButton.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                isAnonymous = 1;
            } else {
                isAnonymous = 0;
            }

        });
        etUserComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims the box to maxLen first, so the counter update below sees the capped text.
                // The counter is only refreshed when the length fits the cap, e.g. a paste that
                // briefly reaches 205 characters does not show 205.
                InputUtils.limitTextLengh(etUserComments, maxLen);
                if (etUserComments.getText().toString().length() <= maxLen) {
                    tvNumber.setText(s.toString().length() + "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The overall rating is the only mandatory input; without it an alert dialog
                // explains and nothing is sent.
                if (starNum != 0) {
                    if (doValid()) {
                        // rebuild the selection on every submit attempt
                        newMenuEvaluates.clear();
                        likeFlag = false;
                        // stepPraise holds "0" for like, "1" for dislike and "" for neither, as
                        // set by the row listeners. For example, with three dishes of which only
                        // the second is liked, newMenuEvaluates ends up with that one bean.
                        if (ListUtil.isListNotEmpty(ctnMenuEvaluates)) {
                            for (int i = 0; i < ctnMenuEvaluates.size(); i++) {
                                if ("1".equals(ctnMenuEvaluates.get(i).getStepPraise()) || "0".equals(ctnMenuEvaluates.get(i).getStepPraise())) {
                                    newMenuEvaluates.add(ctnMenuEvaluates.get(i));
                                    likeFlag = true;

                                }

                            }

                        }
                        // When the order has dishes, at least one must be marked before sending;
                        // when it has none, the review goes out with an empty dish list.
                        if (likeFlag || !ListUtil.isListNotEmpty(ctnMenuEvaluates)) {
                            CreateEvaluateEntity createEvaluateEntity = new CreateEvaluateEntity();
                            // The comment is trimmed here, while doValid looked at the untrimmed
                            // text.
                            createEvaluateEntity.content = etUserComments.getText().toString().trim();
                            createEvaluateEntity.score = StringUtil.getString(starNum);
                            createEvaluateEntity.environmentScore = StringUtil.getString(environmentStarNum);
                            createEvaluateEntity.serviceScore = StringUtil.getString(serviceStarNum);
                            createEvaluateEntity.flavorScore = StringUtil.getString(tasteStarNum);
                            createEvaluateEntity.safeScore = StringUtil.getString(safetyStarNum);
                            createEvaluateEntity.anonymous = StringUtil.getString(isAnonymous);
                            createEvaluateEntity.orderId = StringUtil.getString(order_id);
                            createEvaluateEntity.setCtnMenuEvaluates(newMenuEvaluates);
                            // The result arrives asynchronously through createEvaluate or one of
                            // the error callbacks.
                            createEvaluatePresenter.createEvaluate(Constants.TOKEN, order_id, createEvaluateEntity);
                        }
                        else{

                            ToastUtils.show(getString(R.string.like_hint));
                        }
                    }
                } else {
                    alertUser(getString(R.string.note_star_default));
                }
                break;

        }
    }

    /**
     * Blocks only text that is non-empty but all whitespace: "   " fails with a toast, while ""
     * passes, because the comment itself is optional.
     */
    private boolean doValid() {
        String inputContent = etUserComments.getText().toString();

        if (!TextUtils.isEmpty(inputContent) && TextUtils.isEmpty(inputContent.trim())) {
                ToastUtils.show(getResources().getString(R.string.note_for_comment));
                return false;
            }

        return true;
    }

    public void alertUser(String message) {
        // A one-button dialog that only dismisses itself; nothing else changes.
        DIA_Alert.showDialog(this, StringUtil.getString(message), getString(R.string.i_know), (dialog, which) -> dialog.dismiss());

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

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
    public void showBusinessError(ErrorBean e) {

        ToastUtils.show(e.getMsg());
    }

    /**
     * Leaving needs confirmation: the positive button closes the screen and discards the input,
     * and the negative one only closes the dialog.
     */
    @Override
    public void onActionFinish(View view) {
        DIA_DoubleConfirm.Builder assignBuilder = new DIA_DoubleConfirm.Builder(this);
        assignBuilder.setTitle(getString(R.string.evaluation_not_finish));
        assignBuilder.setPositiveButton(getString(R.string.confim), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });

        assignBuilder.setNegativeButton(getString(R.string.cancel_common), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        assignBuilder.create().show();
    }

    @Override
    public void createEvaluate(String bean) {
        ToastUtils.show(getResources().getString(R.string.note_release_successful));
        Bundle bundle = new Bundle();
        Elog.e("orderId", order_id);
        bundle.putString("orderId", order_id);
        bundle.putInt("DataInt", fromFlag);
        readyGo(ACT_EvaluateSuccess.class, bundle);
        finish();
    }

    @Override
    public void getFoodList(List<FoodBean> data) {

        // Null or empty data hides the whole dish section and leaves ctnMenuEvaluates empty, which
        // lets onClick send without dish marks.
        if (ListUtil.isListNotEmpty(data)) {
            foodBeanList = data;
            // The same list feeds the adapter-backed list view and the rows inflated into
            // llSingleFoodEvaluate below.
            ada_singleFoodEvaluate.update(data);
            if (foodBeanList != null) {
                for (int i = 0; i < foodBeanList.size(); i++) {
                    FoodBean foodBean = foodBeanList.get(i);
                    // Each dish starts unmarked, with empty strings in the two fields after its
                    // id; the listeners below capture this bean and update it.
                    CreateEvaluateEntity.CtnMenuEvaluatesBean ctnMenuEvaluatesBean = new CreateEvaluateEntity.CtnMenuEvaluatesBean(foodBean.getId(), "", "");
                    ctnMenuEvaluates.add(ctnMenuEvaluatesBean);

                    View food = LayoutInflater.from(this).inflate(R.layout.item_single_food_evaluate, null);
                    TextView tvFoodName = (TextView) food.findViewById(R.id.tv_food_name);
                    EditText etSingleFoodEvaluate = (EditText) food.findViewById(R.id.et_single_food_evaluate);
                    LinearLayout rgFoodEvaluate = (LinearLayout) food.findViewById(R.id.rg_food_evaluate);
                    CheckBox initBox = (CheckBox) food.findViewById(R.id.rb_init);
                    CheckBox like = (CheckBox) food.findViewById(R.id.rb_like);
                    CheckBox dislike = (CheckBox) food.findViewById(R.id.rb_dislike);
                    String standard = foodBeanList.get(i).getSpecification();
                    // The specification is appended in brackets unless it is empty or equals the
                    // R.string.standard text, e.g. a name and spec "L" show as the name followed
                    // by "(L)".
                    if (!TextUtils.isEmpty(standard) && !ResourcesUtils.getString(R.string.standard).equals(standard)) {
                        tvFoodName.setText(foodBeanList.get(i).getName() + "(" + standard + ")");
                    } else {
                        tvFoodName.setText(foodBeanList.get(i).getName());
                    }
                    // Like and dislike are exclusive. Checking like first unchecks dislike;
                    // dislike's listener then hides the remark box and clears stepPraise, after
                    // which this branch shows the box again and stores "0", so the final state is
                    // "liked".
                    like.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                dislike.setChecked(false);
                                etSingleFoodEvaluate.setVisibility(View.VISIBLE);
                                ctnMenuEvaluatesBean.setStepPraise("0");
                            } else {
                                etSingleFoodEvaluate.setVisibility(View.GONE);
                                ctnMenuEvaluatesBean.setStepPraise("");
                            }
                        }
                    });
                    dislike.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                like.setChecked(false);
                                etSingleFoodEvaluate.setVisibility(View.VISIBLE);
                                // Dislike is stored as "1", which onClick accepts just like "0".
                                ctnMenuEvaluatesBean.setStepPraise("1");
                            } else {
                                etSingleFoodEvaluate.setVisibility(View.GONE);
                                ctnMenuEvaluatesBean.setStepPraise("");
                            }
                        }
                    });
                    etSingleFoodEvaluate.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The remark is copied on every keystroke and is kept even after the
                            // mark is cleared; it is only sent if the dish is still marked at
                            // submit time.
                            ctnMenuEvaluatesBean.setRemark(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // Inserting at index i keeps the rows in the same order as foodBeanList and
                    // ctnMenuEvaluates.
                    llSingleFoodEvaluate.addView(food, i);
                }

            }
        } else {

            llFoodEvaluate.setVisibility(View.GONE);
        }
    }
}
