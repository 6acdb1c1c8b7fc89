/*
 * View model with no members beyond those inherited from BaseViewModel.
 */
package com.galvivex.module_read.model

import com.lansadex.lib_base.app.BaseViewModel

class BookVM : BaseViewModel() {


}
