/*
 * Provides a reusable title bar that inflates one fixed layout and wires up a centered title
 * block, a left back area and a right action area, each with optional text, icons and a red-dot
 * badge. The three constructors all run init, which looks up every child view and, only for
 * XML-inflated bars, applies the styled attributes through the same public setters that callers
 * use later. Most setters tie content to visibility: empty text or a drawable id of -1 hides the
 * view rather than clearing it. Click handlers go through a 2000 ms single-click debounce, and
 * applySkin swaps icon tints between dark and light modes.
 */
package io.bhex.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ClickUtils;

import io.bhex.app.R;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ViewFinder;
import io.bhex.sdk.svgloader.ImageLoader;

import skin.support.widget.SkinCompatSupportable;

public class TopBar extends RelativeLayout implements SkinCompatSupportable{
    /**
     * Height in dp that onMeasure forces when the parent only gives an upper bound, such as
     * wrap_content.
     */
    private static final float TOPBAR_DEFAULT_HEIGHT = 58;
    private ImageView imgLeft;
    private ImageView imgRight;
    private ImageView imgRight2;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvRight2;
    private LinearLayout leftLayout;
    /**
     * Public so callers can reach the right-hand container directly; setRightOnClickListener
     * attaches its debounced handler to this same view.
     */
    public LinearLayout rightLayout;
    private TextView tvTitle;
    private TextView titleTag;
    private String leftText;
    private String rightText;
    private String title;
    private ImageView imgTitleIcon;
    private ImageView imgTitleIconLeft;
    public View rootView;
    private View redPointRight;
    private LinearLayout titleLayout;
    /**
     * Only set from the XML attribute in init; a bar built in code keeps 0 here and never gets the
     * automatic back handler.
     */
    private int leftVisiblity;
    private Context mContext;
    private ImageView title_bar_left_img2;

