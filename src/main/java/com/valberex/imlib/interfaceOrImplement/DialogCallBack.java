/*
 * Single-method callback taking the clicked dialog and its which value.
 */
package com.valberex.imlib.interfaceOrImplement;

import android.content.DialogInterface;

/**
 * @file DialogCallBack
 */
public interface DialogCallBack {

    void onClick(DialogInterface dialog, int which);
}
