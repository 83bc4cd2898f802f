/*
 * Pairs an AdapterItem with the list position it applies to.
 */
package com.dalvotor.lib.base.mvvm.viewmodel

class AdapterChange(var change: AdapterItem, var position: Int) {



}
