/*
 * Shows a full-width dialog from the people_moreaction_dialog_item layout and exposes its action
 * and divider views. onCreate inflates the layout and looks the views up. setOnClickListener then
 * attaches one shared listener to four of them, while the two dividers are reachable only through
 * their accessors.
 */
package com.solravio.ralnevex.base.sys.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.solravio.ralnevex.base.R;

public class PullBlackManDialog extends Dialog {

    private View againstTv,friendnoteTv,cancleView;
    private View dividerView,notedividerView;
    private Button btnDelete;
    private Context context;
    private View.OnClickListener clickListener;

    public PullBlackManDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PullBlackManDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Runs from onCreate; before that every view field is null, and so is every getter's result.
     */
    private void initViews() {
        againstTv = findViewById(R.id.against_textview);
        btnDelete = (Button) findViewById(R.id.btn_delete);
        dividerView = findViewById(R.id.divider_iv);
        cancleView = findViewById(R.id.cancel_button);
        notedividerView=findViewById(R.id.note_divider_iv);
        friendnoteTv=findViewById(R.id.friend_note);
    }

    public View getAgainstTv() {
        return againstTv;
    }

    /**
     * Setters only replace the stored reference and leave the layout alone; a later
     * setOnClickListener attaches to the replacement instead.
     */
    public void setAgainstTv(View againstTv) {
        this.againstTv = againstTv;
    }

    public Button getBtn_delete() {
        return btnDelete;
    }

    public void setBtn_delete(Button btn_delete) {
        this.btnDelete = btn_delete;
    }

    public View getDividerView() {
        return dividerView;
    }

    public void setDividerView(View dividerView) {
        this.dividerView = dividerView;
    }

    public View getFriendnoteTv() {
        return friendnoteTv;
    }

    public void setFriendnoteTv(View friendnoteTv) {
        this.friendnoteTv = friendnoteTv;
    }

    public View getNotedividerView() {
        return notedividerView;
    }

    public void setNotedividerView(View notedividerView) {
        this.notedividerView = notedividerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.people_moreaction_dialog_item);
        // The window fills the screen width, and its height wraps the inflated content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    /**
     * Must run after onCreate, because the views are looked up there. againstTv, the delete
     * button, the cancel view and friendnoteTv share this listener, so it has to branch on the
     * clicked view. The divider views get no listener.
     */
    public void setOnClickListener(View.OnClickListener l) {
        this.clickListener = l;
        againstTv.setOnClickListener(l);
        btnDelete.setOnClickListener(clickListener);
        cancleView.setOnClickListener(clickListener);
        friendnoteTv.setOnClickListener(clickListener);
    }
}
