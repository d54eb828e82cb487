/*
 * Screen that moves an amount of one token from one of the user's accounts to another. initView
 * reads the parcelable parameter, sets an 8-decimal input filter and an amount watcher, and asks
 * the view model for the account list. The accountListObservable observer then fills config.from
 * and config.to and calls showTransferView, which redraws the account rows and starts the token
 * choice and the balance lookup. A chosen token travels through transferTokenBeanObservable, whose
 * observer clears the amount, redraws the coin and requests the balance, which comes back on
 * availableResponseObservable. config and paraBean are mutable state shared by the observers,
 * dialogs and buttons, so paraBean must be set in initView before any of them runs.
 */
package io.bhex.app.ui.account.ui

import android.app.AlertDialog
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.databinding.ActivityAssetTransferBinding
import io.bhex.app.ui.account.bean.AssNewTransferParam
import io.bhex.app.ui.account.bean.TransferTokenBean
import io.bhex.app.ui.account.viewmodel.AssetNewTransferViewModel
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.dialog.BaseDialogBean
import io.bhex.app.utils.dialog.BaseDialogListAdapter
import io.bhex.app.view.PointLengthFilter
import io.bhex.sdk.account.bean.SubAccountBeanConfig
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.svgloader.ImageLoader
import io.bhex.utils.Strings

