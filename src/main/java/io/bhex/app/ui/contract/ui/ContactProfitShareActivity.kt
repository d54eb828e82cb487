/*
 * Builds a shareable profit card for one contract position and lets the user save it to the
 * gallery or send it through the system share sheet. initData reads the Position from the intent
 * and writes the same figures into two parallel layouts, includeLandscape and includePortrait. The
 * orientation radio group decides which layout is visible, and only the visible one is turned into
 * the bitmap. Invite data reaches the cards through viewModel.inviteResponseObservable: initData
 * posts any cached response, onResume calls getShareInfo, and the observer from createObserver
 * fills the invite code and QR image. Any change to the card content has to be made in both
 * include bindings, or the two orientations will disagree.
 */
package io.bhex.app.ui.contract.ui

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View

import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.databinding.ActivityContractProfitShareLayoutBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.viewmodel.ContractShareViewModel
import io.bhex.app.ui.main.ui.MainActivity
import io.bhex.app.ui.qrcode.zxing.QRCodeEncoder
import io.bhex.app.ui.share.SystemShareUtils
import io.bhex.app.utils.BitmapUtils
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.PermissionUtilsEx
import io.bhex.app.utils.ShareConfigUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.utils.UrlUtils
import io.bhex.baselib.utils.ImageUtils
import io.bhex.baselib.utils.PixelUtils
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.utils.Strings

class ContactProfitShareActivity : BaseActivity2<ContractShareViewModel, ActivityContractProfitShareLayoutBinding>() {

    /**
     * Null until initData runs, and it stays null if the intent has no POSITION_INFO extra; in
     * that case the whole run block is skipped and both cards keep their layout defaults.
     */
    var position: Position? = null

    override fun getStatusBarColor() = SkinColorUtil.getShareColor(this)