    public TopBar(Context context) {
        super(context);
        init(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TopBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Inflates with attachToRoot true, so every child must be found under this view before any
     * setter below can run.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.topbar_layout, this, true);
        ViewFinder finder = new ViewFinder(this);
        rootView = finder.find(R.id.titleRela);
        // Passing null still makes the root clickable, so taps on empty parts of the bar are
        // consumed instead of reaching views behind it.
        rootView.setOnClickListener(null);
        titleLayout = finder.find(R.id.title_layout);
        tvTitle = finder.textView(R.id.title_bar_text);
        imgTitleIcon = finder.imageView(R.id.title_bar_icon);
        titleTag = finder.textView(R.id.titleTag);
        leftLayout = finder.find(R.id.title_bar_left_layout);
        tvLeft = finder.textView(R.id.title_bar_left_text);
        imgLeft = finder.find(R.id.title_bar_left_img);
        rightLayout = finder.find(R.id.title_bar_right_layout);
        imgRight = finder.find(R.id.title_bar_right_image);
        imgRight2 = finder.find(R.id.title_bar_right_image2);
        tvRight = finder.textView(R.id.title_bar_right_text);
        tvRight2 = finder.textView(R.id.title_bar_right_text2);
        View divider = findViewById(R.id.topbar_divider);
        redPointRight = findViewById(R.id.title_red_point_right);
        imgTitleIconLeft = finder.imageView(R.id.title_bar_icon_left);
        title_bar_left_img2 = finder.imageView(R.id.title_bar_left_img2);

        // Without attributes (the one-argument constructor) none of the defaults below run: the
        // title icon, right image and divider keep their layout visibility and no back handler is
        // attached.
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
            // The numeric indices point into the TopBar styleable array and must match the order
            // of its entries; the default title color follows the current dark or light mode.
            int titleTextColor = typedArray.getColor(8,context.getResources().getColor(CommonUtil.isBlackMode() ? R.color.dark_night : R.color.dark));
            title = typedArray.getString(7);
            leftText = typedArray.getString(2);
            Drawable titleIcon = typedArray.getDrawable(6);
            Drawable leftImg = typedArray.getDrawable(1);
            // Defaults to VISIBLE, so an XML bar gets a back-button left area unless the attribute
            // says otherwise.
            leftVisiblity = typedArray.getInt(3, View.VISIBLE);
            int lineVisible = typedArray.getInt(0, View.GONE);
            rightText = typedArray.getString(5);
            Drawable rightImg = typedArray.getDrawable(4);
            // All values are read before recycling; the TypedArray must not be touched after this
            // call.
            typedArray.recycle();


            if (titleIcon != null) {
                imgTitleIcon.setImageDrawable(titleIcon);
                imgTitleIcon.setVisibility(View.VISIBLE);
            } else {
                imgTitleIcon.setVisibility(View.GONE);
            }

            if (leftImg != null) {
                imgLeft.setImageDrawable(leftImg);
            }

            if (rightImg != null) {
                imgRight.setImageDrawable(rightImg);
                imgRight.setVisibility(View.VISIBLE);
            } else {
                imgRight.setVisibility(View.GONE);
            }

            tvTitle.setTextColor(titleTextColor);
            // Routed through the public setters so an absent or empty string hides the matching
            // text view.
            setTitle(title);
            setLeftText(leftText);
            setRightText(rightText);
            setLeftVisiblity(leftVisiblity);
            divider.setVisibility(lineVisible);
        }

    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(GONE);
        }
    }

    /**
     * Unlike the String overload, this always shows the title, even for an empty span.
     */
    public void setTitle(SpannableString title) {
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setText(title);
    }

    public View getDivider() {
        return findViewById(R.id.topbar_divider);
    }


    public TextView getTitleView() {
        return tvTitle;
    }

    public ImageView getTitleIcon(){
        return imgTitleIcon;
    }

    public TextView getTitleTag(){
        return  titleTag;
    }

    /**
     * Returns the icon to the left of the title, not the back image; that one comes from
     * getleftImgView.
     */
    public ImageView getImgLeft() {
        return imgTitleIconLeft;
    }

    public void setTitleLeftDrawable(int resId, int rightMargin) {
        imgTitleIconLeft.setVisibility(VISIBLE);
        imgTitleIconLeft.setImageResource(resId);
        // The cast requires the icon's parent in the layout to be a LinearLayout; otherwise it
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)imgTitleIconLeft.getLayoutParams();
        layoutParams.rightMargin = rightMargin;
        imgTitleIconLeft.setLayoutParams(layoutParams);
    }

    public void setTitleLeftDrawable(String headImg, int rightMargin){
        imgTitleIconLeft.setVisibility(VISIBLE);
        // Loads the image by path or URL through ImageLoader rather than from a resource id; the
        // margin handling matches the int overload.
        ImageLoader.load(getContext(), headImg, imgTitleIconLeft);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)imgTitleIconLeft.getLayoutParams();
        layoutParams.rightMargin = rightMargin;
        imgTitleIconLeft.setLayoutParams(layoutParams);
    }

    public void setTitleMaxLength(int titleMaxWidth) {
        // The argument is in dp despite the name and is converted to pixels here.
        tvTitle.setMaxWidth(PixelUtils.dp2px(titleMaxWidth));
    }

    public void setTitleRightDrawable(int resId) {
        imgTitleIcon.setVisibility(VISIBLE);
        imgTitleIcon.setImageResource(resId);
    }

    public void setTitleAppearance(int appearanceId) {
        tvTitle.setTextAppearance(mContext, appearanceId);
    }

    public void setTitleColor(int color){
        tvTitle.setTextColor(color);
    }

    public TextView getLeftTextView() {
        return tvLeft;
    }

    public void setLeftText(String leftText) {
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setText(leftText);
            tvLeft.setVisibility(View.VISIBLE);
        } else {
            tvLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Styled variant of setLeftText that gives the left text a background and 2 dp padding, shows
     * the whole left area and narrows the title block's left margin to 2 dp. The color is set
     * after the text appearance because an appearance may carry its own color, which would
     * otherwise win. On empty text only tvLeft is hidden; leftLayout, padding and margin keep
     * whatever they had.
     */
    public void setLeftTextAndBackGround(String text, int textAppearanceId, int textColor, int drawableRes){
        if (!TextUtils.isEmpty(text)) {
            tvLeft.setText(text);
            tvLeft.setBackgroundResource(drawableRes);
            leftLayout.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setTextAppearance(mContext, textAppearanceId);
            tvLeft.setTextColor(textColor);
            tvLeft.setPadding(
                    PixelUtils.dp2px(2.f),
                    PixelUtils.dp2px(2.f),
                    PixelUtils.dp2px(2.f),
                    PixelUtils.dp2px(2.f));
            // Casts to RelativeLayout params because titleLayout sits directly inside this
            // RelativeLayout subclass.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)titleLayout.getLayoutParams();
            layoutParams.leftMargin = PixelUtils.dp2px(2.f);
            titleLayout.setLayoutParams(layoutParams);
        }else{
            tvLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Same as the overload above except the text color comes only from the appearance style.
     */
    public void setLeftTextAndBackGround(String text, int textAppearanceId, int drawableRes){
        if (!TextUtils.isEmpty(text)) {
            tvLeft.setText(text);
            tvLeft.setBackgroundResource(drawableRes);
            leftLayout.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setTextAppearance(mContext, textAppearanceId);
            tvLeft.setPadding(
                    PixelUtils.dp2px(2.f),
                    PixelUtils.dp2px(2.f),
                    PixelUtils.dp2px(2.f),
                    PixelUtils.dp2px(2.f));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)titleLayout.getLayoutParams();
            layoutParams.leftMargin = PixelUtils.dp2px(2.f);
            titleLayout.setLayoutParams(layoutParams);
        }else{
            tvLeft.setVisibility(View.GONE);
        }
    }

    public ImageView getleftImgView(){
        return imgLeft;
    }

    public ImageView getLeftView2(){
        return title_bar_left_img2;
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    public TextView getRightTextView2() {
        return tvRight2;
    }

    /**
     * Empty or null text hides the right text view; to change the text without touching visibility
     * use setRightTextOnly.
     */
    public void setRightText(String rightText) {
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(rightText);
        } else {
            tvRight.setVisibility(View.GONE);
        }
    }

    /**
     * Empty input leaves both the previous text and the current visibility unchanged.
     */
    public void setRightTextOnly(String rightText) {
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }
    }

    public void setRightTextVisible(boolean show){
        if (show) {
            tvRight.setVisibility(View.VISIBLE);
        }else {
            tvRight.setVisibility(View.GONE);
        }
    }

    public void setRightTextAppearance(Context context, int styleRes){
        tvRight.setTextAppearance(context,styleRes);
    }

    public ImageView getRightImg() {
        return imgRight;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and passes it through unchanged.
     */
    public void setRightRedPointVisiblity(int visiblity) {
        redPointRight.setVisibility(visiblity);
    }

    public ImageView getRightImg2() {
        return imgRight2;
    }

    /**
     * -1 is the hide value; any other id is loaded and shown, so passing 0 is not treated as hide.
     */
    public void setRightImg(int drawableId) {
        if (drawableId != -1) {
            imgRight.setImageResource(drawableId);
            imgRight.setVisibility(VISIBLE);
        } else {
            imgRight.setVisibility(GONE);
        }
    }

    /**
     * Any value other than GONE, including INVISIBLE, installs a handler that finishes the host
     * Activity when the left area is tapped. That handler is set through setLeftOnClickListener,
     * so a custom left listener has to be set after this call or it will be replaced.
     */
    public void setLeftVisiblity(int visiblity) {
        leftLayout.setVisibility(visiblity);
        if (visiblity != GONE){
            // a visible left area acts as a back button
            setLeftOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check skips the finish when the context is not an Activity, for example
                    // a wrapped context, so the tap then does nothing.
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                }
            });
        }
    }

    public void setRightImg2(int drawableId) {
        if (drawableId != -1) {
            imgRight2.setImageResource(drawableId);
            imgRight2.setVisibility(VISIBLE);
        } else {
            imgRight2.setVisibility(GONE);
        }
    }

    public void setRightOnClickListener(OnClickListener l) {
        // The debounce drops repeat taps on the same view for 2000 ms after one is handled, so
        // quick double taps fire the listener only once.
        ClickUtils.applySingleDebouncing(rightLayout, 2000, l);
    }

    public void setLeftOnClickListener(OnClickListener l) {
        ClickUtils.applySingleDebouncing(leftLayout, 2000, l);
    }

    public void setTitleOnClickListener(OnClickListener l) {
        ClickUtils.applySingleDebouncing(titleLayout, 2000, l);
    }

    /**
     * Uses the same -1 hide value as setRightImg; setLeftImgVisible changes visibility without
     * touching the image.
     */
    public void setLeftImg(int drawableId) {
        if (drawableId != -1) {
            imgLeft.setImageResource(drawableId);
            imgLeft.setVisibility(VISIBLE);
        } else {
            imgLeft.setVisibility(GONE);
        }
    }

    /**
     * Drives the second left image with the same -1 rule, independent of the primary left image.
     */
    public void setLeftImg2(int drawableId) {
        if (drawableId != -1) {
            title_bar_left_img2.setImageResource(drawableId);
            title_bar_left_img2.setVisibility(VISIBLE);
        } else {
            title_bar_left_img2.setVisibility(GONE);
        }
    }

    public void setLeftImgVisible(int visibility) {
        imgLeft.setVisibility(visibility);
    }

    /**
     * Colors the inner root view inflated from the layout, not this RelativeLayout itself.
     */
    public void setBgColor(int color) {
        rootView.setBackgroundColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content height falls back to the fixed default bar height
        int height = MeasureSpec.getMode(heightMeasureSpec);
        // Only the AT_MOST mode is replaced. For example, a wrap_content parent offering up to 500
        // px gets exactly the 58 dp height, while an EXACTLY 100 px spec or an UNSPECIFIED spec is
        // passed through as given.
        if (height == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(PixelUtils.dp2px(TOPBAR_DEFAULT_HEIGHT), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Uses plain ViewGroup params, so unlike setTitleWidth it works whatever the title's parent
     * layout is; both take dp.
     */
    public void setTitleLength(int dp) {
        ViewGroup.LayoutParams layoutParams = this.tvTitle.getLayoutParams();
        layoutParams.width = PixelUtils.dp2px(dp);
        this.tvTitle.setLayoutParams(layoutParams);
    }

    public void setTitleWidth(int dp) {
        // The cast assumes the title sits inside a LinearLayout; the result is the same as
        // setTitleLength.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.tvTitle.getLayoutParams();
        layoutParams.width = PixelUtils.dp2px(dp);
        this.tvTitle.setLayoutParams(layoutParams);
    }

    public void setTitleGravity() {
        // Replaces the title block's params entirely, so any margins or rules from the layout or
        // from setLeftTextAndBackGround are dropped in favour of a centered wrap_content block.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        titleLayout.setLayoutParams(layoutParams);
    }

    /**
     * Hides the separate title icon and draws the image as the text's right compound drawable; a
     * later setTitleRightDrawable would show both.
     */
    public void setTitleRightImage(int imgId) {
        imgTitleIcon.setVisibility(View.GONE);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(imgId), null);
    }

    @Override
    public void applySkin() {
        // Dark mode tints the back arrow with the night color and clears filters on the favorite
        // and menu icons; light mode does the reverse, clearing the back arrow and tinting the
        // other two black.
        if(CommonUtil.isBlackMode()){
            int color = SkinColorUtil.getColor(getContext(), R.color.dark_night);
            // Each icon is fetched fresh from resources by id and only its color filter is
            // changed; nothing here assigns it to a view of this bar.
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.btn_head_back, null);
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

            Drawable favo = ResourcesCompat.getDrawable(getResources(),R.mipmap.icon_favorite_tab,null);
            favo.clearColorFilter();

            Drawable menu = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_menu_night, null);
            menu.clearColorFilter();
        }else{
            int color = SkinColorUtil.getColor(getContext(), R.color.black);
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.btn_head_back, null);
            drawable.clearColorFilter();

            Drawable favo = ResourcesCompat.getDrawable(getResources(),R.mipmap.icon_favorite_tab,null);
            favo.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

            Drawable menu = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_menu_night, null);
            menu.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
