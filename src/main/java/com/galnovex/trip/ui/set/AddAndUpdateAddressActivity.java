/*
 * Lets the user add a new address, or edit or delete an existing one, depending on whether an
 * AddressEntity arrived in the launch extras. initViewsAndEvents fills the form and wires its
 * listeners. Gender, the default flag and the region names and codes live in fields that these
 * listeners, the city picker callback and findRegionCodes update. requestData reads all of them to
 * build an UpdataAddressBean for the update presenter. The presenters answer through the
 * IAddressView callbacks, and a "true" result closes the screen.
 */
package com.galnovex.trip.ui.set;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseActivity;
import com.zendero.framework.library.base.BaseAppCompatActivity;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.view.FormTableView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.galnovex.trip.R;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.AddressEntity;
import com.galnovex.trip.entity.UpdataAddressBean;
import com.galnovex.trip.presenter.IDeleteAddressByIdPresenter;
import com.galnovex.trip.presenter.IUpdateAddressPresenter;
import com.galnovex.trip.presenter.impl.DeleteAddressPresenterImpl;
import com.galnovex.trip.presenter.impl.UpdateAddressPresenterImpl;
import com.galnovex.trip.view.IAddressView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Scanner;

/**
 * Description：包含添加、更新、删除三种操作
 */
public class AddAndUpdateAddressActivity extends BaseActivity implements IAddressView {

    /**
     * Log tag for the region lookup failure and for the picker selection result.
     */
    private static final String TAG = "AddModifyAddress";

    @BindView(R.id.form_user_name)
    FormTableView formUserName;
    @BindView(R.id.form_gender)
    FormTableView formGender;
    @BindView(R.id.form_phone_number)
    FormTableView formPhone;
    @BindView(R.id.form_address)
    FormTableView formAddress;
    @BindView(R.id.form_detail_address)
    FormTableView formDetailAddress;
    @BindView(R.id.form_check_default)
    FormTableView formCheckDefault;
    @BindView(R.id.cb_agree_user_info)
    CheckBox checkAgreeUserInfo;
    @BindView(R.id.ll_whole_content)
    LinearLayout llWholeContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    // 性别、省市地区编码
    private String gender;
    /**
     * These names and codes are what requestData sends. Edit mode starts them on the entity's own
     * region, and the picker's onSelected changes them.
     */
    private String defaultProvinceName = "北京";
    private String defaultProvinceCode = "110000";
    private String defaultCityName = "北京市";
    private String defaultCityCode = "110000";
    private String defaultDistrict = "海淀区";
    private String defaultDistrictCode = "110108";

    //城市选择器
    public CityConfig.WheelType mWheelType = CityConfig.WheelType.PRO_CITY_DIS;
    /**
     * Initialised with this activity in initViewsAndEvents before any dialog is shown;
     * showSelectAddressDialog gives it a new config on every opening.
     */
    CityPickerView mCityPickerView = new CityPickerView();

    //默认地址
    private String isDefault = "0";

    //当前登录用户的id
    private int userid;

    //修改或删除地址时的地址信息
    private AddressEntity addressEntity;
    /**
     * Copied from the entity in edit mode and null in add mode; requestData sends it with updates,
     * and the cancel button passes it to the delete request.
     */
    private String addressId;

    //地址修改逻辑
    private IUpdateAddressPresenter updateAddressPresenter;

    //地址删除逻辑
    private IDeleteAddressByIdPresenter deleteAddressByIdPresenter;


