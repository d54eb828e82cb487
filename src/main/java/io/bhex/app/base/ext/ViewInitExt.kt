/*
 * Extension functions that set up list, pager, tab, toolbar and shimmer widgets with the app's
 * layout managers, adapters, empty views and theme colours. Most return the receiver, so calls can
 * be chained. The tab init functions first call ViewPager2.init to attach the adapter and
 * offscreen limit, then bind the titles with setViewPager. initColor, changeBlackMode and
 * setSkinColor choose day or night colours from CommonUtil.isBlackMode at call time, so they must
 * be called again after the theme changes.
 */
package io.bhex.app.base.ext

import android.app.Activity
import android.content.Context
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.flyco.tablayout.SlidingTabLayout2
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.CollapsingToolbarLayout
import io.bhex.app.R
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.SlidingTabLayout3
import java.util.ArrayList

/**
 * Sets up a vertical list: it binds the adapter and shows emptyViewId through the adapter when the
 * data is empty, unless isHasEmpty is false.
 */
fun RecyclerView.init(
    context: Context?,
    bindAdapter: BaseQuickAdapter<*, *>,
    isHasEmpty:Boolean =true,
    emptyViewId:Int = R.layout.empty_layout
):RecyclerView{
    layoutManager = WrapContentLinearLayoutManager(context)
    adapter = bindAdapter
    itemAnimator = DefaultItemAnimator()
    if (isHasEmpty){
        bindAdapter.setEmptyView(emptyViewId)
    }
    // The next line's cast succeeds only because itemAnimator was just set to a
    // DefaultItemAnimator, which is a SimpleItemAnimator. Turning off change animations stops
    // updated rows from cross-fading when they are rebound.
    setHasFixedSize(true)
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    return this
}

/**
 * Lays out items in rows that wrap to a new line when full, packed to the start on both axes. No
 * empty view or item animator is set here.
 */
fun RecyclerView.initFlex(
    context: Context?,
    bindAdapter: BaseQuickAdapter<*, *>,

    ):RecyclerView{
    val manager = FlexboxLayoutManager(context)
    manager.flexWrap = FlexWrap.WRAP
    manager.flexDirection = FlexDirection.ROW
    manager.justifyContent = JustifyContent.FLEX_START
    manager.alignItems = AlignItems.FLEX_START
    layoutManager = manager
    adapter = bindAdapter
    return this
}

/**
 * Same as init but with spanCount columns. The empty view is always the default layout, and fixed
 * size and change animations are left as they are.
 */
fun RecyclerView.initGrid(
    context: Context?,
    bindAdapter: BaseQuickAdapter<*, *>,
    spanCount:Int,
    isHasEmpty:Boolean =true,
    ):RecyclerView{
    layoutManager = GridLayoutManager(context, spanCount)
    adapter = bindAdapter
    itemAnimator = DefaultItemAnimator()
    if (isHasEmpty){
        bindAdapter.setEmptyView(R.layout.empty_layout)
    }
    return this
}

/**
 * The navigation icon closes the whole activity rather than popping a back stack.
 */
fun Toolbar.init(activity: Activity) {
    setTitleTextColor(SkinColorUtil.getDark(activity))
    setNavigationOnClickListener { activity.finish() }
}

fun CollapsingToolbarLayout.init(activity: Activity){
    setCollapsedTitleTextColor(SkinColorUtil.getDark(activity))
    setExpandedTitleColor(SkinColorUtil.getDark(activity))
}

/**
 * Swiping and state saving are off by default, and pageLimit has no default, so callers must
 * always pass it. apply returns the pager itself.
 */
fun ViewPager2.init(
    bindAdapter: FragmentStateAdapter, userInputEnabled: Boolean = false,
    saveEnabled: Boolean = false, pageLimit: Int
) = apply {
    adapter = bindAdapter
    isSaveEnabled = saveEnabled
    isUserInputEnabled = userInputEnabled
    offscreenPageLimit = pageLimit
}

/**
 * With the default pageLimit of 1, one page on each side of the current one stays created.
 */
