/*
 * Holds the text for a home screen: the constructor puts a fixed placeholder string into a
 * MutableLiveData, and text exposes that same object as read-only LiveData to observers.
 */
package com.solravio.ralnevex.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class HomeViewModel extends ViewModel {
    @NotNull
    public final MutableLiveData<String> mutableText;
    @NotNull
    public final LiveData<String> text;

    @NotNull
    public final LiveData<String> getText() {
        return this.text;
    }

    public HomeViewModel() {
        MutableLiveData<String> data = new MutableLiveData<>();
        data.setValue("This is home Fragment");
        this.mutableText = data;
        this.text = this.mutableText;
    }
}
