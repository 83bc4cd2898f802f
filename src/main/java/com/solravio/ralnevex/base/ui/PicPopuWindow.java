/*
 * Shows a bottom sheet with take-photo, pick-from-album and cancel buttons. The first two call the
 * matching listener method and then close the sheet, while cancel only closes it. The constructor
 * sets the layout, wires the buttons, allows closing by an outside tap, and sets the window to
 * full width at the screen bottom with its enter and exit animation style.
 */
package com.solravio.ralnevex.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.solravio.ralnevex.base.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PicPopuWindow extends Dialog {


    public Activity activity;
    public TextView takePhotoButton, pickPhotoButton, cancelButton;
    public List<LocalMedia> pictures;

    //拍照、相册、取消按钮的点击事件，点击后关闭对话框。
    //参数（context，点击事件）
    public PicPopuWindow(final Activity context, final OnClickDialogListener listener) {
        // The listener is called without a null check, so it must not be null.
        super(context, R.style.processDialog);
        activity = context;
        pictures = pictures;
        //定义对话框使用的布局文件
        setContentView(R.layout.pic_popup_windotip);
        //点击屏幕外区域关闭窗口。
        setCanceledOnTouchOutside(true);

        takePhotoButton = findViewById(R.id.take_photo_button);
        pickPhotoButton = findViewById(R.id.pick_photo_button);
        cancelButton = findViewById(R.id.cancel_button);

        //拍照点击事件
        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the dialog closes.
                listener.onCamera();
                dismiss();
            }
        });

        //相册点击事件
        pickPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhoto();
                dismiss();
            }
        });

        //取消点击事件
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Window settings follow setContentView; a MATCH_PARENT width spans the screen and a
        // WRAP_CONTENT height fits the three buttons.
        Window dialogWindow = this.getWindow();
        //设置位置在底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置对话框进入、消失的动画效果
        dialogWindow.setWindowAnimations(R.style.bottomDialog);
        //设置宽高
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface OnClickDialogListener {
        /**
         * 点击拍照时执行
         */
        void onCamera();

        /**
         * Called when the album button is tapped, just before the dialog closes.
         */
        void onPhoto();
    }

}
