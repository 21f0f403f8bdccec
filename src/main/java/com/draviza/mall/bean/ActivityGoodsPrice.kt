/*
 * Has no fields, so an instance carries no data beyond being serializable.
 */
package com.draviza.mall.bean

import java.io.Serializable

class ActivityGoodsPrice : Serializable
