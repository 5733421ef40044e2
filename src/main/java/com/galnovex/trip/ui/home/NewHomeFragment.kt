/*
 * Builds the home screen from several presenters. initViewsAndEvents sends requests for banners,
 * location, service mode, icons, business types and application forms, and each presenter answers
 * through one of the view callbacks below, which write into the data-bound layout. A location fix
 * triggers two hotel queries and a car-rule query, so the hotel tabs and car cards fill only after
 * onLocationChanged runs. getIconList and the two toggle listeners share the icon list state, and
 * every callback relies on the lateinit binding, so they must not run before onCreateView.
 */
package com.galnovex.trip.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zendero.framework.library.base.BaseFragment
import com.zendero.framework.library.bean.ErrorBean
import com.zendero.framework.library.common.log.Elog
import com.zendero.framework.library.utils.DP2PX
import com.zendero.framework.library.utils.ResourcesUtils
import com.zendero.framework.library.view.tablayout.indicator.BaseIndicator
import com.zendero.framework.library.view.tablayout.indicator.CustomIndicator
import com.zendero.framework.library.view.tablayout.text.BaseText
import com.galnovex.trip.R
import com.galnovex.trip.adapter.HomeHotelTabAdapter
import com.galnovex.trip.adapter.HomeIconAdapterV2
import com.galnovex.trip.databinding.FragmentHomeBinding
import com.galnovex.trip.entity.ApplyOrderModel
import com.galnovex.trip.entity.HomeIconEntity
import com.galnovex.trip.entity.homemodule.ApplicationFormEntity
import com.galnovex.trip.entity.homemodule.ApplyOrderListEntity
import com.galnovex.trip.entity.homemodule.CarRuleEntity
import com.galnovex.trip.entity.homemodule.HomeBannerBean
import com.galnovex.trip.entity.homemodule.RecommendedHotelEntityV2
import com.galnovex.trip.presenter.impl.ApplicationFormPresenterImpl
import com.galnovex.trip.presenter.impl.BusinessTypePresenterImpl
import com.galnovex.trip.presenter.impl.GetIconByVersionPresenterImpl
import com.galnovex.trip.presenter.impl.HomePresenterImplV2
import com.galnovex.trip.presenter.impl.LocationPresenterImpl
import com.galnovex.trip.util.Constants
import com.galnovex.trip.util.NoFastClickUtils
import com.galnovex.trip.util.RequestManager
import com.galnovex.trip.util.UrlCombineUtil
import com.galnovex.trip.util.location.AmapLocateUtil
import com.galnovex.trip.util.permission.PermissionUtil
import com.galnovex.trip.view.IApplicationFormListView
import com.galnovex.trip.view.IBusinessTypeView
import com.galnovex.trip.view.IGetIconView
import com.galnovex.trip.view.IHomeViewV2
import com.galnovex.trip.widgets.banner.FixedDepthPageTransformer
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener

