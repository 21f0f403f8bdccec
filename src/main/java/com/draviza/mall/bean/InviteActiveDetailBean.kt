/*
 * Holds one invite record read from JSON, with Gson matching each property to the snake_case key
 * in its SerializedName annotation; times stay as the raw strings sent.
 */
package com.draviza.mall.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode and copy cover all twelve properties; the Any-typed ones
 * hold whatever value Gson builds for that key.
 */
data class InviteActiveDetailBean(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: Any,
    @SerializedName("expire_time")
    val expireTime: String,
    @SerializedName("extend_info")
    val extendInfo: Any,
    @SerializedName("has_invite_count")
    val hasInviteCount: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("invite_code")
    val inviteCode: String,
    @SerializedName("receive_time")
    val receiveTime: Any,
    @SerializedName("resource_no")
    val resourceNo: String,
    @SerializedName("satisfy_invite_count")
    val satisfyInviteCount: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