    @Override
    protected boolean isApplyKitKatTranslucency() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing entry leaves addressEntity null and puts the screen in add mode;
        // initViewsAndEvents reads this field, so it relies on this method having run first.
        addressEntity = (AddressEntity) extras.getSerializable("addressEntity");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.act_update_address;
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
    protected View getLoadingTargetView() {
        return llWholeContent;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initViewsAndEvents() {
        // The mode is decided only by whether an entity was passed in, and the same test later
        // picks the button setup and the success toast.
        setHeaderTitle(addressEntity == null ? "添加地址" : "修改地址");

        // The picker is set up once here; later openings only change its config.
        mCityPickerView.init(this);
        // Shows the preset Beijing region in add mode; in edit mode the block below replaces this
        // text with the entity's own region.
        String defaultAddress = defaultProvinceName + defaultCityName + defaultDistrict;
        formAddress.setRightText(defaultAddress);


        // Radio id 1 maps to gender "1" and any other checked id maps to "0"; the gender field
        // stays null until this listener fires, and checkInfoCorrect tests the radio state, not
        // the field.
        formGender.addOnRadioCheckChangeListener((radioGroup, checkedId) -> {
            if (checkedId == 1) {
                gender = "1";
            } else {
                gender = "0";
            }
        });

        formAddress.addOnFormDropDownListener(() -> {
            showSelectAddressDialog();
        });


        // Keeps isDefault as the string "1" or "0" that requestData sends.
        formCheckDefault.setOnToggleClickListener(isChecked -> {
            if (isChecked) {
                isDefault = "1";
            } else {
                isDefault = "0";
            }
        });


        if (addressEntity != null) {
            formUserName.setRightText(addressEntity.getName());
            formPhone.setRightText(addressEntity.getMobile());
            formAddress.setRightText(addressEntity.getProvince() + addressEntity.getCity() + addressEntity.getDistrict());
            defaultProvinceName = addressEntity.getProvince();
            defaultCityName = addressEntity.getCity();
            defaultDistrict = addressEntity.getDistrict();
            // Must come after the three name assignments, because the lookup matches on those
            // names; a name missing from the asset leaves that code, and every code below it,
            // null.
            findRegionCodes();
            formDetailAddress.setRightText(addressEntity.getAddress());
            // Starting from the entity's stored value means an untouched toggle sends the flag
            // unchanged.
            isDefault = String.valueOf(addressEntity.getIsDefault());
            formCheckDefault.setChecked(addressEntity.getIsDefault() == 1);

            //判断性别是男还是女
            if ("0".equals(addressEntity.getGender())) {
                formGender.setRadioChecked(0);
            } else {
                formGender.setRadioChecked(1);
            }

            //得到地址表的主键
            addressId = addressEntity.getAddressId();

        } else {
            // Hidden in add mode because this button deletes the address, and no addressId exists
            // yet.
            tvCancel.setVisibility(View.GONE);
            tvConfirm.setText("确认添加");
        }

        // With no logged-in user, userid keeps its default of 0, and requestData sends that value
        // as the user and modifier id.
        if (UserDbManager.getLoginUser() != null) {
            //当本地存在用户信息，则取出userid
            userid = UserDbManager.getLoginUser().getUser_id();
        }

        //初始化更新地址Presenter
        updateAddressPresenter = new UpdateAddressPresenterImpl(this);

        //初始化删除地址的Presenter
        deleteAddressByIdPresenter = new DeleteAddressPresenterImpl(this);
    }

    /** The codes of the region names in use, as the picker's data (china_city_data.json) has them; null when not there. */
    private void findRegionCodes() {
        // The \A delimiter makes Scanner return the whole stream as one token, so the full asset
        // is parsed as one array. Lookups go province, then its cityList, then that city's
        // cityList of districts. On IOException no code is reassigned and the earlier values stay.
        try (InputStream in = getAssets().open("china_city_data.json")) {
            JSONArray provinces = JSON.parseArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            JSONObject province = byName(provinces, defaultProvinceName);
            JSONObject city = byName(province == null ? null : province.getJSONArray("cityList"), defaultCityName);
            JSONObject district = byName(city == null ? null : city.getJSONArray("cityList"), defaultDistrict);
            // Each code is set only after all three lookups, so a miss writes null for that level
            // instead of keeping the preset code.
            defaultProvinceCode = province == null ? null : province.getString("id");
            defaultCityCode = city == null ? null : city.getString("id");
            defaultDistrictCode = district == null ? null : district.getString("id");
        } catch (IOException e) {
            Log.e(TAG, "findRegionCodes: ", e);
        }
    }

    /**
     * Linear scan that returns the first entry whose name equals the given name exactly. A null
     * list or no match returns null, which lets findRegionCodes chain the levels without separate
     * null checks.
     */
    private static JSONObject byName(JSONArray list, String name) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.getJSONObject(i).getString("name").equals(name)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    private void showSelectAddressDialog() {
        // Rebuilt on every opening so the wheels start at the current names, which after a
        // selection are the last region chosen.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(6)
                .province(defaultProvinceName)
                .city(defaultCityName)
                .district(defaultDistrict)
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .setCityWheelType(mWheelType)
                //自定义item布局
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)
                .build();
        //设置确认按钮文字颜色
        cityConfig.setConfirmTextColorStr("#e60113");
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The builder only feeds the log line below; the fields are what requestData later
                // sends.
                StringBuilder sb = new StringBuilder();
                sb.append("选择的结果：\n");
                // Each level is updated only when the picker returns it, so a null bean keeps the
                // previous name and code for that level.
                if (province != null) {
                    sb.append(province.getName()).append(" ").append(province.getId()).append("\n");
                    defaultProvinceName = province.getName();
                    defaultProvinceCode = province.getId();
                }

                if (city != null) {
                    sb.append(city.getName()).append(" ").append(city.getId()).append("\n");
                    defaultCityName = city.getName();
                    defaultCityCode = city.getId();
                }

                if (district != null) {
                    sb.append(district.getName()).append(" ").append(district.getId()).append("\n");
                    defaultDistrict = district.getName();
                    defaultDistrictCode = district.getId();
                }
                // The displayed text is rebuilt from the fields, so it always matches what will be
                // submitted.
                formAddress.setRightText(defaultProvinceName + defaultCityName + defaultDistrict);
                Log.e(TAG, "onSelected: " + sb.toString());
            }

