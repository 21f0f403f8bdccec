/*
 * Navigates to a destination through the nav controller found from any view, passing optional
 * arguments.
 */
package com.draviza.mall.utils

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

object NavigationUtils {

    fun goFragment(view: View, resId: Int, args: Bundle? = null) {
        val builder = NavOptions.Builder()
        // Inclusive pop to resId removes its existing back-stack entry first, so repeated
        // navigation replaces it rather than stacking it.
        val options: NavOptions = builder.setLaunchSingleTop(true)
            .setPopUpTo(resId, true)
            .build()
        Navigation.findNavController(view)
            .navigate(resId, args, options)
    }

}
