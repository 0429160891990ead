/*
 * Callback interface that receives an activity's result code and its optional returned Intent.
 */
package com.un.mvvm.ui.util;

import android.content.Intent;

import org.jetbrains.annotations.Nullable;

public interface ActivityResult {
    void result(int resultCode, @Nullable Intent data);
}