            @Override
            public void onCancel() {
                // Cancelling only shows a toast; the fields and the displayed address stay as they
                // were.
                ToastUtils.show("已取消");
            }
        });
        mCityPickerView.showCityPicker();
    }

    @Override
    public void showException(String msg) {
        // Errors replace the content with the empty-state image and the message.
        showEmpty(R.mipmap.ic_data_empty, msg);
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // Business errors reuse the same empty-state display, showing the error bean's message.
        showException(error.getMsg());
    }


    @Override
    public void getAddressList(List<AddressEntity> addressEntityList) {

    }

    @Override
    public void getAddressById(AddressEntity addressEntity) {

    }

    @Override
    public void getDefaultAddress(AddressEntity addressEntity) {

    }


    @Override
    public void deleteAddress(String result) {
        // Only the exact string "true" counts as success; any other result leaves the screen open
        // with no message from this method.
        if ("true".equals(result)) {
            ToastUtils.show("地址删除成功！");
            finish();
        }
    }

    @Override
    public void updateAddress(String result) {
        if ("true".equals(result)) {
            // A null entity means this request was an add, which picks the toast text.
            if (addressEntity == null) {
                ToastUtils.show("地址添加成功！");
            } else {
                ToastUtils.show("地址更新成功！");
            }
            finish();
        }
    }

    private void requestData() {

        // Validation runs first, including on every retry from the network-error view.
        if (!checkInfoCorrect()) {
            return;
        }

        if (NetUtils.isNetworkConnected(AddAndUpdateAddressActivity.this)) {

            UpdataAddressBean updataAddressBean = new UpdataAddressBean();
            updataAddressBean.setName(formUserName.getRightText());
            updataAddressBean.setMobile(formPhone.getRightText());
            updataAddressBean.setAddress(formDetailAddress.getRightText());
            updataAddressBean.setProvince(defaultProvinceName);
            updataAddressBean.setProvinceCode(defaultProvinceCode);
            updataAddressBean.setCity(defaultCityName);
            updataAddressBean.setCityCode(defaultCityCode);
            updataAddressBean.setDistrict(defaultDistrict);
            updataAddressBean.setDistrictCode(defaultDistrictCode);
            updataAddressBean.setGender(gender);
            updataAddressBean.setIsDefault(isDefault);

            updataAddressBean.setUser_id(userid);

            // Only edit mode attaches addressId and modifierId; otherwise add and update send the
            // same fields through the same presenter call.
            if (addressEntity != null) {
                updataAddressBean.setAddressId(addressId);
                updataAddressBean.setModifierId(userid);
            }
            // The reply comes back through updateAddress.
            updateAddressPresenter.requestUpdateAddress(updataAddressBean);
        } else {
            showNetworkError();
        }
    }

    private void showNetworkError() {
        // The retry action re-enters requestData, so the form is validated and connectivity is
        // checked again.
        toggleNetworkError(true, (view) -> requestData());
    }


    //判断用户输入的地址信息是否正确
    private boolean checkInfoCorrect() {

        //当用户名为空时
        if (formUserName.getRightText().isEmpty()) {
            // The checks run in form order and stop at the first failure, so each attempt shows at
            // most one toast.
            ToastUtils.show("用户名不能为空");
            return false;
        }

        //当性别默认值为-1时，说明用户没有选择性别
        if (formGender.getRadioCheck() == -1) {
            ToastUtils.show("性别不能为空");
            return false;
        }
        //当手机号为空时
        if (formPhone.getRightText().isEmpty()) {
            ToastUtils.show("手机号不能不能为空");
            return false;
        }

        // Only emptiness is tested; the region itself is never validated, since it always holds a
        // preset or a picked value.
        if (formDetailAddress.getRightText().isEmpty()) {
            ToastUtils.show("详细地址不能不能为空");
            return false;
        }


        // The consent box is checked last, after all the fields are filled.
        if (!checkAgreeUserInfo.isChecked()) {
            ToastUtils.show("请先同意收集您个人信息的说明");
            return false;
        }

        //当以上情况全部不符合时
        return true;
    }

    /**
     * Cancel deletes the address instead of dismissing the screen; it is visible only in edit
     * mode, where addressId has been set.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                //提交用户修改的地址信息
                requestData();
                break;
            case R.id.tv_cancel:
                //删除用户选中的地址
                deleteAddressByIdPresenter.requestDeleteAddressById(addressId);
                break;
        }
    }
}
