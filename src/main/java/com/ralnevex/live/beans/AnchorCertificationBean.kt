/*
 * Carries one anchor certification record, from ID images and numbers to union, bank and audit
 * status, as a Parcelable value.
 */
package com.ralnevex.live.beans

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only id is non-null.
 */
@Parcelize
data class AnchorCertificationBean(var id: Int, var auditStatus: String?, var backImg: String?, var frontImg: String?, var handImg: String?,
                                   var idNumber: String?, var username: String?, var realName: String?, var areaCode: String?, var phoneNum: String?,
                                   var unionId: Int?, var contactType: Int?, var unionName: String?, var bankNum: String?, var remark: String?) : Parcelable
