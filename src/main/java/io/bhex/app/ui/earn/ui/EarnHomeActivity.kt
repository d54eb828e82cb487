/*
 * Shows a searchable, filterable list of earn products under an image carousel, with a sort dialog
 * and a top-bar popup menu. initView wires every control. Each filter, search, sort choice,
 * pull-to-refresh, bottom scroll and onResume goes through loadData. loadData copies the on-screen
 * state into the presenter's productListRequest, then asks the presenter for the banner and
 * product list. The presenter answers through the EarnHomeUI callbacks: banner fills the carousel,
 * productList replaces or appends rows, and loadEnd, loadMoreComplete and loadMoreFailed drive the
 * adapter's load-more state.
 */
package io.bhex.app.ui.earn.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

import io.bhex.app.R
import io.bhex.app.base.BaseActivity
import io.bhex.app.base.ext.init
import io.bhex.app.ui.earn.adapter.EarnProductListAdapter
import io.bhex.app.ui.earn.presenter.EarnHomePresenter
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.KeyBoardUtil
import io.bhex.app.view.RateSelectPopWindow
import io.bhex.app.view.TopBar
import io.bhex.app.web.ui.WebActivity
import io.bhex.baselib.analytics.AppsFlyerLibEvent
import io.bhex.baselib.utils.PixelUtils
import io.bhex.sdk.Urls
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.sdk.earn.bean.response.BannerListResponse
import io.bhex.sdk.earn.bean.response.ProductListResponse
import io.bhex.sdk.login.LoginResultCallback
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class EarnHomeActivity : BaseActivity<EarnHomePresenter, EarnHomePresenter.EarnHomeUI>(), EarnHomePresenter.EarnHomeUI, OnRefreshListener, View.OnClickListener, OnLoadMoreListener {
    /**
     * Read once from the launching intent in initView; it is only used to prefill the search box,
     * so later searches use the box's text instead.
     */
    private var productName = ""
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefresh: SmartRefreshLayout
    /**
     * Built with the activity so its child-click listener and load-more module exist before
     * recyclerView.init attaches it.
     */
    private val adapter = EarnProductListAdapter()
    private lateinit var banner: Banner<BannerListResponse.DateBean, BannerImageAdapter<BannerListResponse.DateBean>>
    private lateinit var bannerImageAdapter: BannerImageAdapter<BannerListResponse.DateBean>
    private lateinit var topBar: TopBar
    private lateinit var rateSelectView: View
    /**
     * Created lazily on the first tap of the top bar's right image, then reused for later taps.
     */
    private var popRateMenu: RateSelectPopWindow? = null
    /**
     * Lives inside rateSelectView, so initPopMenu must run before the top-bar click handler can
     * use it.
     */
    private lateinit var bubbleLinerLayout: BubbleLinearLayout

    override fun createPresenter(): EarnHomePresenter {
        return EarnHomePresenter()
    }

    override fun getUI(): EarnHomePresenter.EarnHomeUI = this

    /**
     * The adapter starts with an empty list; real items only arrive when the presenter calls
     * banner().
     */
    private fun initBanner() {
        banner.addBannerLifecycleObserver(this) //添加生命周期观察者
        val data: MutableList<BannerListResponse.DateBean> = ArrayList()
        bannerImageAdapter = object : BannerImageAdapter<BannerListResponse.DateBean>(data) {
            override fun onBindView(holder: BannerImageHolder, data: BannerListResponse.DateBean, position: Int, size: Int) {
                holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                ImageLoader.loadImage(this@EarnHomeActivity, data.getUrlLink(), holder.imageView)
            }
        }
        // appJumpType "1" opens appJumpLink in a web page, and "2" opens the earn purchase flow
        // for the given product type and id; any other value makes the tap do nothing.
        bannerImageAdapter.setOnBannerListener { data, position ->
            if (data.appJumpType == "1") {
                WebActivity.runActivity(this@EarnHomeActivity, "", data.appJumpLink)
            } else if (data.appJumpType == "2") {
                IntentUtils.goEarnStep1(this@EarnHomeActivity, data.appJumpProductType, data.appJumpProductId, "")
            }
        }
        banner.setAdapter(bannerImageAdapter)
                .setIndicator(RectangleIndicator(this))
    }

    /**
     * loadData requests the banner each time it runs, so this replaces the whole carousel and
     * restarts autoplay on every filter change, refresh or load-more.
     */
    override fun banner(data: List<BannerListResponse.DateBean?>) {
        bannerImageAdapter.setDatas(data)
        bannerImageAdapter.notifyDataSetChanged()
        banner.start()
    }

    override fun initView() {
        super.initView()
        // A missing extra falls back to an empty string, so the search starts blank.
        productName = intent.getStringExtra("PRODUCT_NAME") ?: ""
        (viewFinder.find(R.id.inputSearch) as EditText).setText(productName)


        banner = viewFinder.find(R.id.banner) as Banner<BannerListResponse.DateBean, BannerImageAdapter<BannerListResponse.DateBean>>
        topBar = viewFinder.find(R.id.topBar) as TopBar
        topBar.setTitleGravity()
        // Picks the night or day icon from the current black-mode setting.
        topBar.setRightImg(if (CommonUtil.isBlackMode()) R.mipmap.icon_stable_more_night else R.mipmap.icon_stable_more);
        topBar.setRightOnClickListener {
            if (popRateMenu == null) {
                popRateMenu = RateSelectPopWindow(this, rateSelectView, bubbleLinerLayout)
            }
            // The bubble fill is reset to transparent before every show, not only on creation.
            bubbleLinerLayout.setFillColor(resources.getColor(R.color.transparent))
            // The negative dp offsets move the popup left and up relative to the right image.
            popRateMenu?.showAsDropDownRight(topBar.rightImg, PixelUtils.dp2px(-5f), PixelUtils.dp2px(-20f))
        }
        (viewFinder.find(R.id.imageSort) as ImageView).setOnClickListener {

            // The dialog receives the current sortType; a pick stores the new index and reloads
            // the first page.
            DialogSortFragment(presenter!!.sortType, object : DialogSortFragment.ItemOnClick {
                override fun selectItem(position: Int) {
                    presenter!!.sortType = position
                    loadData()
                }
            }, this).show(supportFragmentManager, "dialog")
        }
        // Runs before any user tap, so rateSelectView and bubbleLinerLayout are ready for the
        // top-bar handler above.
        initPopMenu();
        swipeRefresh = viewFinder.find(R.id.swipeRefresh) as SmartRefreshLayout
        swipeRefresh.setOnRefreshListener(this)
        recyclerView = viewFinder.find(R.id.recyclerView) as RecyclerView

        // The lambda's own adapter parameter shadows the field, so rows are read through
        // this.adapter.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btnEarn -> {
                    IntentUtils.goEarnStep1(this, this.adapter.data[position].productType, this.adapter.data[position].productId, "")
                }
            }
        }
        (viewFinder.find(R.id.nestedScrollView) as NestedScrollView).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Fires only when the scroll position is exactly at the bottom. For example, with
                // content 2400 px tall and a 1800 px viewport, it fires at scrollY 600, and again
                // each time the view returns there.
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    onLoadMore()
                }
            }
        })
        recyclerView.init(this, adapter)
        initBanner()
        (viewFinder.find(R.id.textSearch) as TextView).setOnClickListener { loadData() }
        (viewFinder.find(R.id.checkBoxFixed) as CheckBox).setOnCheckedChangeListener { buttonView, isChecked -> loadData() }
        (viewFinder.find(R.id.checkBoxFlexible) as CheckBox).setOnCheckedChangeListener { buttonView, isChecked -> loadData() }
        (viewFinder.find(R.id.checkBoxLiveProduct) as CheckBox).setOnCheckedChangeListener { buttonView, isChecked -> loadData() }
        (viewFinder.find(R.id.inputSearch) as EditText).addTextChangedListener(object : TextWatcher {
            // The clear icon is shown only while the search box has text.
            override fun afterTextChanged(s: Editable?) {
                if (Strings.isEmpty(s.toString())) {
                    (viewFinder.find(R.id.imageClear) as ImageView).visibility = View.GONE
                } else {
                    (viewFinder.find(R.id.imageClear) as ImageView).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        (viewFinder.find(R.id.inputSearch) as EditText).setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // Returning true consumes the search action after reloading and hiding the
                // keyboard; other actions return false so default handling continues.
                EditorInfo.IME_ACTION_SEARCH -> {
                    loadData()
                    KeyBoardUtil.closeKeybord(viewFinder.find(R.id.inputSearch) as TextView);
                    true
                }
                else -> {
                    false
                }
            }
        }
        (viewFinder.find(R.id.imageClear) as ImageView).setOnClickListener {
            (viewFinder.find(R.id.inputSearch) as EditText).setText("")
            // Clearing the text also hides the clear icon through the watcher above. The reload
            // then runs with an empty product name, and the keyboard reopens for new input.
            loadData()
            KeyBoardUtil.openKeybord(viewFinder.find(R.id.inputSearch) as TextView);
        }
        (viewFinder.find(R.id.imageInfoFixed) as ImageView).setOnClickListener {
            // Each info icon opens a one-button tip dialog with its own explanatory string.
            DialogUtils.showDialogTipsWithIcon(this, getString(R.string.string_fixed_info), getString(R.string.understand), true, null);

        }
        (viewFinder.find(R.id.imageInfoFlexible) as ImageView).setOnClickListener {
            DialogUtils.showDialogTipsWithIcon(this, getString(R.string.string_flex_info), getString(R.string.understand), true, null);
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_earn_home
    }

    /**
     * Stops both the adapter's load-more footer and SmartRefresh's load-more, so paging ends until
     * something re-enables it.
     */
    override fun loadEnd() {
        adapter.loadMoreModule.loadMoreEnd()
        swipeRefresh.setEnableLoadMore(false)
    }

    override fun loadMoreComplete() {
        adapter.loadMoreModule.loadMoreComplete()
    }

    override fun loadMoreFailed() {
        adapter.loadMoreModule.loadMoreFail()
    }

    /**
     * Handles the two popup rows registered in initPopMenu; each row dismisses the menu whether or
     * not its action goes ahead.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llStableCoinFAQ -> {
                // The FAQ URL template is filled with the language code used for Intercom.
                val params = String.format(Urls.H5_URL_EARN_FAQ, LanguageManager.GetInstance().langForIntercom)
                WebActivity.runActivity(this, "", params)
                popRateMenu?.dismiss()
            }

            R.id.llStableCoinRecord -> {
                // The order list opens only after a successful login; the menu is dismissed right
                // away either way.
                UserInfo.LoginAndGoin(this, object : LoginResultCallback() {
                    override fun onLoginSucceed() {
                        IntentUtils.goEarnOrderList(this@EarnHomeActivity)
                    }

                })

                popRateMenu?.dismiss()
            }
        }
    }

    private fun initPopMenu() {
        // Inflated without attaching, so the popup window can host it.
        rateSelectView = LayoutInflater.from(this).inflate(R.layout.pop_earn_layout, viewFinder.find(R.id.linear) as LinearLayout, false)
        bubbleLinerLayout = rateSelectView.findViewById(R.id.bubbleLinerLayout)
        rateSelectView.findViewById<View>(R.id.llStableCoinRecord).setOnClickListener(this)
        rateSelectView.findViewById<View>(R.id.llStableCoinFAQ).setOnClickListener(this)
    }

    /**
     * The default false reloads from the first page. Fixed and flexible send 1 or 0, but the
     * live-product box sends 1 or -1 when unchecked.
     */
    private fun loadData(isLoadMore: Boolean = false) {
        presenter?.productListRequest!!.setFixed(if ((viewFinder.find(R.id.checkBoxFixed) as CheckBox).isChecked) 1 else 0)
        presenter?.productListRequest!!.setFlexible(if ((viewFinder.find(R.id.checkBoxFlexible) as CheckBox).isChecked) 1 else 0)
        presenter?.productListRequest!!.setPurchasing(if ((viewFinder.find(R.id.checkBoxLiveProduct) as CheckBox).isChecked) 1 else -1)
        presenter?.productListRequest!!.setProductName((viewFinder.find(R.id.inputSearch) as EditText).text.toString())
        // sortType maps to two fields. -1 clears both. 1 and 2 set productSort to 1 and 0, and 3
        // and 4 set apySort to 1 and 0. In each case the other field is set to -1. Any other value
        // leaves the previous sort fields untouched.
        when (presenter?.sortType) {
            -1 -> {
                presenter?.productListRequest?.setProductSort(-1)
                presenter?.productListRequest?.setApySort(-1)
            }

            1 -> {
                presenter?.productListRequest?.setProductSort(1)
                presenter?.productListRequest?.setApySort(-1)
            }

            2 -> {
                presenter?.productListRequest?.setProductSort(0)
                presenter?.productListRequest?.setApySort(-1)
            }

            3 -> {
                presenter?.productListRequest?.setApySort(1)
                presenter?.productListRequest?.setProductSort(-1)
            }

            4 -> {
                presenter?.productListRequest?.setApySort(0)
                presenter?.productListRequest?.setProductSort(-1)
            }
        }
        // The banner is fetched on every load, including load-more pages.
        presenter?.banner()
        presenter?.getProductList(isLoadMore)
    }

    /**
     * Reached from the adapter's load-more listener and from the bottom-scroll check; true makes
     * productList append.
     */
    override fun onLoadMore() {
        loadData(true)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so only one soft-input listener is active while
        // the screen is in the foreground.
        KeyboardUtils.unregisterSoftInputChangedListener(this.window)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.loadData()
        // The refresh indicator closes after 1000 ms whether or not the request has finished.
        refreshLayout.finishRefresh(1000);
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground reloads the first page, which replaces any pages already
        // appended.
        this.loadData()
        KeyboardUtils.registerSoftInputChangedListener(this) {
            val search = (viewFinder.find(R.id.inputSearch) as EditText).text.toString()
            // A height of 0 means the keyboard closed. The search term is logged only at that
            // moment and only when the box is non-empty.
            if (0 == it && Strings.isNotEmpty(search)) {
                AppsFlyerLibEvent.onSearchEarnEvent(this, search)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Carousel autoplay runs only while the activity is visible, and onStop halts it.
        banner.start()
    }

    override fun onStop() {
        super.onStop()
        banner.stop()
    }

    /**
     * Load-more results extend the existing rows; any other load replaces the list, so a new
     * filter discards earlier pages.
     */
    override fun productList(isLoadMore: Boolean, data: List<ProductListResponse.DateBean.RecordsBean>) {
        if (isLoadMore) {
            adapter.addData(data)
        } else {
            adapter.setList(data)
        }
    }

}
