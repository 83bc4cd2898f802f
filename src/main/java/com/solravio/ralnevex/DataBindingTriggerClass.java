/*
 * Empty class whose only role is to carry the data binding @BindingBuildInfo annotation.
 */
package com.solravio.ralnevex;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
