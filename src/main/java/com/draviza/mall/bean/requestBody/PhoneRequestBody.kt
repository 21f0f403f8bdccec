/*
 * Request body holding an ArrayList of phone strings, empty when built without arguments.
 */
package com.draviza.mall.bean.requestBody

import java.io.Serializable

data class PhoneRequestBody(
    var phones: ArrayList<String> = ArrayList()
) : Serializable
