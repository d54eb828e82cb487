/*
 * A CardView-based button that inflates its own label layout, takes its colors and text from XML
 * attributes or setters, and starts a verification flow through MetamapSdk when clicked. One of
 * the setParams overloads must be called before a click, because the click handler needs the
 * stored activity and client id and shows a toast when either is missing. Both the setParams calls
 * and the click handler copy the current button colors into the metadata config. Colors changed
 * after setParams therefore still reach the started flow.
 */
package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bravirex.sdk_components.core.utils.Util
import com.bravirex.sdk_components.core.utils.setSingleClickListener

@Keep
class MetamapButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private var activity: Activity? = null
    /**
     * Only the launcher overload of setParams assigns this, and nothing resets it. Once set, every
     * later click uses the launcher path, even after the request-code overload is called.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var requestCode = MetamapSdk.DEFAULT_REQUEST_CODE
    private var clientId: String? = null
    private var flowId: String? = null
    private var configurationId: String? = null
    private var metadata: Metadata? = null
    private var encryptionConfigurationId: String? = null
    /**
     * Lazy because the TextView exists only after init inflates the layout. The setText call in
     * init is the first access, and it comes after inflation.
     */
    private val labelTextView: TextView by lazy { findViewById(R.id.tvLabelText) }

    @ColorInt
    private var buttonColor: Int = 0

    @ColorInt
    private var buttonTextColor: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.metamap_fragment_login_button, this, true)

        radius = resources.getDimensionPixelSize(R.dimen.mm_button_corner_radius).toFloat()
        minimumHeight = resources.getDimensionPixelSize(R.dimen.mm_button_min_height)
        // Attributes missing from the XML fall back to the accent and inverse-text colors and the
        // default label. The typed array is recycled once read.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.MetamapLoginButton, 0, 0)

        buttonColor = a.getColor(R.styleable.MetamapLoginButton_color, ContextCompat.getColor(context, R.color.metamap_color_accent))
        buttonTextColor = a.getColor(R.styleable.MetamapLoginButton_textColor, ContextCompat.getColor(context, R.color.metamap_primary_text_inverse))
        setCardBackgroundColor(buttonColor)
        setTextColor(buttonTextColor)
        setText(a.getString(R.styleable.MetamapLoginButton_text) ?: context.getString(R.string.metamap_label_verify_me))
        a.recycle()
        // Both activity and clientId must be non-null. If either is null the let chain yields null
        // and the elvis branch shows the error toast instead of starting a flow.
        setSingleClickListener { _ ->
            (activity?.let { act ->
                clientId?.let { id ->
                    // reapply the button's current colors to the metadata config
                    metadata = metadata?.run {
                        // Rebuilt on every click so the config carries the colors at click time. A
                        // null metadata stays null.
                        Metadata(
                            config.copy(
                                buttonColor = buttonColor,
                                buttonTextColor = buttonTextColor
                            )
                        )
                    }
                    if (launcher != null) {
                        // The launcher path ignores requestCode. The other path passes it so the
                        // result comes back through the activity's result callback.
                        MetamapSdk.startFlow(launcher!!, act, id, flowId, metadata, configurationId, encryptionConfigurationId)
                    } else {
                        MetamapSdk.startFlow(act, id, flowId, metadata, requestCode, configurationId, encryptionConfigurationId)
                    }
                }
            } ?: run {
                showMissingParamsError()
            })
        }
    }

    private fun showMissingParamsError() {
        Toast.makeText(context, "Params are not set.", Toast.LENGTH_SHORT).show()
    }

    fun getText(): CharSequence? {
        return labelTextView.text
    }

    /**
     * Created once with the view rather than on every draw.
     */
    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        flags = Paint.ANTI_ALIAS_FLAG
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The circle's radius is 1.8 times the height and it is centred vertically, with its right
        // edge at 80dp from the left. For example, with height 50px and 80dp = 160px, the radius
        // is 90 and the centre x is 70, so it spans -20 to 160.
        canvas.drawCircle(Util.dpToPx(context, 80f) - height*1.8f, height/2f, height*1.8f, paint)
    }

    fun setButtonColor(@ColorInt buttonColor: Int) {
        setCardBackgroundColor(buttonColor)
        // The field is updated as well as the view, so the next click copies this color into the
        // metadata.
        this.buttonColor = buttonColor
    }

    fun setText(value: CharSequence?) {
        labelTextView.text = value
    }

    fun setTextColor(@ColorInt buttonTextColor: Int) {
        labelTextView.setTextColor(buttonTextColor)
        this.buttonTextColor = buttonTextColor
    }

    @JvmOverloads
    fun setParams(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        requestCode: Int = MetamapSdk.DEFAULT_REQUEST_CODE,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null
    ) {
        this.activity = activity
        this.clientId = clientId
        this.flowId = flowId
        // Colors are copied at the time of this call and copied again on each click.
        this.metadata = metadata?.run {
            Metadata(
                config.copy(
                    buttonColor = buttonColor,
                    buttonTextColor = buttonTextColor
                )
            )
        }
        this.requestCode = requestCode
        this.configurationId = configurationId
        this.encryptionConfigurationId = encryptionConfigurationId
    }

    @JvmOverloads
    fun setParams(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null
    ) {
        this.launcher = launcher
        this.activity = activity
        this.clientId = clientId
        this.flowId = flowId
        // This overload takes no requestCode, so any value stored by the other overload stays
        // unchanged.
        this.encryptionConfigurationId = encryptionConfigurationId
        this.metadata = metadata?.run {
            Metadata(
                config.copy(
                    buttonColor = buttonColor,
                    buttonTextColor = buttonTextColor
                )
            )
        }
        this.configurationId = configurationId
    }
}
