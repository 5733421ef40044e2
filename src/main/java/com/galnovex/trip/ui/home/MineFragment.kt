/*
 * Shows the logged-in user's name, company, avatar, meal-subsidy balance and coupon count, and
 * sends taps on its rows to other screens. Setup creates two presenters and asks a third for the
 * "myself" icon links. It reads the user from the local database, then calls refreshData, which
 * requests the summary again each time the fragment becomes visible. Presenter callbacks fill
 * shared fields. getIconList stores the link values that click handlers read. requestMineData
 * stores the formatted balance that the account route later passes on.
 * requestPayTypeByCompanyIdInfo turns pay-type codes into permission flags before navigating.
 */
package com.galnovex.trip.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.hjq.toast.ToastUtils
import com.zendero.framework.library.base.BaseFragment
import com.zendero.framework.library.bean.ErrorBean
import com.zendero.framework.library.common.utils.ListUtil
import com.zendero.framework.library.common.utils.StringUtil
import com.zendero.framework.library.utils.click.clickWithTrigger
import com.galnovex.trip.R
import com.galnovex.trip.databinding.FraMineBinding
import com.galnovex.trip.db.entity.NewUserEntity
import com.galnovex.trip.db.manager.UserDbManager
import com.galnovex.trip.entity.HomeIconEntity
import com.galnovex.trip.entity.MineDataBean
import com.galnovex.trip.presenter.impl.GetIconByVersionPresenterImpl
import com.galnovex.trip.presenter.impl.MineDataPresenterImpl
import com.galnovex.trip.presenter.impl.PayTypeByCompanyIdPresenterImpl
import com.galnovex.trip.ui.set.ACT_OrderManage
import com.galnovex.trip.ui.set.CouponListActivity
import com.galnovex.trip.ui.set.MealCardListActivity
import com.galnovex.trip.ui.set.SettingActivity
import com.galnovex.trip.util.Constants
import com.galnovex.trip.util.IntentUtil
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.util.UrlCombineUtil
import com.galnovex.trip.view.IGetIconView
import com.galnovex.trip.view.IMineDataView
import com.galnovex.trip.view.IPaytypeByCompanyIdView
import com.galnovex.trip.widgets.GlideCircleTransform
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment(), IMineDataView, IPaytypeByCompanyIdView,
    IGetIconView {
    /**
     * Assigned in initViewsAndEvents; refreshData calls it, so refreshData must not run before
     * that setup, or reading the lateinit property throws.
     */
    private lateinit var mineDataPresenter: MineDataPresenterImpl
    //企业支付方式查询接口Presenter
    private lateinit var payTypeIdPresenter: PayTypeByCompanyIdPresenterImpl
    // 是否不支持餐补
    private var cannotMealSubsidy: Boolean? = null
    // 账户余额
    private var accountBalance: String? = null
    //获取Icon信息
    private var SYSICON00001: String? = null //待我审批
    private var SYSICON00002: String? = null //我的审批
    private var SYSICON00003: String? = null //我的差标
    private var SYSICON00004: String? = null //常用旅客
    private var ICON00084587: String? = null //智能客服

    //用户信息
    private var userEntity: NewUserEntity? = null

    /**
     * Assigned in onCreateView, so every use of binding needs the view to have been created.
     */
    private lateinit var binding: FraMineBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fra_mine, container, false)
        return binding.root
    }

    override fun onFirstUserVisible() {}

    override fun onUserVisible() {
        if (isPrepared) {
            refreshData()
        }
    }

    override fun onUserInvisible() {}

    override fun getLoadingTargetView(): Void? {
        return null
    }

    /**
     * The presenters are created before refreshData runs, because refreshData calls
     * mineDataPresenter.
     */
    override fun initViewsAndEvents() {
        mineDataPresenter = MineDataPresenterImpl(this)
        payTypeIdPresenter = PayTypeByCompanyIdPresenterImpl(this)
        // The presenter is not kept; its answer comes back through getIconList.
        GetIconByVersionPresenterImpl(this).queryIcon("myself")
        userEntity = UserDbManager.getLoginUser()
        if (userEntity != null) {
            // The field is a mutable property, so Kotlin cannot smart-cast it after the null check
            // and !! is needed.
            binding.tvUserName.setText(userEntity!!.actualName)
            binding.tvUserCompany.setText(userEntity!!.companyname)
        }

        if (arguments != null) {
            // The "DataBean" argument goes to refreshMsgCount, which currently displays nothing.
            refreshMsgCount(arguments!!.getString("DataBean"))
        }
        refreshData()
        onClick()
    }


    private fun onClick() {
        binding.tvDwsp.clickWithTrigger {
            SYSICON00001?.let {
                UrlCombineUtil.combine(requireActivity(), getString(R.string.daiwoshenpi), it)
            }
        }
        binding.tvWdsp.clickWithTrigger {
            SYSICON00002?.let {
                UrlCombineUtil.combine(requireActivity(), getString(R.string.wodeshenpi), it)
            }
        }

        binding.formWdcb.clickWithTrigger {
            SYSICON00003?.let {
                UrlCombineUtil.combine(requireActivity(), getString(R.string.wodechaibiao), it)
            }
        }

        binding.formCylk.clickWithTrigger {
            SYSICON00004?.let {
                UrlCombineUtil.combine(requireActivity(), getString(R.string.changyonglvke), it)
            }
        }

        binding.formCustomerService.clickWithTrigger {
            ICON00084587?.let {
                UrlCombineUtil.combine(requireActivity(), "智能客服", it)
            }
        }

        binding.tvUserName.clickWithTrigger {
            IntentUtil.intentToAccountInfor(mContext)
        }

        binding.tvSetting.clickWithTrigger {
            readyGo(SettingActivity::class.java)
        }

        // The answer arrives in requestPayTypeByCompanyIdInfo with route "meal", which decides
        // whether to open the meal screen or show a toast.
        binding.llMealSubsidy.clickWithTrigger {
            userEntity?.let {
                payTypeIdPresenter.requestPayTypeByCompanyId(it.company_id, "meal")
            }
        }

        binding.llCoupon.clickWithTrigger {
            readyGo(CouponListActivity::class.java)
        }

        // Unlike the meal row, this also requires a non-empty company_id before asking for pay
        // types with route "account".
        binding.tvZhgl.clickWithTrigger {
            if (userEntity != null && !TextUtils.isEmpty(userEntity?.company_id)) {
                payTypeIdPresenter.requestPayTypeByCompanyId(userEntity!!.company_id, "account")
            }
        }

        binding.tvFkgl.clickWithTrigger {
            readyGo(MealCardListActivity::class.java)
        }

        // Assumes the host activity is MainActivity; the four order buttons pass indexes 0 to 3 to
        // switchToOrder.
        binding.tvAllOrder.clickWithTrigger {
            (requireActivity() as MainActivity).switchToOrder(0)
        }

        binding.tvWaitToPay.clickWithTrigger {
            (requireActivity() as MainActivity).switchToOrder(1)
        }

        binding.tvOrderUnused.clickWithTrigger {
            (requireActivity() as MainActivity).switchToOrder(2)
        }

        binding.tvOrderCompleted.clickWithTrigger {
            (requireActivity() as MainActivity).switchToOrder(3)
        }

        binding.formWdxx.clickWithTrigger {
            readyGo(MessageListActivity::class.java)
        }

        binding.formUserProtocol.clickWithTrigger {
            IntentUtil.intentToWebView(
                requireActivity(),
                "用友商旅云注册协议",
                UrlCombineUtil.getServiceContentUrl(0, 0),
                true
            )
        }

        binding.formPrivacyPolicy.clickWithTrigger {
            IntentUtil.intentToWebView(
                requireActivity(),
                "用友商旅云隐私条款",
                UrlCombineUtil.getPrivacyPolicyUrl(0, 0),
                true
            )
        }
    }

    /**
     * Reloads the user from the database on every call, so changes made on other screens appear.
     * The summary is requested only when a user is logged in, and its result arrives in
     * requestMineData.
     */
    fun refreshData() {
        userEntity = UserDbManager.getLoginUser()
        initUserLogo()
        userEntity?.let { mineDataPresenter.requestMineData(it.user_id.toString()) }
    }

    private fun initUserLogo() {
        if (userEntity != null) {
            // The avatar address is built by appending the stored avatar path to the request base
            // URL.
            val mUserLogo = RequestManager.getInstance().BASE_URL + userEntity?.avatar
            Glide.with(requireActivity())
                .load(mUserLogo)
                .placeholder(R.drawable.ic_user_default)
                .error(R.drawable.ic_user_default)
                .transform(GlideCircleTransform(mContext))
                .crossFade()
                .into(object : SimpleTarget<GlideDrawable>() {
                    // A custom target sets the drawable on the portrait view when the
                    // circular-cropped image is ready.
                    override fun onResourceReady(resource: GlideDrawable, glideAnimation: GlideAnimation<in GlideDrawable>) {
                        binding.ivUserPortrait.setImageDrawable(resource)
                    }
                })
        }
    }

    /**
     * 接收到更新消息
     *
     * @param count 未读消息数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUnreadMsg(count: String) {
        // Runs on the main thread, as the subscribe annotation asks. Any exception is printed and
        // not rethrown, so a failure here does not reach the event bus.
        try {
            refreshMsgCount(count)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 处理未读消息数，目前不做显示
     */
    private fun refreshMsgCount(count: String?) {
        // The branch is empty, so the count has no visible effect.
        if (count != null && count.length == 0) {
        }
    }

    override fun getContentViewLayoutId(): Int {
        return R.layout.fra_mine
    }

    /**
     * Returning true asks the base class to bind this fragment to the event bus, which
     * onReceiveUnreadMsg depends on.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun showBusinessError(error: ErrorBean?) {
    }

    /**
     * 获取Icon
     */
    override fun getIconList(iconEntityList: ArrayList<HomeIconEntity>?, showPage: String?) {
        // A null list leaves all links unchanged. Codes that match nothing are ignored, and a
        // repeated code overwrites the earlier link.
        if (iconEntityList != null) {
            for (iconEntity in iconEntityList) {
                val iconCode = iconEntity.iconCode
                if (iconCode == Constants.SYSICON00001) {
                    SYSICON00001 = iconEntity.linkValue
                } else if (iconCode == Constants.SYSICON00002) {
                    SYSICON00002 = iconEntity.linkValue
                } else if (iconCode == Constants.SYSICON00003) {
                    SYSICON00003 = iconEntity.linkValue
                } else if (iconCode == Constants.SYSICON00004) {
                    SYSICON00004 = iconEntity.linkValue
                }else if (iconCode == Constants.SYSICON00007){
                    // The customer-service link is filled from the code Constants.SYSICON00007.
                    ICON00084587 = iconEntity.linkValue
                }
            }
        }
    }

    /**
     *
     *企业支付方式查询接口的回调
     */
    override fun requestPayTypeByCompanyIdInfo(orderInfo: List<Int>, routeType: String) {
        // All four flags start as false for each response; each check below can only turn a flag
        // to true.
        cannotMealSubsidy = false
        var cannotPersonAccount = false
        var cannotApplyCard = false
        var cannotRechargeCard = false
        // Because && binds tighter than ||, this blocks everything for an empty list or a list of
        // exactly [5].
        if (ListUtil.isListEmpty(orderInfo) || orderInfo.size == 1 && orderInfo[0] == 5) {
            cannotMealSubsidy = true
            cannotPersonAccount = true
            cannotApplyCard = true
            cannotRechargeCard = true
        }
        // Example [1, 2]: meal is allowed, and the missing 6 blocks the personal account. Neither
        // 3 nor 4 is present, so applying for a card is blocked, while 2 keeps recharge allowed.
        if (!orderInfo.contains(1)) {
            cannotMealSubsidy = true
        }
        if (!orderInfo.contains(6)) {
            cannotPersonAccount = true
        }
        // Recharge is blocked only when 3, 4 and 2 are all absent.
        if (!orderInfo.contains(3) && !orderInfo.contains(4)) {
            cannotApplyCard = true
            if (!orderInfo.contains(2)) {
                cannotRechargeCard = true
            }
        }
        // routeType repeats the value sent by the click handler; any other value leads to no
        // action.
        if (routeType == "meal") {
            if (cannotMealSubsidy == false) {
                readyGo(MealSupplementActivity::class.java)
            } else {
                ToastUtils.show("不支持餐补账户")
            }
        } else if (routeType == "account") {
            val bundle = Bundle()
            // The !! cannot throw here, since the flag was set to false at the start of this
            // method.
            bundle.putBoolean("isCanntMealSubsidy", cannotMealSubsidy!!)
            bundle.putBoolean("isCanntPersonAccount", cannotPersonAccount)
            bundle.putBoolean("isCanntRechargeCard", cannotRechargeCard)
            bundle.putBoolean("isCanntApplyCard", cannotApplyCard)
            // This is null if the summary response has not arrived yet.
            bundle.putString("accountBalance", accountBalance)
            readyGo(ACT_OrderManage::class.java, bundle)
        }
    }

    /**
     * 个人信息请求回调
     */
    override fun requestMineData(mineDataBean: MineDataBean?) {
        if (mineDataBean == null) return
        // A missing balance becomes "0" before formatting, so the label always gets a value.
        accountBalance = if (mineDataBean.accountBalance == null) "0" else mineDataBean.accountBalance
        accountBalance = StringUtil.getFormattedMoney(accountBalance)
        // The balance and the coupon count are each inserted into a string resource with a
        // placeholder.
        binding.tvMealSupplementBalance.text = String.format(getString(R.string.order_confirm_placeholder), accountBalance)
        binding.tvCouponAmount.text = String.format(getString(R.string.coupon_unit_with_placeholder), mineDataBean.couponCount.toString())
    }

    /**
     * Errors and exceptions are shown as toasts; showBusinessError ignores its argument.
     */
    override fun showError(msg: String?) {
        ToastUtils.show(msg)
    }

    override fun showException(msg: String?) {
        ToastUtils.show(msg)
    }
}