    override fun initData() {

        position =
            intent.getParcelableExtra("POSITION_INFO") as Position?

        position?.run {
            val accountToken = ContractUtil.getMarginToken(this.accountId)
            // The symbol must be in symbolMap with a non-null currency, otherwise the !! on the
            // next line throws during initData.
            val coinUnit = ContractConfigManager.getInstance().symbolMap[symbol]?.currency
            val coinUnitWeb =
                ContractConfigManager.getInstance().coinUnitWeb(coinUnit!!)
            val priceDecimals =
                ContractConfigManager.getInstance().getSymbolPriceDecimal(symbol)

            binding.includeLandscape.textSymbol.text = "$symbol ${getString(R.string.string_contract)}"
            binding.includePortrait.textSymbol.text = "$symbol ${getString(R.string.string_contract)}"

            binding.includeLandscape.textSide.text = side
            binding.includePortrait.textSide.text = side

            // The raw side text set just above is always replaced here. Any side other than
            // "short" (compared ignoring case) takes the long branch with the buy colour,
            // including unexpected or null values.
            if (Strings.equalsIgnoreCase(side, "short")) {
                binding.includeLandscape.textSide.setTextColor(
                    SkinColorUtil.getColor(
                        this@ContactProfitShareActivity,
                        R.color.chart_sell
                    )
                )

                binding.includePortrait.textSide.setTextColor(
                    SkinColorUtil.getColor(
                        this@ContactProfitShareActivity,
                        R.color.chart_sell
                    )
                )

                binding.includeLandscape.textSide.text = getString(R.string.string_futures_position_short)
                binding.includePortrait.textSide.text = getString(R.string.string_futures_position_short)
            } else {
                binding.includeLandscape.textSide.setTextColor(
                    SkinColorUtil.getColor(
                        this@ContactProfitShareActivity,
                        R.color.chart_buy
                    )
                )

                binding.includePortrait.textSide.setTextColor(
                    SkinColorUtil.getColor(
                        this@ContactProfitShareActivity,
                        R.color.chart_buy
                    )
                )

                binding.includeLandscape.textSide.text = getString(R.string.string_futures_position_long)
                binding.includePortrait.textSide.text = getString(R.string.string_futures_position_long)
            }

            // Leverage is shown with an X suffix, so a positionLeverage of 20 displays as "20X".
            binding.includeLandscape.textLever.text = "${positionLeverage}X"
            binding.includePortrait.textLever.text = "${positionLeverage}X"
            binding.includeLandscape.textProfit.text = ContractUtil.getValueWithSignAndPercent(roe)
            binding.includePortrait.textProfit.text = ContractUtil.getValueWithSignAndPercent(roe)
            // Entry and mark prices are both formatted to the symbol's price precision taken from
            // ContractConfigManager.
            binding.includeLandscape.textEntryPriceValue.text = NumberUtils.roundDownString(price, priceDecimals)
            binding.includePortrait.textEntryPriceValue.text = NumberUtils.roundDownString(price, priceDecimals)
            binding.includeLandscape.textMarkPriceValue.text = NumberUtils.roundDownString(mark, priceDecimals)
            binding.includePortrait.textMarkPriceValue.text = NumberUtils.roundDownString(mark, priceDecimals)

            // A roe of exactly zero counts as a profit and gets the first background pair. Each
            // orientation has its own profit and loss artwork.
            if (this.roe >= 0) {
                binding.includeLandscape.shareView.setBackgroundResource(R.mipmap.bg_contract_share)

                binding.includePortrait.shareView.setBackgroundResource(R.mipmap.bg_contract_share_l)
            } else {
                binding.includeLandscape.shareView.setBackgroundResource(R.mipmap.bg_contract_share_2)

                binding.includePortrait.shareView.setBackgroundResource(R.mipmap.bg_contract_share_l_2)
            }
            // The P&L amount and the roe percentage in both layouts take their colour from
            // ContractUtil.getColor with the same roe, so the sign drives all four colours.
            binding.includeLandscape.textProfitValue.setTextColor(
                ContractUtil.getColor(
                    this@ContactProfitShareActivity,
                    roe
                )
            )


            binding.includePortrait.textProfitValue.setTextColor(
                ContractUtil.getColor(
                    this@ContactProfitShareActivity,
                    roe
                )
            )

            binding.includeLandscape.textProfit.setTextColor(
                ContractUtil.getColor(
                    this@ContactProfitShareActivity,
                    roe
                )
            )

            binding.includePortrait.textProfit.setTextColor(
                ContractUtil.getColor(
                    this@ContactProfitShareActivity,
                    roe
                )
            )

            // The unrealised P&L is formatted with a sign to the coinUnitWeb precision, followed
            // by the margin token of the account, all in parentheses. checkSharePNL shows or hides
            // this text.
            binding.includeLandscape.textProfitValue.text =
                "(${ContractUtil.getValueWithSign(urPnl, coinUnitWeb)} $accountToken)"


            binding.includePortrait.textProfitValue.text =
                "(${ContractUtil.getValueWithSign(urPnl, coinUnitWeb)} $accountToken)"
        }
        // A cached invite response is posted so the code and QR can appear before getShareInfo
        // returns. LiveData keeps the latest value, so the observer registered in createObserver
        // still receives it.
        ShareConfigUtils.getInviteResponse()?.let {
            viewModel.inviteResponseObservable.postValue(it)
        }
    }

