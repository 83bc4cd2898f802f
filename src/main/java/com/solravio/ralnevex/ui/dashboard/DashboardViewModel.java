/*
 * Holds the text for a dashboard screen: the constructor stores a fixed placeholder string in a
 * MutableLiveData, and text exposes that same object as read-only LiveData for observers.
 */
package com.solravio.ralnevex.ui.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class DashboardViewModel extends ViewModel {
    @NotNull
    public final MutableLiveData<String> mutableText;
    @NotNull
    public final LiveData<String> text;

    @NotNull
    public final LiveData<String> getText() {
        return this.text;
    }

    public DashboardViewModel() {
        MutableLiveData<String> data = new MutableLiveData<>();
        data.setValue("This is dashboard Fragment");
        this.mutableText = data;
        this.text = this.mutableText;
    }
}
