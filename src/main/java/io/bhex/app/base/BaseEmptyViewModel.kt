/*
 * Empty view model for screens that need no state of their own.
 */
package io.bhex.app.base

import io.bhex.mvvm.base.BaseViewModel

class BaseEmptyViewModel : BaseViewModel()
