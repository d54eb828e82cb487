/*
 * Maps an account type code to its localized name: 1, 2 and 3 each get a string resource, and any
 * other code gets an empty string.
 */
package io.bhex.app.ui.account.utils;

import android.content.Context;

import io.bhex.app.R;

public class AccountUtil {

    public static String getAccountTypeName(Context context,Integer accountType){
        // accountType must not be null, because comparing it with an int literal unboxes it.
        if(accountType == 1){
            return context.getResources().getString(R.string.string_account_bb);
        } else if(accountType == 2){
            return context.getResources().getString(R.string.string_account_option);
        } else if(accountType == 3){
            return context.getResources().getString(R.string.string_account_contract);
        }
        return "";
    }

}
