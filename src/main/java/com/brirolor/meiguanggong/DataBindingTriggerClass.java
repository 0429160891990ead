/*
 * An empty class that only carries the @BindingBuildInfo marker annotation.
 */
package com.brirolor.meiguanggong;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {

}
