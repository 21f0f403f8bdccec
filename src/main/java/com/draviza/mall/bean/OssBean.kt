package com.draviza.mall.bean

import java.io.Serializable

data class OssBean(
    var endpoint: String = "",
    var credentials: OssBean.Credentials = OssBean.Credentials()
) : Serializable {

    data class Credentials(var accessKeyId: String = "", var accessKeySecret: String = "", var securityToken: String = "") : Serializable
}
