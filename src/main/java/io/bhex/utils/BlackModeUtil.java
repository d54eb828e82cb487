/*
 * Keeps the dark-skin choice as a boolean under the SKINMODE key in CacheUtils.
 */
package io.bhex.utils;

public class BlackModeUtil {

    public static void setBlackSkin() {
        CacheUtils.put("SKINMODE",true);
    }

    public static void clearBlackSkin(){
        CacheUtils.put("SKINMODE",false);
    }

    public static boolean isBlackMode(){
        // Defaults to true, so dark mode counts as on until clearBlackSkin stores false.
        return CacheUtils.get("SKINMODE",true);
    }

    /**
     * Dark maps to 0 and light to 1.
     */
    public static int isBlackModeValue(){
        return isBlackMode() ?  0 : 1;
    }
}