class AssetNewTransferActivity : BaseActivity2<AssetNewTransferViewModel, ActivityAssetTransferBinding>(),
    View.OnClickListener {
  
  /**
   * Holds the source and destination accounts plus the account count that picks the layout branch
   * in showTransferView.
   */
  var config = SubAccountBeanConfig()
  /**
   * Set in initView from the intent extra; its coinTokenId is blanked once the user picks a token,
   * so later redraws stop forcing the preset token.
   */
  lateinit var paraBean: AssNewTransferParam
  /**
   * Assigned only in showDialog, and only when there are tokens to list.
   */
  lateinit var diaolog: AssetNewDialog
  
  override fun initData() {
  }
  
  /**
   * The token source is picked in order: the contract list when the view model calls config a
   * contract, else the list passed in paraBean if non-empty, else the spot list; the result is a
   * new list and may be empty.
   */
  private fun getDialogList(): ArrayList<TransferTokenBean> {
    val transferTokenBeans = ArrayList<TransferTokenBean>()
    if (viewModel.isContract(config)) {
      transferTokenBeans.addAll(viewModel.getContractList())
    } else if (CollectionUtils.isNotEmpty(paraBean.list)) {
      paraBean.list?.let { transferTokenBeans.addAll(it) }
    } else {
      transferTokenBeans.addAll(viewModel.getSpotList())
    }
    return transferTokenBeans
  }
  
  /**
   * Linear, case-insensitive search returning the first match, or null when beans is null or
   * nothing matches.
   */
  private fun getSpotCoin(beans: List<TransferTokenBean>?, name: String): TransferTokenBean? {
    var spotCoin: TransferTokenBean? = null
    if (null != beans) {
      for (transferTokenBean in beans) {
        if (Strings.equalsIgnoreCase(transferTokenBean.name, name)) {
          spotCoin = transferTokenBean
          break
        }
      }
    }
    return spotCoin
  }
  
  /**
   * Acts only while coinTokenId is non-empty. For example, "btc" selects the "BTC" entry; an id
   * not in the list falls back to the first entry, or to a new TransferTokenBean(1, "USDT") when
   * the list is empty. postValue delivers the result to the observer later, not at once.
   */
  private fun getTransferTokenBean() {
    if (Strings.isNotEmpty(paraBean.coinTokenId)) {
      val beans = getDialogList()
      var res = getSpotCoin(beans, paraBean.coinTokenId!!)
      if (null == res) {
        res = if (CollectionUtils.isNotEmpty(beans)) {
          beans.get(0)
        } else {
          TransferTokenBean(1, "USDT")
        }
      }
      viewModel.transferTokenBeanObservable.postValue(res)
    }
  }
  
  /**
   * The answer arrives asynchronously on availableResponseObservable, not as a return value.
   */
  private fun getWalletAvailable() {
    viewModel.getNetAvailable(config, viewModel.getCurrentTokenName())
  }
  
  /**
   * Returns early when Strings.checkNull reports either account unset; the list offered is
   * filtered by the account id of the side being edited.
   */
  private fun openDialogCheckAccount(isFromDialog: Boolean) {
    if (Strings.checkNull(config.from) || Strings.checkNull(config.to)) {
      return
    }
    val subAccount = if (isFromDialog) config.from else config.to
    DialogUtils.showCommonDialog(
      this, getString(R.string.string_account_title), true,
      viewModel.getAccountListFilter(subAccount.accountId),
      object : BaseDialogListAdapter.OnItemListener {
        override fun onItemListener(baseDialogBean: BaseDialogBean, dialog: AlertDialog) {
          // The tapped item is matched by accountId against the current list; picking an account
          // equal to the one already on that side resets the coin display before assigning, then
          // the dialog closes and both rows are redrawn.
          val subAccountBeanList = viewModel.accountListObservable.value
          subAccountBeanList?.also { subList ->
            for (i in subList.indices) {
              if (subList[i].accountId == baseDialogBean.key) {
                if (isFromDialog) {
                  if (viewModel.isEquals(config.from, subList[i])) {
                    showDefaultView()
                  }
                  config.from = subList[i]
                } else {
                  if (viewModel.isEquals(config.to, subList[i])) {
                    showDefaultView()
                  }
                  config.to = subList[i]
                }
                dialog.dismiss()
                showDefaultTokenValue()
                showTransferView()
              }
            }
          }
        }
      })
  }
  
  private fun showCoinView(tokenBean: TransferTokenBean) {
    binding.itemAssetCoinName.setText(tokenBean.name)
    binding.tokenWithdrawAmountUnit.setText(tokenBean.name)
    val url = AppConfigManager.getInstance().getCoinIcon(tokenBean.name)
    ImageLoader.loadCircle(this@AssetNewTransferActivity, url, binding.ivHead)
  }
  
  override fun createObserver() {
    super.createObserver()
    viewModel.transferTokenBeanObservable
      .observe(this) { coinBean ->
        binding.assetAvailable.setText(coinBean.name)
        // Blanking the field runs the text watcher, so an amount typed for the previous token
        // cannot be confirmed for the new one.
        binding.tokenWithdrawAmountEt.setText("")
        showCoinView(coinBean)
        getWalletAvailable()
      }
    
    viewModel.availableResponseObservable.observe(this) {
      // A failed reply with no amount shows placeholders only when there are no tokens; otherwise
      // the amount is rounded down to 8 decimals, for example "1.123456789" with token USDT shows
      // "1.12345678 USDT".
      if (!it.isSuccess && Strings.isEmpty(it.amount)) {
        showDefaultTokenValue()
      } else {
        val keepStr = NumberUtils.roundFormatDown(it.amount, 8)
        binding.assetAvailable.setText(keepStr.plus(" ").plus(viewModel.getCurrentTokenName()))
        binding.tvError.text = getString(R.string.string_transferable)
      }
    }
    viewModel.accountListObservable.observe(this) { list ->
      config.accountCount = list.size
      // Two or more accounts: the first two become source and destination and initGetParams runs;
      // one: only the source is set; zero: nothing is set and count 0 selects the placeholder
      // layout.
      when {
        list.size >= 2 -> {
          config.from = list[0]
          config.to = list[1]
          viewModel.initGetParams(paraBean, config)
        }
        list.size == 1 -> {
          config.from = list[0]
        }
      }
      showTransferView()
    }
  }
  
  fun initListener(){
    binding.selectTokenRela.setOnClickListener(this)
    binding.imageBack.setOnClickListener(this)
    binding.assetTransferImage.setOnClickListener(this)
    binding.assetTransferFrom.setOnClickListener(this)
    binding.assetTransferTo.setOnClickListener(this)
    binding.btnSure.setOnClickListener(this)
    binding.assetAll.setOnClickListener(this)
  }
  
  override fun initView() {
    config.accountCount = 1
    val intent = intent
    val assetTypeJson = intent.getParcelableExtra<AssNewTransferParam>("assetTypeJson")
    // Must run before getAccountList, because the account list observer reads paraBean.
    paraBean = viewModel.initParams(assetTypeJson)
    setDigits(8)
    binding.tokenWithdrawAmountEt
      .addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
          charSequence: CharSequence,
          i: Int,
          i1: Int,
          i2: Int
        ) {
        
        }
        
        override fun onTextChanged(
          charSequence: CharSequence,
          i: Int,
          i1: Int,
          i2: Int
        ) {
        
        }
        
        override fun afterTextChanged(s: Editable) {
          val inputNum = Strings.str2Double(s.toString(), 0.0)
          // Confirm is enabled only for a non-zero parsed amount; text that does not parse uses
          // the 0.0 default and disables it.
          binding.btnSure.isEnabled = inputNum != 0.0
        }
      })
    viewModel.getAccountList()
    initListener()
  }
  
  override fun onClick(view: View) {
    if (view == binding.imageBack) {
      finish()
    } else if (view == binding.selectTokenRela) {
      showDialog()
    } else if (view == binding.assetTransferImage) {
      switchAssetAccount()
    } else if (view == binding.assetTransferFrom) {
      openDialogCheckAccount(true)
    } else if (view == binding.assetTransferTo) {
      openDialogCheckAccount(false)
    } else if (view == binding.btnSure) {
      // Throws if no token has been posted yet.
      val transferTokenBean = viewModel.transferTokenBeanObservable.value!!
      val inputNum = binding.tokenWithdrawAmountEt.text.toString()
      viewModel.goTransfer(transferTokenBean, config, inputNum)
    } else if (view == binding.assetAll) {
      val availableResponse = viewModel.availableResponseObservable.value
      // "All" copies the available amount rounded down to 8 decimals with trailing zeros stripped,
      // for example 2.50000000 becomes 2.5; nothing is written when the check on the rounded
      // string fails.
      val keepStr = NumberUtils.roundFormatDown(availableResponse?.amount, 8)
      if (!Strings.checkNull(keepStr)) {
        val num = NumberUtils.stripTrailingZeros(keepStr)
        binding.tokenWithdrawAmountEt.setText(num)
      }
    }
  }
  
  fun setDigits(digits: Int) {
    val pointLengthFilter = PointLengthFilter()
    pointLengthFilter.setDecimalLength(digits)
    // Replaces any filters already on the field with this single decimal-length limit.
    binding.tokenWithdrawAmountEt.setFilters(arrayOf<InputFilter>(pointLengthFilter))
  }
  
  fun showDefaultTokenValue() {
    // Placeholders appear only when no token list can be built at all.
    if (CollectionUtils.isEmpty(getDialogList())) {
      showDefaultView()
    }
  }
  
  fun showDefaultView() {
    binding.itemAssetCoinName.setText(getString(R.string.string_placeholder))
    binding.tokenWithdrawAmountUnit.setText(getString(R.string.string_placeholder))
    binding.ivHead.setImageBitmap(null)
    binding.btnSure.setEnabled(false)
  }
  
  fun showDialog() {
    val transferTokenBeans = getDialogList()
    if (CollectionUtils.isNotEmpty(transferTokenBeans)) {
      diaolog = AssetNewDialog(
        object : AssetNewDialog.OnItemClickListener {
          override fun onItemClick(tokenBean: TransferTokenBean, pos: Int) {
            // Clearing the preset id makes getTransferTokenBean a no-op on later redraws, so this
            // pick is not overwritten.
            if (Strings.isNotEmpty(paraBean.coinTokenId)) {
              paraBean.coinTokenId = ""
            }
            viewModel.transferTokenBeanObservable.postValue(tokenBean)
          }
        }, transferTokenBeans
      )
      diaolog.show(supportFragmentManager, "dialog")
    }
  }
  
  fun showTransferView() {
    // The first matching case wins: count 0 disables both rows, count 1 lets only the destination
    // row be opened, and otherwise both accounts are shown. With one account set as source, the
    // source row shows the no-transfer text and the destination row shows that account's name.
    when {
        config.accountCount == 0 -> {
            binding.assetTransferFrom.setText(getString(R.string.string_placeholder))
            binding.assetTransferTo.setText(getString(R.string.string_placeholder))
            binding.assetTransferFrom.setEnabled(false)
            binding.assetTransferTo.setEnabled(false)
            binding.transferArrowFrom.setVisibility(View.GONE)
            binding.transferImageTo.setVisibility(View.GONE)
        }
        config.accountCount == 1 -> {
            binding.assetTransferFrom.setEnabled(false)
            binding.transferArrowFrom.setVisibility(View.GONE)
            binding.assetTransferTo.setEnabled(true)
            binding.transferImageTo.setVisibility(View.VISIBLE)
            when {
                !Strings.checkNull(config.from) -> {
                    binding.assetTransferFrom.setText(getString(R.string.string_no_transfer_account))
                    binding.assetTransferTo.setText(viewModel.getTextName(config.from.getAccountName()))
                }
                !Strings.checkNull(config.to) -> {
                    binding.assetTransferFrom.setText(viewModel.getTextName(config.to.getAccountName()))
                    binding.assetTransferTo.setText(getString(R.string.string_no_transfer_account))
                }
            }
        }
        !Strings.checkNull(config.from) && !Strings.checkNull(config.to) -> {
            binding.assetTransferFrom.setText(viewModel.getTextName(config.from.accountName))
            binding.assetTransferTo.setText(viewModel.getTextName(config.to.getAccountName()))
            
            //根据条件，判断是否显示
            if (config.from.accountType == 1 && config.from.accountIndex == 0) {
                binding.assetTransferFrom.isEnabled = false
                binding.transferArrowFrom.visibility = View.GONE
                binding.assetTransferTo.isEnabled = true
                binding.transferImageTo.visibility = View.VISIBLE
            } else {
                binding.assetTransferFrom.isEnabled = true
                binding.transferArrowFrom.visibility = View.VISIBLE
                binding.assetTransferTo.isEnabled = false
                binding.transferImageTo.visibility = View.GONE
            }
        }
    }
    // Every redraw re-runs the token choice and the balance request for the current pair.
    getTransferTokenBean()
    getWalletAvailable()
  }
  
  fun switchAssetAccount() {
    val from = config.from
    val to = config.to
    config.from=to
    config.to=from
    // When the swapped pair counts as contract, the preset token is cleared so it is not looked up
    // in the contract list on the redraw.
    if (viewModel.isContract(config)) {
      if (!Strings.checkNull(paraBean.coinTokenId)) {
        paraBean.coinTokenId ="";
      }
    }
    showTransferView()
  }
}
