/*
 * Runs the home screen: a collapsing app bar with a banner carousel, a paged icon menu, the
 * company name and a RecyclerView driven by a module adapter with a message header on top. It
 * serves as the view for several presenters. initViewsAndEvents sizes the views, builds the
 * adapters and then the presenters, and either requests fresh data when online or restores the
 * cached banner list when offline. Each presenter callback pushes its result into a view or into
 * homeModuleAdapter. Swipe refresh and load-more both go through requestData, which shares the
 * paging state (mCurrentPage, canLoadMore, pageSize) with handleNormalData.
 */
package com.galnovex.trip.ui.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.base.BaseFragment;
import com.zendero.framework.library.bean.ErrorBean;
import com.zendero.framework.library.common.utils.AppSharedPreferences;
import com.zendero.framework.library.common.utils.ScreenUtil;
import com.zendero.framework.library.netstatus.NetUtils;
import com.zendero.framework.library.utils.DP2PX;
import com.zendero.framework.library.utils.click.AntiClickListener;
import com.zendero.framework.library.view.pagemenu.IndicatorView;
import com.zendero.framework.library.view.pagemenu.PageMenuLayout;
import com.zendero.framework.library.view.pagemenu.holder.AbstractHolder;
import com.zendero.framework.library.view.pagemenu.holder.PageMenuViewHolderCreator;
import com.zendero.framework.library.widgets.VerticalSwipeRefreshLayout;
import com.galnovex.trip.MyApplication;
import com.galnovex.trip.R;
import com.galnovex.trip.adapter.HomeIconViewHolder;
import com.galnovex.trip.adapter.HomeModuleAdapter;
import com.galnovex.trip.adapter.RecommendWindowListAdapter;
import com.galnovex.trip.databinding.ItemHomeModuleMessageBinding;
import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.manager.PageCacheManager;
import com.galnovex.trip.db.manager.UserDbManager;
import com.galnovex.trip.entity.AppBannerBean;
import com.galnovex.trip.entity.CompanyNameBean;
import com.galnovex.trip.entity.HomeIconEntity;
import com.galnovex.trip.entity.HomeShopEntity;
import com.galnovex.trip.entity.MessageBean;
import com.galnovex.trip.entity.OrderNumByNearTimeEntity;
import com.galnovex.trip.entity.ShareEntity;
import com.galnovex.trip.entity.ShopListReqEntity;
import com.galnovex.trip.entity.WindowDataEntity;
import com.galnovex.trip.entity.homemodule.ChartModuleEntity;
import com.galnovex.trip.entity.homemodule.HomeModuleListEntity;
import com.galnovex.trip.entity.homemodule.RandomWindowEntity;
import com.galnovex.trip.entity.homemodule.RecommendHotelEntity;
import com.galnovex.trip.presenter.IGetAppBannerPresenter;
import com.galnovex.trip.presenter.IOrderNumByNeartimePresenter;
import com.galnovex.trip.presenter.impl.AppBannerPresenterImpl;
import com.galnovex.trip.presenter.impl.CompanyNamePresenterImpl;
import com.galnovex.trip.presenter.impl.GetIconByVersionPresenterImpl;
import com.galnovex.trip.presenter.impl.HomeModulePresenterImpl;
import com.galnovex.trip.presenter.impl.HomePresenterImpl;
import com.galnovex.trip.presenter.impl.MessageListPresenterImpl;
import com.galnovex.trip.presenter.impl.OrderNumByNearTimePresenterImpl;
import com.galnovex.trip.util.Constants;
import com.galnovex.trip.util.NoFastClickUtils;
import com.galnovex.trip.util.RequestManager;
import com.galnovex.trip.util.UrlCombineUtil;
import com.galnovex.trip.util.permission.PermissionUtil;
import com.galnovex.trip.util.permission.PermissionUtils;
import com.galnovex.trip.view.ICompanyNameView;
import com.galnovex.trip.view.IGetIconView;
import com.galnovex.trip.view.IHomeModuleView;
import com.galnovex.trip.view.IHomeOrderNumView;
import com.galnovex.trip.view.IHomeView;
import com.galnovex.trip.view.IMessageListView;
import com.galnovex.trip.view.IShopListView;
import com.galnovex.trip.view.IShopWindowListView;
import com.galnovex.trip.widgets.banner.FixedDepthPageTransformer;
import com.galnovex.trip.widgets.dialog.DIA_ChooseShop;
import com.galnovex.trip.widgets.dialog.DIA_Share;
import com.galnovex.trip.widgets.dialog.ExtractLotteryDialog;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.DrawableIndicator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class HomeFragment extends BaseFragment implements IShopListView, OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener, IShopWindowListView, ICompanyNameView, IHomeOrderNumView, IGetIconView,
    IMessageListView, IHomeModuleView, IHomeView {
    /**
     * Current page index shared by requestData and handleNormalData; 1 means the first page, and
     * every swipe refresh resets it to 1.
     */
    private int mCurrentPage = 1;
    /**
     * Built in initAdapter; handleNormalData hands it each page of window records.
     */
    RecommendWindowListAdapter adaRecommendWindowList;
    private HomePresenterImpl homePresenter;
    /**
     * Cleared by showNoMoreData; while it is false, a load-more call to requestData leaves
     * mCurrentPage where it is.
     */
    private boolean canLoadMore;
    /**
     * Set to 20 in requestData only after the login user check passes; until then it is 0, and the
     * short-page checks in handleNormalData never fire.
     */
    private int pageSize;
    private IOrderNumByNeartimePresenter orderNumByNeartimePresenter;

    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.collapse_top)
    CollapsingToolbarLayout collapseTop;

    @BindView(R.id.cl_root)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.et_search)
    TextView etSearch;

    @BindView(R.id.home_icon_menu)
    PageMenuLayout<HomeIconEntity> homeIconMenu;

    @BindView(R.id.page_menu_indicator)
    IndicatorView indicatorView;

    @BindView(R.id.iv_placeholder_not_data)
    ImageView ivPlaceholderNotData;

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    @BindView(R.id.iv_scan)
    ImageView ivScan;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.rv_shop_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.home_swipe_refresh)
    VerticalSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.home_toolbar)
    Toolbar toolbar;

    @BindView(R.id.banner)
    Banner<AppBannerBean, BannerImageAdapter<AppBannerBean>> topBanner;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    private PageCacheManager pageCacheManager;
    private AppSharedPreferences sharedPreferences;
    private IGetAppBannerPresenter iGetAppBannerPresenter;
    private GetIconByVersionPresenterImpl getIconByVersionPresenter;
    private MessageListPresenterImpl messageListPresenter;
    private HomeModulePresenterImpl homeModulePresenter;
    private HomeModuleAdapter homeModuleAdapter;
    /**
     * Binding for the message header inflated in initAdapter; requestMessageList writes into its
     * two text views.
     */
    private ItemHomeModuleMessageBinding headerBinding;
    /**
     * Handed over by the adapter's random-window click and kept here so that showRandomWindow can
     * fill it and show it when homePresenter answers.
     */
    private ExtractLotteryDialog lotteryDialog;

    /**
     * Business errors only stop the refresh spinner through showErrorNet; no message is shown
     * here.
     */
    @Override
    public void showBusinessError(ErrorBean errorBean) {
        showErrorNet();
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        // The base class places its loading and empty views over the swipe layout, so
        // showEmpty(int, String) covers the whole list area.
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        requireActivity().setTheme(R.style.DefaultCityPickerTheme);
        // Gives the toolbar a top margin equal to the status bar height, so its content sits below
        // the status bar instead of under it.
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams)toolbar.getLayoutParams();
        layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        toolbar.requestLayout();

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0), so a
            // downward drag on a collapsed bar scrolls the bar instead of starting a refresh.
            mSwipeRefreshLayout.setEnabled(verticalOffset == 0);
        });

        ViewGroup.LayoutParams bannerLp = topBanner.getLayoutParams();
        // The banner keeps a 3:1 ratio to the screen width minus 20dp. Example: a 1080px-wide
        // screen at density 3 gives (1080 − 60) / 3 = 340px.
        bannerLp.height = (ScreenUtil.getScreenWidth(requireActivity()) - DP2PX.dip2px(requireActivity(), 20)) / 3;
        topBanner.requestLayout();

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, DP2PX.dip2px(mContext, 30));
            mSwipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), R.color.gplus_color_1),
                ContextCompat.getColor(requireActivity(), R.color.gplus_color_2),
                ContextCompat.getColor(requireActivity(), R.color.gplus_color_3),
                ContextCompat.getColor(requireActivity(), R.color.gplus_color_4));
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }

        // Used by getCompanyName to store the name it receives.
        sharedPreferences = new AppSharedPreferences(requireActivity());

        // initPresenterImpl calls homeModulePresenter.getHomeModule, and its setHomeModule
        // callback writes into homeModuleAdapter, so the adapters must exist before the
        // presenters.
        initAdapter();
        initPresenterImpl();

        pageCacheManager = PageCacheManager.getInstance();
        // Online, a full request runs with the spinner and a page reset. Offline, only the cached
        // entries keyed "home" and "home_banner" are read.
        if (NetUtils.isNetworkConnected(mContext)) {
            requestData(true, true);
        } else {
            if (pageCacheManager.getCacheData("home") != null) {
                List<ShopListReqEntity.RecordsBean> hotelList = JSONArray.parseArray(
                    pageCacheManager.getCacheData("home").getJsonData(), ShopListReqEntity.RecordsBean.class);
            }
            if (pageCacheManager.getCacheData("home_banner") != null) {
                List<AppBannerBean> bannerList = JSONArray.parseArray(
                    pageCacheManager.getCacheData("home_banner").getJsonData(), AppBannerBean.class);
                // The cached banners go through the same getAppBanner path used for network
                // results, so the offline screen matches the online one.
                getAppBanner(bannerList);
            }
        }
        // The company name is requested on every setup, whether or not the device is online or the
        // user is logged in.
        CompanyNamePresenterImpl companyNamePresenter = new CompanyNamePresenterImpl(mContext, this);
        companyNamePresenter.requestCompanyName();
    }

    private void initPresenterImpl() {
        homePresenter = new HomePresenterImpl(this);
        // Registers the presenter as a lifecycle observer so that it receives this fragment's
        // lifecycle events.
        getLifecycle().addObserver(homePresenter);
        iGetAppBannerPresenter = new AppBannerPresenterImpl(this);
        getIconByVersionPresenter = new GetIconByVersionPresenterImpl(this);
        orderNumByNeartimePresenter = new OrderNumByNearTimePresenterImpl(mContext, this);
        messageListPresenter = new MessageListPresenterImpl(this);

        homeModulePresenter = new HomeModulePresenterImpl(this);
        // The modules are requested once at setup; requestData requests them again whenever
        // showProgress is true.
        homeModulePresenter.getHomeModule();
    }

    private void initAdapter() {
        homeModuleAdapter = new HomeModuleAdapter(ScreenUtil.getScreenWidth(requireActivity()), getChildFragmentManager());
        adaRecommendWindowList = new RecommendWindowListAdapter(requireActivity());
        // The first time the dialog opens with nothing selected, it defaults the selection to the
        // first shop. The dialog preselects the current shop's name. On a pick, the shop is
        // matched by name, selected, and its order counts are requested; they come back through
        // requestOrderNumByNearTime.
        homeModuleAdapter.setOnShopSelectListener((homeCanteenList, canteenNameList) -> {
            if (homeModuleAdapter.getSelectHomeShopEntity() == null) {
                // Needs homeCanteenList to be non-empty whenever nothing is selected yet; get(0)
                // on an empty list throws IndexOutOfBoundsException.
                homeModuleAdapter.setSelectHomeShopEntity(homeCanteenList.get(0));
            }
            DIA_ChooseShop diaChooseShop = new DIA_ChooseShop(mContext, canteenNameList);
            diaChooseShop.setDefaultData(homeModuleAdapter.getSelectHomeShopEntity().getShopName());
            diaChooseShop.setSelectedListener(result -> {
                // The loop does not stop at the first match. If two shops share a name, both
                // trigger an order request and the later one stays selected.
                for (ChartModuleEntity.Shop homeShopEntity : homeCanteenList) {
                    if (Objects.equals(homeShopEntity.getShopName(), result)) {
                        homeModuleAdapter.setSelectHomeShopEntity(homeShopEntity);
                        orderNumByNeartimePresenter.requestOrderNumByNeartime(String.valueOf(homeShopEntity.getShopId()));
                    }
                }
            });
            diaChooseShop.getDialog().show();
        });
        // The lambda parameter shadows the field, hence the this-qualified store.
        homeModuleAdapter.setOnRandomWindowClickListener(lotteryDialog -> {
            this.lotteryDialog = lotteryDialog;
            homePresenter.getRandomWindow();
        });

        // Inflated with no parent, so the header is attached only through addHeaderView below.
        View header = LayoutInflater.from(requireActivity()).inflate(R.layout.item_home_module_message, null, false);
        headerBinding = DataBindingUtil.bind(header);
        // If binding returns null, no header is added and the module adapter is never set on
        // mRecyclerView.
        if (headerBinding != null) {
            // Both message views, the scrolling one and the static one, open the same message list
            // screen.
            headerBinding.tvScrollMsg.setOnClickListener(new AntiClickListener() {
                @Override
                public void onSingleClick(View v) {
                    readyGo(MessageListActivity.class);
                }
            });
            headerBinding.tvDefaultMsg.setOnClickListener(new AntiClickListener() {
                @Override
                public void onSingleClick(View v) {
                    readyGo(MessageListActivity.class);
                }
            });
            homeModuleAdapter.addHeaderView(headerBinding.getRoot());
            mRecyclerView.setAdapter(homeModuleAdapter);
        }
    }

    @Override
    public void getShopWindowList(WindowDataEntity entity, Boolean isSwipeRefresh) {
        // Returns early when the bound views are gone, so a late presenter result does not touch a
        // missing list.
        if (mRecyclerView == null) {
            return;
        }
        // A null entity changes nothing, the refresh spinner included.
        if (entity != null) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            List<WindowDataEntity.RecordsBean> list = entity.getRecords();
            handleNormalData(isSwipeRefresh, list);
        }
    }

    public void requestData(boolean showProgress, boolean isSwipeRefresh) {
        // Does nothing unless the app flags a login. A swipe refresh resets paging to page 1.
        // Load-more advances the page only while canLoadMore is still true. Example: on page 2
        // with canLoadMore true, load-more moves to page 3; once it is false, the page stays at 3.
        if (MyApplication.isLogin) {
            if (isSwipeRefresh) {
                mCurrentPage = 1;
                canLoadMore = true;
            } else {
                if (canLoadMore) {
                    ++mCurrentPage;
                }
            }
            // The refresh indicator is set before the login user check, so the early return below
            // turns it off again.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(showProgress);
            }
            NewUserEntity userEntity = UserDbManager.getLoginUser();
            if (userEntity == null) {
                ToastUtils.show("登录信息为空，请重新登录");
                showErrorNet();
                return;
            }

            // The page size is fixed before any request, and handleNormalData compares each result
            // against it.
            pageSize = 20;
            // Banners, both icon sets and messages are requested on every call, full refresh or
            // load-more.
            iGetAppBannerPresenter.getAppBanner();
            getIconByVersionPresenter.queryIcon("home");
            getIconByVersionPresenter.queryIcon("hotel_detail");
            messageListPresenter.requestMessageList(Constants.TOKEN, "1", false, false);
            PermissionUtil permissionUtil = new PermissionUtil(requireActivity());
            // Location and the module list are requested only on calls that show the spinner
            // (start and swipe refresh), never on load-more.
            if (showProgress) {
                // The activity is wrapped in a WeakReference so that the presenter does not keep
                // it alive.
                homePresenter.requestLocation(new WeakReference<>(requireActivity()), permissionUtil);
                homeModulePresenter.getHomeModule();
            }
        }
    }

    /**
     * 返回主页选择视图文件
     */
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fra_new_home;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 处理正常列表数据
     */
    private void handleNormalData(boolean b_isSwipeRefresh, List<WindowDataEntity.RecordsBean> list) {
        // The branch depends on the page and the list. An empty first page shows the empty state.
        // An empty later page only stops paging. Any other result is shown. Example: with pageSize
        // 20, a first page of 12 records is shown and 20 > 12 stops paging. A third page of 20
        // records is shown and paging continues.
        if (mCurrentPage == 1 && (list == null || list.size() == 0)) {
            showEmpty();
        } else if (mCurrentPage != 1 && (list == null || list.size() == 0)) {
            showNoMoreData();
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            adaRecommendWindowList.setDataList(list);
            // The spinner is stopped here only on the swipe-refresh path; a load-more result
            // leaves it as it is.
            if (b_isSwipeRefresh && mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            if (pageSize > list.size()) {
                showNoMoreData();
            }
            if (mCurrentPage == 1) {
                mRecyclerView.scrollToPosition(0);
            }
        }

        // Runs after every branch; a first page shorter than pageSize stops paging. A null list is
        // skipped so that size() is never called on it.
        if (mCurrentPage == 1 && list != null && list.size() < pageSize) {
            showNoMoreData();
        }
    }

    private void showNoMoreData() {
        // Only clears the flag; no footer or message is shown.
        canLoadMore = false;
    }

    @Override
    public void showException(String s) {
        showErrorNet();
    }

    private void showEmpty() {
        if (mRecyclerView != null) {
            // INVISIBLE rather than GONE keeps the list's space in the layout while the base-class
            // empty view shows over the swipe layout.
            mRecyclerView.setVisibility(View.INVISIBLE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        showEmpty(R.drawable.default_no_search_result, mContext.getString(R.string.shop_no_result));
    }

    private void showErrorNet() {
        // Error handling here only stops the spinner; the current content stays on screen.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getShopList(ShopListReqEntity billEntity, Boolean isSwipeRefresh) {

    }

    @Override
    public void getAppBanner(List<AppBannerBean> mBannerList) {
        // A null or empty list, or a missing banner view, hides the carousel and shows the
        // placeholder image instead.
        if (mBannerList == null || topBanner == null || mBannerList.size() == 0) {
            if (topBanner != null) {
                topBanner.setVisibility(View.GONE);
            }
            if (ivPlaceholderNotData != null) {
                ivPlaceholderNotData.setVisibility(View.VISIBLE);
            }
        } else {
            ivPlaceholderNotData.setVisibility(View.GONE);
            // Only non-empty lists are cached, so an empty response never overwrites the banners
            // an offline start would restore.
            pageCacheManager.setHomeBannerCache(mBannerList);
            topBanner.setVisibility(mBannerList.size() > 0 ? View.VISIBLE : View.GONE);
            topBanner.setAdapter(new BannerImageAdapter<AppBannerBean>(mBannerList) {
                @Override
                public void onBindView(BannerImageHolder holder, AppBannerBean data, int position, int size) {
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Each image URL is the request base URL joined directly to the bean's image
                    // path, with a placeholder shown while it loads.
                    Glide.with(requireActivity())
                        .load(RequestManager.getInstance().BASE_URL + data.getImage())
                        .placeholder(R.drawable.default_banner)
                        .into(holder.imageView);
                }
            })
                .addBannerLifecycleObserver(requireActivity())
                .setIndicator(new DrawableIndicator(requireActivity(), R.drawable.ic_rect_dot, R.drawable.ic_rect_dot_select))
                .setPageTransformer(new FixedDepthPageTransformer());

            // Rapid repeat taps are dropped. A banner with an empty or missing URL does nothing;
            // otherwise its title and URL go to UrlCombineUtil.
            topBanner.setOnBannerListener((data, position) -> {
                if (!NoFastClickUtils.isFastClick()) {
                    AppBannerBean bannerData = mBannerList.get(position);
                    if (bannerData != null && !TextUtils.isEmpty(bannerData.getUrl())) {
                        UrlCombineUtil.combine(requireActivity(), bannerData.getTitle(), bannerData.getUrl(), null);
                    }
                }
            });
        }
    }

    @OnClick({R.id.iv_share, R.id.iv_scan, R.id.ll_search, R.id.iv_qr_code})
    public void onClick(View v) {
        // Each view ID bound in the annotation has its own case: search screen, payment tab,
        // camera permission for scanning, or share dialog.
        switch (v.getId()) {
            case R.id.ll_search:
                readyGo(CanteenSearchActivity.class);
                break;
            case R.id.iv_qr_code:
                ((MainActivity)requireActivity()).switchToPayment();
                break;
            case R.id.iv_scan:
                PermissionUtils permissionUtils = new PermissionUtils(requireActivity());
                permissionUtils.showCameraRequestDialog();
                break;
            case R.id.iv_share:
                // If the logo cannot be decoded, whether by an exception or a null result, no
                // share dialog opens.
                Bitmap imageBitmap = null;
                try {
                    imageBitmap = BitmapFactory.decodeResource(requireActivity().getResources(),
                        R.drawable.ic_logo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (imageBitmap != null) {
                    ShareEntity shareEntity = new ShareEntity();
                    shareEntity.imageBitmap = imageBitmap;
                    shareEntity.isLocalImage = true;
                    shareEntity.isShareWebUrl = true;
                    shareEntity.webUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.galnovex.trip";
                    shareEntity.title = "新一代商旅集采支出平台，示例出行App";
                    shareEntity.description = "为企业提供商旅平台+生态聚合+内部应用链接，解决商旅多供应商同屏集采、合规及超规管控、员工全自助、自动对账、票账关联、一键结算、生成凭证、推送入账的商旅集采及核算自动化平台。";
                    // Both description fields carry the same text.
                    shareEntity.shareDescription = "为企业提供商旅平台+生态聚合+内部应用链接，解决商旅多供应商同屏集采、合规及超规管控、员工全自助、自动对账、票账关联、一键结算、生成凭证、推送入账的商旅集采及核算自动化平台。";
                    new DIA_Share(requireActivity())
                        .setTvShareTitle(shareEntity.title)
                        .setShareEntity(shareEntity)
                        .showShareDIA();
                }
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Stops the spinner before the base class hides its own loading view.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        super.hideLoading();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh runs a full reload from page 1, with the spinner.
        requestData(true, true);
    }

    @Override
    public void onLoadMore() {
        // Load-more runs without the spinner and without a page reset, so requestData may advance
        // mCurrentPage.
        requestData(false, false);
    }

    @Override
    public void requestOrderNumByNearTime(List<OrderNumByNearTimeEntity> waitingTimeList) {
        // Only the first module whose type is "BAR" is updated. Its data is replaced by a JSON
        // object holding the new bar data plus the shop list carried over from the old data.
        List<HomeModuleListEntity> datas = homeModuleAdapter.getData();
        for (HomeModuleListEntity homeModuleListEntity : datas) {
            if (!"BAR".equals(homeModuleListEntity.getViewModuleType())) {
                continue;
            }
            // The round trip through a JSON string converts the module's generic data into a
            // ChartModuleEntity so that its shop list can be read.
            ChartModuleEntity chartModuleEntity = JSONObject.parseObject(JSON.toJSONString(homeModuleListEntity.getData()), ChartModuleEntity.class);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("barDataList", waitingTimeList);
            jsonObject.put("shopList", chartModuleEntity.getShopList());
            homeModuleAdapter.notifyDataSetChanged();
            homeModuleListEntity.setData(jsonObject);
            break;
        }
    }

    @Override
    public void requestHomeShopList(List<HomeShopEntity> homeRecommendDishEntities) {

    }

    private void getDefaultShopData() {

    }

    @Override
    public void homeShopFail() {
        getDefaultShopData();
    }

    @Override
    public void getCompanyName(CompanyNameBean companyNameBean) {
        // A null bean is ignored. Otherwise the name is shown and stored under the "companyName"
        // preference key.
        if (companyNameBean != null) {
            tvCompanyName.setText(companyNameBean.getCompanyName());
            sharedPreferences.putString("companyName", companyNameBean.getCompanyName());
        }
    }

    @Override
    public void getIconList(ArrayList<HomeIconEntity> iconEntityList, String showPage) {
        // A null or empty list is ignored, so the icons shown before stay in place.
        if (iconEntityList == null || iconEntityList.size() <= 0) {
            return;
        }
        // showPage tells which of the two queryIcon calls in requestData answered; any other value
        // is ignored.
        switch (showPage) {
            case "home":
                setHomeIcon(iconEntityList);
                break;
            case "hotel_detail":
                for (HomeIconEntity homeIconEntity : iconEntityList) {

                    // The first icon whose code equals Constants.SYSICON00005 supplies the hotel
                    // detail link, and the break stops the search there.
                    if (homeIconEntity.getIconCode().equals(Constants.SYSICON00005)) {
                        homeModuleAdapter.setHotelDetailUrl(homeIconEntity.getLinkValue());
                        break;
                    }
                }
                break;
        }
    }

    private void setHomeIcon(ArrayList<HomeIconEntity> iconEntityList) {
        // The menu splits the icons into pages, using HomeIconViewHolder and the item_icon_dynamic
        // layout for each icon.
        homeIconMenu.setPageDatas(iconEntityList, new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder<HomeIconEntity> createHolder(View itemView) {
                return new HomeIconViewHolder(requireActivity(), itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_icon_dynamic;
            }
        });

        // The indicator count follows the menu's page count. It is shown, and tracks page changes,
        // only when there is more than one page; a single page hides it.
        indicatorView.setIndicatorCount(homeIconMenu.getPageCount());
        if (homeIconMenu.getPageCount() > 1) {
            indicatorView.setVisibility(View.VISIBLE);
            indicatorView.invalidate();

            homeIconMenu.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int page) {
                    indicatorView.setCurrentIndicator(page);
                }
            });
        } else {
            indicatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestMessageList(MessageBean dataList, boolean isRefresh) {
        // Keeps the non-empty message contents and at most the first two. None gives the fallback
        // text, one is shown as static text, and two scroll. Example: 5 records of which 3 have
        // content give the first 2, which go to the scrolling view.
        List<MessageBean.RecordsBean> recordsBeans = dataList.getRecords();
        if (recordsBeans != null && !recordsBeans.isEmpty()) {
            List<String> messages = recordsBeans.stream().map(MessageBean.RecordsBean::getContent)
                .filter(content -> !TextUtils.isEmpty(content))
                .collect(Collectors.toList());
            if (messages.size() > 2) {
                messages = messages.subList(0, 2);
            }
            int size = messages.size();
            if (size == 0) {
                headerBinding.tvScrollMsg.setVisibility(View.GONE);
                headerBinding.tvDefaultMsg.setText("融合版App全新上线");
                headerBinding.tvDefaultMsg.setVisibility(View.VISIBLE);
            }else if (size == 1){
                headerBinding.tvScrollMsg.setVisibility(View.GONE);
                headerBinding.tvDefaultMsg.setText(messages.get(0));
                headerBinding.tvDefaultMsg.setVisibility(View.VISIBLE);
            }else {
                headerBinding.tvScrollMsg.setVisibility(View.VISIBLE);
                headerBinding.tvDefaultMsg.setVisibility(View.GONE);
                headerBinding.tvScrollMsg.setTexts(messages);
                headerBinding.tvScrollMsg.start();
            }
        } else {
            // No records at all falls back to the same default text as an empty filtered list.
            headerBinding.tvScrollMsg.setVisibility(View.GONE);
            headerBinding.tvDefaultMsg.setText("融合版App全新上线");
            headerBinding.tvDefaultMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开始轮播
     */
    @Override
    public void onStart() {
        super.onStart();
        if (topBanner != null) {
            // Starts the carousel when the fragment starts; onStop below stops it, so it does not
            // run while off screen.
            topBanner.onStart(this);
        }
    }

    /**
     * 结束轮播
     */
    @Override
    public void onStop() {
        super.onStop();
        if (topBanner != null) {
            topBanner.onStop(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the address callback held by the presenter's location utilities when the fragment
        // is destroyed.
        if (homePresenter.getLocationUtils() != null) {
            homePresenter.getLocationUtils().clearAddressCallback();
        }
        if (topBanner != null) {
            topBanner.onDestroy(this);
        }
    }

    @Override
    public void setHomeModule(List<HomeModuleListEntity> list) {
        // Adds a "LOTTERY" entry with all other fields null at the front; this changes the
        // caller's list, so the list must be mutable. "BAR" and "BANNER" modules are then dropped.
        // Example: [BANNER, BAR, X] becomes [LOTTERY, X].
        list.add(0, new HomeModuleListEntity(null, null, null, null, null, null, null, "LOTTERY"));
        List<HomeModuleListEntity> entities = list.stream()
            .filter(homeModuleListEntity -> !"BAR".equals(homeModuleListEntity.getViewModuleType()) && !"BANNER".equals(homeModuleListEntity.getViewModuleType()))
            .collect(Collectors.toList());
        homeModuleAdapter.setNewInstance(entities);
    }

    @Override
    public void showRandomWindow(RandomWindowEntity data) {
        // Relies on a random-window click having stored lotteryDialog before the presenter
        // answers.
        lotteryDialog.setData(data);
        lotteryDialog.show(getChildFragmentManager(), ExtractLotteryDialog.TAG);
    }

    @Override
    public void showRecommendHotel(List<RecommendHotelEntity> list) {
        // A null list leaves the current recommended hotel data in the adapter unchanged.
        if (list != null) {
            homeModuleAdapter.setRecommendHotelData(list);
        }
    }
}
