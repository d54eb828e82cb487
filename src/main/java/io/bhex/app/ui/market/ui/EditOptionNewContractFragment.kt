/*
 * Shows the user's contract favourites for editing, reordered by drag and swipe through an
 * ItemTouchHelper driven by TouchCallBack. The list comes from an EditOptionViewModel scoped to
 * the host activity, so this page, its spot counterpart and the activity share one instance. When
 * a favourites-list save for contracts reports success, the page closes the host activity.
 */
package io.bhex.app.ui.market.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.ScreenUtils
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.FragmentEditOptionalNewLayoutBinding
import io.bhex.app.ui.market.adapter.MoveAndSwipedNewContractAdapter
import io.bhex.app.ui.market.adapter.callback.TouchCallBack
import io.bhex.app.ui.market.viewmodel.EditOptionViewModel
import io.bhex.baselib.constant.AppData
import io.bhex.sdk.favorite.FavoriteDataStatusChangeListener
import io.bhex.sdk.quote.bean.CoinPairBean
import kotlin.jvm.JvmStatic

class EditOptionNewContractFragment : BaseFragment2<BaseEmptyViewModel, FragmentEditOptionalNewLayoutBinding>(), MoveAndSwipedNewContractAdapter.OnItemListener, FavoriteDataStatusChangeListener {
    companion object {
        @JvmStatic
        fun newInstance(titleName: String): EditOptionNewContractFragment {
            val fragment = EditOptionNewContractFragment()
            val bundle = Bundle()
            bundle.putString("title", titleName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Activity scope makes every fragment in the same activity get this same instance, together
     * with its contract and spot favourite lists.
     */
    private val editOptionViewModel by lazy {
        ViewModelProvider(requireActivity()).get(EditOptionViewModel::class.java)
    }

    lateinit var title: String
    lateinit var adapter: MoveAndSwipedNewContractAdapter

    override fun initData() {
    }

    override fun initView() {
        // The empty-data view is 28% of the screen width tall; for example, 1080 px × 0.28 =
        // 302.4, which truncates to 302.
        binding.lvNotData.layoutParams.height = (ScreenUtils.getScreenWidth() * 0.28).toInt()
        // Passes whether any contract favourites exist, so the top view can match an empty or
        // non-empty list.
        editOptionViewModel.setTopView(editOptionViewModel.mContractFavoriteData.size > 0, binding)
        //初始化布局
        adapter = MoveAndSwipedNewContractAdapter(editOptionViewModel.mContractFavoriteData, this)
        binding.recyclerView.init(requireActivity(), adapter)
        // Routes drag and swipe gestures on the list to the adapter through TouchCallBack; it
        // needs the adapter created above.
        val itemTouchHelper = ItemTouchHelper(TouchCallBack(adapter))
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // false selects contract handling, where the spot page passes true.
        editOptionViewModel.loadListView(editOptionViewModel.mContractFavoriteData, adapter, binding, false)
    }

    override fun onItemClick(position: Int, coinPairBean: CoinPairBean?) {
    }

    override fun notifyCheck(position: Int, coinPairBean: CoinPairBean) {

    }

    /**
     * Reacts only when all three conditions hold: a favourites-list event, a success code and a
     * contract (not spot) change. It then closes the host activity and hides the progress dialog,
     * and it does nothing if the fragment is no longer attached.
     */
    override fun onFavoriteDataStatusChange(isSpot: Boolean, code: Int, type: Int) {
        if (type == FavoriteDataStatusChangeListener.FAVORITES_LIST_TYPE && code == AppData.FAVORITES_LIST_SUCCESS && !isSpot) {
            activity?.let {
                it.finish()
                dismissProgressDialog()
            }
        }
    }

}
