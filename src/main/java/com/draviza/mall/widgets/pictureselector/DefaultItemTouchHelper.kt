package com.draviza.mall.widgets.pictureselector

import androidx.recyclerview.widget.ItemTouchHelper

/** ItemTouchHelper driven by a [DefaultItemTouchHelpCallback]. */
class DefaultItemTouchHelper(callback: DefaultItemTouchHelpCallback?) : ItemTouchHelper(callback!!)