fun com.flyco.tablayout.SlidingTabLayout2.init(
    list: ArrayList<String>,
    adapter: FragmentStateAdapter,
    viewpage2: ViewPager2,
    pageLimit: Int =1
):com.flyco.tablayout.SlidingTabLayout2{
    // Swiping is turned on for tabbed pagers. The pager gets its adapter before setViewPager binds
    // the titles to it.
    viewpage2.init(adapter,true,false,pageLimit)
    setViewPager(viewpage2,list)
    return this
}

fun SlidingTabLayout3.init(
    list : ArrayList<String>,
    adapter:FragmentStateAdapter,
    viewpage2:ViewPager2
): SlidingTabLayout3{
    // Setting the offscreen limit to the tab count keeps every tab's fragment alive. An empty list
    // uses the ViewPager2 default limit.
    viewpage2.init(adapter,true,false,if (list.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else list.size)
    setViewPager(viewpage2,list)
    return this
}


/**
 * Sets the selected text, unselected text and underline colours together from either the night or
 * the day resources.
 */
fun com.flyco.tablayout.SlidingTabLayout2.initColor(context: Context) : com.flyco.tablayout.SlidingTabLayout2{

    if (CommonUtil.isBlackMode()) {
        setTextSelectColor(ContextCompat.getColor(context, R.color.text_new_color_night))
        setTextUnselectColor(ContextCompat.getColor(context, R.color.text_new_grey_color_night))
        setUnderlineColor(ContextCompat.getColor(context, R.color.color_search_line_night))
    } else {
        setTextSelectColor(ContextCompat.getColor(context, R.color.text_new_color))
        setTextUnselectColor(ContextCompat.getColor(context, R.color.text_new_grey_color))
        setUnderlineColor(ContextCompat.getColor(context, R.color.color_search_line))


    }
    return this
}

/**
 * Uses the same night and day resource choices as SlidingTabLayout2.initColor.
 */
fun SlidingTabLayout3.initColor(context: Context) : SlidingTabLayout3{

    if (CommonUtil.isBlackMode()) {
        setTextSelectColor(ContextCompat.getColor(context, R.color.text_new_color_night))
        setTextUnselectColor(ContextCompat.getColor(context, R.color.text_new_grey_color_night))
        setUnderlineColor(ContextCompat.getColor(context, R.color.color_search_line_night))
    } else {
        setTextSelectColor(ContextCompat.getColor(context, R.color.text_new_color))
        setTextUnselectColor(ContextCompat.getColor(context, R.color.text_new_grey_color))
        setUnderlineColor(ContextCompat.getColor(context, R.color.color_search_line))
    }
    return this
}

// Re-applies the tab colours when the current selected text colour no longer matches the theme mode
fun com.flyco.tablayout.SlidingTabLayout2.changeBlackMode(context: Context) : com.flyco.tablayout.SlidingTabLayout2 {
    // xor is true only on a mismatch. For example, night mode with a selected colour that is not
    // the night colour gives true xor false, so the colours are re-applied. A matching night
    // colour gives true xor true, which is false, so nothing changes.
    if(CommonUtil.isBlackMode() xor textSelectColor.checkColorEquals(context)){
        initColor(context)
    }
    return this
}

/**
 * Only the night selected-text colour is compared; any other colour counts as day mode.
 */
fun Int.checkColorEquals(context: Context): Boolean {
   return this == ContextCompat.getColor(context, R.color.text_new_color_night)
}

/**
 * The colours swap with the theme: dark mode uses a white base with a black highlight, and light
 * mode the reverse. A base alpha of 0.03 keeps the base almost invisible under a 0.9 highlight.
 */
fun ShimmerFrameLayout.setSkinColor():ShimmerFrameLayout  {
    val backColor = SkinColorUtil.getColor(context, if (CommonUtil.isBlackMode()) R.color.color_white else R.color.color_black)
    val foreColor = SkinColorUtil.getColor(context, if (CommonUtil.isBlackMode()) R.color.color_black else R.color.color_white)
    setShimmer(
        Shimmer.ColorHighlightBuilder()
            .setBaseColor(backColor)
            .setHighlightColor(foreColor)
            .setBaseAlpha(0.03f)
            .setHighlightAlpha(0.9f)
            .build())

    return this
}