    override fun initView() {
        // Runs only after storage permission is granted. It renders the visible card, writes it to
        // a file, and opens the system share sheet through MainActivity's instance before this
        // screen finishes.
        binding.btnMore.setOnClickListener {
            PermissionUtilsEx.permissionStorage(this@ContactProfitShareActivity, object : PermissionUtilsEx.OnPermissionCallback {
                override fun onGranted() {
                    val bitmap = getShareScreenBitmap()
                    val filePath = BitmapUtils.saveBitmap(this@ContactProfitShareActivity, bitmap)
                    SystemShareUtils.shareImage(MainActivity.getInstance(), filePath)
                    finish()
                }
            })
        }

        // Same permission and render path as the share button, but the bitmap goes to the gallery
        // and a success toast is shown before finishing.
        binding.shareSaveImg.setOnClickListener {
            PermissionUtilsEx.permissionStorage(this@ContactProfitShareActivity, object : PermissionUtilsEx.OnPermissionCallback {
                override fun onGranted() {
                    val bitmap = getShareScreenBitmap()
                    ImageUtils.saveImageToGallery(this@ContactProfitShareActivity, bitmap)
                    ToastUtils.showShort(getString(R.string.string_save_success))
                    finish()
                }
            })

        }

        // INVISIBLE rather than GONE keeps the P&L text's space, so hiding the amount does not
        // shift the rest of the card.
        binding.checkSharePNL.setOnCheckedChangeListener { _, isChecked ->
            binding.includeLandscape.textProfitValue.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
            binding.includePortrait.textProfitValue.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
        }

        // Only rbRectangle selects the landscape card; any other checked id shows the portrait
        // card. getShareScreenBitmap relies on exactly one of the two being VISIBLE.
        binding.rgOrientation.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.rbRectangle.id) {
                binding.includePortrait.shareView.visibility = View.GONE
                binding.includeLandscape.shareView.visibility = View.VISIBLE
            } else {
                binding.includePortrait.shareView.visibility = View.VISIBLE
                binding.includeLandscape.shareView.visibility = View.GONE
            }
        }
        // Both orientation buttons get the night or day background from CommonUtil.isBlackMode.
        binding.rbSquare.setBackgroundResource(if (CommonUtil.isBlackMode()) R.drawable.bg_contract_position_4_night else R.drawable.bg_contract_position_4)
        binding.rbRectangle.setBackgroundResource(if (CommonUtil.isBlackMode()) R.drawable.bg_contract_position_4_night else R.drawable.bg_contract_position_4)

        binding.rbSquare.setTextColor(SkinColorUtil.getTextNew(this))
        binding.rbRectangle.setTextColor(SkinColorUtil.getTextNew(this))

        binding.ivClose.setOnClickListener { finish() }
    }

    override fun createObserver() {
        super.createObserver()
        // Null values are ignored. When shareUrl is null or empty, no QR is generated and the
        // invite code is the only change.
        viewModel.inviteResponseObservable.observe(this) {
            if (it != null) {
                binding.includePortrait.textInviteCode.text = it.inviteCode
                binding.includeLandscape.textInviteCode.text = it.inviteCode
                var shareUrl = ""
                if (!TextUtils.isEmpty(it.shareUrl)) {
                    shareUrl = it.shareUrl
                }
                if (!TextUtils.isEmpty(shareUrl)) {
                    // The language is appended to the URL first and the domain replaced
                    // afterwards, then the result is encoded at 65dp in the default dark and white
                    // colours. A failure is ignored and leaves the QR image as it was.
                    QRCodeEncoder.syncEncodeQRCodeByIo(
                        UrlUtils.replaceDomain(
                            UrlUtils.appendLang(
                                shareUrl
                            )
                        ), PixelUtils.dp2px(65F), SkinColorUtil.getDefaultDark(
                            this),
                        SkinColorUtil.getDefaultWhite(
                            this
                        ), null,
                        object : QRCodeEncoder.EncodeQRCode {
                            override fun onFail(t: Throwable) {}
                            // The same encoded result is rounded separately for each layout, so
                            // both orientations show the same QR.
                            override fun onSuccess(result: Bitmap) {
                                binding.includePortrait.imageQrcode.setImageBitmap(
                                    QRCodeEncoder.getRoundedCornerBitmap(
                                        result
                                    )
                                )

                                binding.includeLandscape.imageQrcode.setImageBitmap(
                                    QRCodeEncoder.getRoundedCornerBitmap(
                                        result
                                    )
                                )
                            }
                        })
                }
            }
        }
    }

    /**
     * Share info is requested on every resume, including the first showing and a return from the
     * share chooser.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getShareInfo()
    }

    /**
     * If the portrait card is anything other than VISIBLE, the landscape card is captured, even
     * when that one is also hidden.
     */
    private fun getShareScreenBitmap(): Bitmap {
        val shareView = if (binding.includePortrait.shareView.visibility == View.VISIBLE) {
             binding.includePortrait.shareView
        } else {
            binding.includeLandscape.shareView
        }
        return BitmapUtils.createBitmap3(shareView)
    }
}
