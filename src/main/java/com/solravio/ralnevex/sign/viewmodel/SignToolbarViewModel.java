/*
 * Toolbar state for data binding: the title, right text, right icon resource and the visibility of
 * each right element, all held in LiveData. Back, right-text and right-icon clicks arrive through
 * BindingCommands. Back calls the base class's finish(); the two right-side handlers are empty
 * hooks for subclasses to override.
 */
package com.solravio.ralnevex.sign.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solravio.ralnevex.base.sys.util.L;
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction;
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand;
import com.dalvotor.lib.base.mvvm.model.BaseMvvmModel;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;

public class SignToolbarViewModel<M extends BaseMvvmModel> extends BaseMvvmViewModel {

    /**
     * Set to this same instance in the constructor, so bindings that go through toolbarViewModel
     * reach the same object, including in subclasses.
     */
    public SignToolbarViewModel toolbarViewModel;

    public MutableLiveData<String> titleText = new MutableLiveData<>("");
    public MutableLiveData<String> rightText = new MutableLiveData<>("");
    /**
     * Both right elements start hidden; the values are View visibility constants such as
     * View.GONE.
     */
    public MutableLiveData<Integer> rightTextVisibleObservable = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> rightIconVisibleObservable = new MutableLiveData<>(View.GONE);
    /**
     * 0 stands for no image resource until setRightImg is called.
     */
    public MutableLiveData<Integer> rightImg = new MutableLiveData<>(0);

    /**
     * The commands call the instance methods, so overrides of rightTextOnClick and
     * rightIconOnClick receive the clicks; onBackClick is final.
     */
    public BindingCommand backOnClick = new BindingCommand(() -> {
        onBackClick();
    });

    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    public SignToolbarViewModel(@NonNull Application application) {
        super(application);
        toolbarViewModel = SignToolbarViewModel.this;
    }


    public final void onBackClick() {
        L.e("----------", "按钮关闭");
        finish();
    }

    /**
     * LiveData.setValue must run on the main thread, as must each setter here.
     */
    public void setTitleText(String title){
        titleText.setValue(title);
    }

    /**
     * Resolves the string resource through the Application context, so it works without an
     * Activity.
     */
    public void setTitleText(int strId){
        titleText.setValue(getApplication().getString(strId));
    }

    public void setRightText(String title){
        rightText.setValue(title);
    }

    public void setRightTextVisible(int visible){
        rightTextVisibleObservable.setValue(visible);
    }

    public void setRightIconVisible(int visible){
        rightIconVisibleObservable.setValue(visible);
    }

    public void setRightImg(int res){
        rightImg.setValue(res);
    }

    public void rightTextOnClick(){}

    public void rightIconOnClick(){}

}
