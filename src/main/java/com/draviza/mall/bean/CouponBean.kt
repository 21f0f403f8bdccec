/*
 * Has no fields; instances carry no data, only their serializable type.
 */
package com.draviza.mall.bean

import java.io.Serializable

class CouponBean : Serializable
