/*
 * Shows the user's spot favourites for editing, reordered by drag and swipe through an
 * ItemTouchHelper driven by TouchCallBack. It reads mSpotFavoriteData from an EditOptionViewModel
 * scoped to the activity, the same instance that the contract page uses. Unlike the contract page,
 * it does not close the activity itself after a save.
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
import io.bhex.app.ui.market.adapter.MoveAndSwipedNewAdapter
import io.bhex.app.ui.market.adapter.callback.TouchCallBack
import io.bhex.app.ui.market.viewmodel.EditOptionViewModel
import io.bhex.sdk.quote.bean.CoinPairBean
import kotlin.jvm.JvmStatic

class EditOptionNewSpotFragment : BaseFragment2<BaseEmptyViewModel, FragmentEditOptionalNewLayoutBinding>(), MoveAndSwipedNewAdapter.OnItemListener {
    companion object {
        @JvmStatic
        fun newInstance(titleName: String): EditOptionNewSpotFragment {
            val fragment = EditOptionNewSpotFragment()
            val bundle = Bundle()
            bundle.putString("title", titleName)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val editOptionViewModel by lazy {
        ViewModelProvider(requireActivity()).get(EditOptionViewModel::class.java)
    }

    lateinit var title: String
    lateinit var adapter: MoveAndSwipedNewAdapter

    override fun initData() {
    }

    override fun initView() {
        // The empty-data view is 28% of the screen width tall; a 720 px wide screen gives 201 px
        // (201.6 truncated).
        binding.lvNotData.layoutParams.height = (ScreenUtils.getScreenWidth() * 0.28).toInt()
        // Lets the top view match whether any spot favourites exist.
        editOptionViewModel.setTopView(editOptionViewModel.mSpotFavoriteData.size > 0, binding)
        //初始化布局
        adapter = MoveAndSwipedNewAdapter(editOptionViewModel.mSpotFavoriteData, this)
        binding.recyclerView.init(requireActivity(), adapter)
        // Attaches drag and swipe handling to the list; the adapter must be assigned first.
        val  itemTouchHelper = ItemTouchHelper(TouchCallBack(adapter))
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // true selects spot handling, where the contract page passes false.
        editOptionViewModel.loadListView(editOptionViewModel.mSpotFavoriteData, adapter, binding,true)
    }

    override fun onItemClick(position: Int, coinPairBean: CoinPairBean?) {
    }

    override fun notifyCheck(position: Int, coinPairBean: CoinPairBean) {

    }

}
