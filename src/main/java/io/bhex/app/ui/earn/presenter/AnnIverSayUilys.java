/*
 * Picks day or night colours and images for a control with a left and a right side, each of which
 * can be checked or not. The choice follows CommonUtil.isBlackMode().
 */
package io.bhex.app.ui.earn.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import io.bhex.app.R;
import io.bhex.app.utils.CommonUtil;

public class AnnIverSayUilys {

    /**
     * A checked state gets the main text colour and an unchecked one gets grey, each swapped for
     * its night variant in black mode.
     */
    public static int getColor(Context context, boolean isCheck) {
        if(isCheck){
            return ContextCompat.getColor(context, !CommonUtil.isBlackMode() ? R.color.text_new_color : R.color.text_new_color_night);
        }
        return ContextCompat.getColor(context, !CommonUtil.isBlackMode() ? R.color.text_new_grey_color : R.color.text_new_grey_color_night);
    }

    /**
     * Chooses among eight images using three flags: night mode, left or right side, and checked
     * state. For example, day mode, left side, not checked gives annary_left_not_check.
     */
    public static Drawable getDrawle(Context context, boolean isCheck, boolean isLeftNow) {
          if(CommonUtil.isBlackMode()){
              if(isLeftNow){
                  return ContextCompat.getDrawable(context, isCheck ? R.mipmap.annary_left_check_night :  R.mipmap.annary_left_not_check_night);
              }
              return ContextCompat.getDrawable(context, isCheck ? R.mipmap.annary_right_check_night :  R.mipmap.annary_right_not_check_night);
          }
        if(isLeftNow){
            return ContextCompat.getDrawable(context, isCheck ? R.mipmap.annrary_left_check :  R.mipmap.annary_left_not_check);
        }
        return ContextCompat.getDrawable(context, isCheck ? R.mipmap.annary_right_check :  R.mipmap.annary_right_not_check);
    }
}
