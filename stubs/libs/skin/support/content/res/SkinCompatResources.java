// Stand-in for skin-support's SkinCompatResources: a resource is replaced by the one named
// "<name>_<skin>" of the same type when the current skin has it.
package skin.support.content.res;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

public class SkinCompatResources {

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resolve(context, resId));
    }

    public static int resolve(Context context, int resId) {
        String skin = SkinCompatManager.getInstance().getCurSkinName();
        if (resId == 0 || skin.isEmpty()) return resId;
        Resources res = context.getResources();
        try {
            int skinned = res.getIdentifier(res.getResourceEntryName(resId) + "_" + skin,
                    res.getResourceTypeName(resId), res.getResourcePackageName(resId));
            return skinned != 0 ? skinned : resId;
        } catch (Resources.NotFoundException e) {
            return resId;
        }
    }
}