class NewHomeFragment : BaseFragment(), IHomeViewV2, AmapLocateUtil.AmapLocateListener,
    IGetIconView, IApplicationFormListView, IBusinessTypeView {
    /**
     * Each presenter receives this fragment and reports back through the view interface it
     * implements here.
     */
    private val homePresenter = HomePresenterImplV2(this)
    private val locationPresenter = LocationPresenterImpl(this)
    private val getIconPresenter = GetIconByVersionPresenterImpl(this)
    private val formListPresenter = ApplicationFormPresenterImpl(this)
    private val businessTypePresenter = BusinessTypePresenterImpl(this)
    /**
     * Created once with the fragment; getIconList attaches it to the grid, and the toggle
     * listeners swap its data.
     */
    private val homeIconAdapterV2 = HomeIconAdapterV2()

    /**
     * Assigned in initHotelViewPager; showRecommendHotel reads it, so no hotel result may be
     * delivered before that method has run.
     */
    private lateinit var homeHotelTabAdapter: HomeHotelTabAdapter
    private lateinit var binding: FragmentHomeBinding

    /**
     * homeIconList holds only the first eight icons and is set only when more than eight arrive.
     * originHomeIconList holds the full list, and the show-more and resume buttons switch the
     * adapter between the two.
     */
    private var homeIconList: ArrayList<HomeIconEntity>? = null
    private var originHomeIconList: ArrayList<HomeIconEntity>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToParent leaves it to the fragment machinery to add the returned
        // root to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }


    override fun onFirstUserVisible() {

    }

    override fun onUserVisible() {

    }

    override fun onUserInvisible() {

    }

    override fun getLoadingTargetView(): Void? {
        return null
    }

    override fun initViewsAndEvents() {
        requireActivity().setTheme(R.style.DefaultCityPickerTheme)
        // The location presenter uses this helper for the permission step; a fix comes back
        // through onLocationChanged.
        val permissionUtil = PermissionUtil(requireActivity())
        //获取顶部Banner数据
        homePresenter.getHomeBanner()
        //定位
        locationPresenter.requestLocation(permissionUtil)
        //查询服务模式
        homePresenter.queryTenantServiceMode()

        //显示图标列表
        getIconPresenter.queryIcon("")

        // Expands the grid to every icon and swaps the button for the resume button, which
        // restores the eight-icon list.
        binding.iconListModule.tvIconShowMore.setOnClickListener {
            binding.iconListModule.tvIconShowMore.visibility = View.GONE
            binding.iconListModule.tvIconResume.visibility = View.VISIBLE
            homeIconAdapterV2.setNewInstance(originHomeIconList)

        }
        binding.iconListModule.tvIconResume.setOnClickListener {
            binding.iconListModule.tvIconShowMore.visibility = View.VISIBLE
            binding.iconListModule.tvIconResume.visibility = View.GONE
            homeIconAdapterV2.setNewInstance(homeIconList)
        }
        
        // The result comes back in checkBusinessType, which feeds the search view's module
        // switches.
        businessTypePresenter.getListByBusinessType()
        //申请单列表
        formListPresenter.getTripApplyOrderModel()

        // The hotel pager is built after the requests are sent, but in the same call, before
        // initViewsAndEvents returns.
        initHotelViewPager()
    }

    private fun initHotelViewPager() {
        // The adapter receives the pager itself, which updatePagerHeightForChild relies on when a
        // tab is selected.
        homeHotelTabAdapter = HomeHotelTabAdapter(requireActivity(), binding.vpHomeHotel)


        // Created by reflection, so CustomIndicator needs an accessible no-argument constructor or
        // newInstance throws.
        val indicator: BaseIndicator = CustomIndicator::class.java.newInstance()
        indicator.bindTabLayout(binding.tabHomeHotel)
        (indicator as CustomIndicator).setDrawable(R.drawable.bg_fe8706_radius_80)
            .setWidth_2(DP2PX.dip2px(requireActivity(), 16f))
            .setHeight_2(DP2PX.dip2px(requireActivity(), 3f))
            .bind()

        // Tab text styling: unselected tabs are plain at size 14, and the selected tab is bold at
        // size 15.
        val baseText = BaseText::class.java.newInstance()
        baseText.bindTabLayout(binding.tabHomeHotel)
        baseText.setNormalTextBold_2(false)
            .setNormalTextSize_2(14f)
            .setSelectTextBold_2(true)
            .setSelectTextSize_2(15f)
            .bind()

        binding.vpHomeHotel.adapter = homeHotelTabAdapter
        // Swiping is disabled, so pages change only when a tab is tapped.
        binding.vpHomeHotel.isUserInputEnabled = false
        // Both pages keep their views, so hotel answers can reach the second page before it is opened.
        binding.vpHomeHotel.offscreenPageLimit = 1
        // On each selection the adapter adjusts the pager height to fit the page at that position,
        // because the two pages can differ in content.
        binding.vpHomeHotel.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Elog.e("onPageSelected", "updatePagerHeightForChild")
                homeHotelTabAdapter.updatePagerHeightForChild(position)
            }

        })
        // 关联TabLayout和ViewPager2
        TabLayoutMediator(
            binding.tabHomeHotel, binding.vpHomeHotel,
        ) { tab: TabLayout.Tab, position: Int ->
            // 设置每个Tab的标题
            tab.setText(
            if (position == 0) ResourcesUtils.getString(R.string.recommended_hotel) else ResourcesUtils.getString(
                R.string.permanent_hotel
            )
        ) }.attach()
    }

    /**
     * The banner follows the fragment's lifecycle through these start, stop and destroy forwards.
     */
    override fun onStart() {
        super.onStart()
        binding.homeTopBanner.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        binding.homeTopBanner.onStop(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.homeTopBanner.onDestroy(this)
    }

    /**
     * Returns the same layout that onCreateView inflates through data binding.
     */
    override fun getContentViewLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    /**
     * A null or empty list hides the carousel and shows the placeholder image.
     */
    override fun showHomeBanner(bannerList: List<HomeBannerBean>?) {
        if (bannerList != null && bannerList.isNotEmpty()) {
            binding.ivBannerPlaceHolder.visibility = View.GONE
            binding.homeTopBanner.visibility = View.VISIBLE
            binding.homeTopBanner.setAdapter(object :
                BannerImageAdapter<HomeBannerBean>(bannerList as MutableList<HomeBannerBean>?) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: HomeBannerBean,
                    position: Int,
                    size: Int
                ) {
                    holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Banner image paths are appended to the request base URL before Glide loads
                    // them.
                    Glide.with(requireActivity())
                        .load(RequestManager.getInstance().BASE_URL + data.image)
                        .into(holder.imageView)
                }
            }).addBannerLifecycleObserver(requireActivity())
                .setPageTransformer(FixedDepthPageTransformer())
            // Rapid repeated taps are ignored. The position indexes bannerList directly, and a
            // banner with an empty or null url does nothing when tapped.
            binding.homeTopBanner.setOnBannerListener(OnBannerListener { data: Any?, position: Int ->
                if (NoFastClickUtils.isFastClick()) return@OnBannerListener
                val bannerData = bannerList[position]
                if (!TextUtils.isEmpty(bannerData.url)) {
                    UrlCombineUtil.combine(
                        requireActivity(),
                        bannerData.title,
                        bannerData.url!!
                    )
                }
            })
        } else {
            binding.homeTopBanner.visibility = View.GONE
            binding.ivBannerPlaceHolder.visibility = View.VISIBLE
        }
    }

    override fun showRecommendHotel(type: Int,hotelData:RecommendedHotelEntityV2) {
        // Null records are dropped before the list reaches the tab adapter; if records itself is
        // null, the adapter receives null.
        homeHotelTabAdapter.updateData(type, hotelData.records?.filterNotNull())
    }


    /**
     * A null result or an empty rule list leaves the car section as it was. The first rule fills
     * card one, and card two is filled only when at least two rules exist; any further rules are
     * not shown.
     */
    override fun setCarUseModule(result: CarRuleEntity?) {
        if (result != null) {
            result.carRulesList?.let {
                if (it.isNotEmpty()) {
                    binding.llRecommendedUseCar.visibility = View.VISIBLE
                    binding.tvCarRecommended1.text = it[0]!!.subBusinessTypeDesc
                    binding.tvCarRecommendedDes1.text = "权益直选"
                    binding.ivCarRecommend1.setImageDrawable(it[0]!!.businessTypeImg)
                    // The image height is set to twice the layout width, so a width of 60 gives a
                    // height of 120.
                    binding.ivCarRecommend1.layoutParams.height =
                        binding.ivCarRecommend1.layoutParams.width * 2
                    binding.ivCarRecommend1.requestLayout()
                    if (it.size > 1) {
                        binding.tvCarRecommended2.text = it[1]!!.subBusinessTypeDesc
                        binding.ivCarRecommend2.setImageDrawable(it[1]!!.businessTypeImg)
                        binding.tvCarRecommendedDes2.text = "品质出行"
                        binding.ivCarRecommend2.layoutParams.height =
                            binding.ivCarRecommend2.layoutParams.width * 2
                        binding.ivCarRecommend2.requestLayout()
                    }
                }
            }
        }
    }

    /**
     * Both null and false hide the search view.
     */
    override fun setServiceMode(mode: Boolean?) {
        //服务模式为true时显示搜索
        binding.homeSearchView.visibility = if (mode == true) View.VISIBLE else View.GONE
    }

    override fun showBusinessError(error: ErrorBean?) {

    }

    /**
     * 展示首页图标列表
     *
     * @param iconEntityList   图标列表
     * @param showPage
     */
    override fun getIconList(iconEntityList: ArrayList<HomeIconEntity>?, showPage: String?) {
        // Only the empty showPage is handled, which matches the queryIcon("") request; icon lists
        // for any other page are ignored.
        if (showPage == "") {
            binding.iconListModule.rvHomeIcon.layoutManager = GridLayoutManager(requireActivity(), 4)
            binding.iconListModule.rvHomeIcon.adapter = homeIconAdapterV2
            if (iconEntityList != null && iconEntityList.isNotEmpty()) {
                originHomeIconList = iconEntityList
                binding.iconListModule.root.visibility = View.VISIBLE
                // With 11 icons, for example, the grid shows icons 0 to 7 and the show-more button
                // appears; with 8 or fewer, the full list shows and the button is hidden.
                if (iconEntityList.size > 8) {
                    binding.iconListModule.tvIconShowMore.visibility = View.VISIBLE
                    val firstEightIcons = ArrayList<HomeIconEntity>()
                    // Copies indices 0 through 7 only, because later indices fail the i < 8 check.
                    for (i in 0..iconEntityList.size - 1) {
                        if (i < 8) {
                            firstEightIcons.add(iconEntityList[i])
                        }
                    }
                    homeIconList = firstEightIcons
                    homeIconAdapterV2.setNewInstance(firstEightIcons)
                } else {
                    binding.iconListModule.tvIconShowMore.visibility = View.GONE
                    homeIconAdapterV2.setNewInstance(iconEntityList)
                }
            } else {
                binding.iconListModule.root.visibility = View.GONE
            }
        }

    }

    /**
     * Every fix sends the requests again: hotel types 1 and 2 use the same city code and
     * coordinates, and the car-rule query also receives the city name.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation) {
        val city = aMapLocation.city
        val cityCode = aMapLocation.cityCode
        val lat = aMapLocation.latitude
        val lgt = aMapLocation.longitude
        val address = aMapLocation.address
        Elog.e("获取定位：城市：", "$city，$lat，$lgt，$address")

        // Type 1 is the recommended-hotel query; type 2 is the second hotel list, and both answers
        // reach showRecommendHotel with their type.
        homePresenter.queryHotelList(1, cityCode, lat, lgt)//推荐酒店
        homePresenter.queryHotelList(2, cityCode, lat, lgt)
        homePresenter.getCarUserInfoAndRule(cityCode, city, lat, lgt)
    }

    /**
     * Only the first form is shown in the form module, and the module is hidden when no forms
     * arrive. The search view receives the whole entity and model list even when the form list is
     * empty.
     */
    override fun showFormList(applyOrderListEntity: ApplyOrderListEntity, modelList: List<ApplyOrderModel>) {
        val formList = applyOrderListEntity.formList
        val applicationFormEntities: MutableList<ApplicationFormEntity> = ArrayList()
        if (formList != null && formList.isNotEmpty()) {
            applicationFormEntities.addAll(formList)
        }
        if (!applicationFormEntities.isEmpty()) {
            binding.applicationFormModule.visibility = View.VISIBLE
            binding.applicationFormModule.setFormData(applicationFormEntities[0])
        } else {
            binding.applicationFormModule.visibility = View.GONE
        }
        binding.homeSearchView.setFormData(applyOrderListEntity, modelList)
    }

    /**
     * Asks the presenter for each of the flight, train and hotel business flags and passes the
     * three answers to the search view, which opens or closes its modules to match.
     */
    override fun checkBusinessType(result: List<Map<String, Any?>>?) {
        binding.homeSearchView.checkModuleOpen(
            businessTypePresenter.queryBusinessType(Constants.OPEN_FLIGHT_BUSINESS),
            businessTypePresenter.queryBusinessType(Constants.OPEN_TRAIN_BUSINESS),
            businessTypePresenter.queryBusinessType(Constants.OPEN_HOTEL_BUSINESS)
        )
    }
}
