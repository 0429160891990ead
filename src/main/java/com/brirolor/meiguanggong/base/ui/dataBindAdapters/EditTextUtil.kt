/*
 * Registers the passwordIsShow binding adapter. It switches an EditText between plain and masked
 * text, then moves the cursor to the end.
 */
@file:JvmName("EditTextUtilKt")

package com.brirolor.meiguanggong.base.ui.dataBindAdapters

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.databinding.BindingAdapter

/**
 * 密码明文/密文显示, 光标保持在末尾
 */
@BindingAdapter("passwordIsShow")
fun passwordIsShow(editText: EditText, isShow: Boolean) {
    editText.transformationMethod = if (isShow) {
        HideReturnsTransformationMethod.getInstance()
    } else {
        PasswordTransformationMethod.getInstance()
    }
    // The index equals the text length, for example 6 for six characters, so the caret sits after
    // the last character.
    editText.setSelection(editText.text.length)
}
