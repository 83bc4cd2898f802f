/*
 * A LinearLayout that shows an anchor's level badge (a name label plus an image) and up to three
 * medal icons, and opens a detail dialog when a medal icon is tapped. The child views exist only
 * after setUserType(1) inflates the layout. Every setter that touches a view, and bindMedals,
 * needs that step first; setAnchor does it itself for a non-null anchor. setAnchor copies the
 * level name, level type, sex and medal list into fields, then refreshes the views through
 * setLevelBg/applyLevelBackground and bindMedals. A tapped medal goes to showMedalDialog, which
 * builds the dialog from the stored sex and that medal, then shows it on the FragmentManager held
 * in managerRef.
 */
package com.solravio.ralnevex.base.widget.grade;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.data.model.live.LiveAnchorsInfoResponse;
import com.solravio.ralnevex.data.model.live.Medal;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GradeLinear extends LinearLayout {

    /**
     * This is the last response passed to setAnchor, and it may be null.
     */
    public LiveAnchorsInfoResponse anchor;
    /**
     * Holds -1 until setUserType runs. Only the value 1 causes the layout to be inflated.
     */
    public int userType = -1;
    /**
     * Stays null until the first inflation, and the null check in setUserType uses it so inflation
     * happens once. View.inflate with a parent returns that parent, so this ends up referring to
     * this layout.
     */
    public View rootView;
    public AnchorMedalCallBack callBack;
    /**
     * These five view fields stay null until setUserType(1) succeeds.
     */
    public AppCompatTextView levelNameText;
    public AppCompatImageView levelImage;
    public AppCompatImageView medal1Image;
    public AppCompatImageView medal2Image;
    public AppCompatImageView medal3Image;
    public String levelName = "";
    /**
     * These flags mirror each medal icon's visibility and are what the isMedal_N_visibility
     * getters report.
     */
    public boolean medal1Visible = false;
    public boolean medal2Visible = false;
    public boolean medal3Visible = false;
    /**
     * This is compared to GradeConstant.levelBg1 to levelBg6 in applyLevelBackground.
     */
    public String levelBg = "";
    public List<Medal> medals = new ArrayList<>();
    /**
     * Held weakly. It must be set, and the manager still reachable, before a medal is tapped,
     * because showMedalDialog passes managerRef.get() straight to show().
     */
    public WeakReference<FragmentManager> managerRef;

    /**
     * Defaults to "M". showMedalDialog maps "F", "M" and "S" to the her, his and my medal titles.
     */
    public String sex = "M";

    /**
     * All constructors chain to the three-argument form, using null attributes and default style
     * 0.
     */
    public GradeLinear(Context context) {
        this(context, null);
    }

    public GradeLinear(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradeLinear(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
    }


    /**
     * Uses an exact, case-sensitive match of levelBg against the six level names to choose a
     * matching pair of drawables: a shape for the label and an image for the icon. For example,
     * "Ace star" gets shape_anchor_level_5 and base_anchor_level_5. A match does not set
     * visibility; setLevelBg makes both views VISIBLE before it calls this method.
     */
    public final void applyLevelBackground() {
        if (levelBg.equals(GradeConstant.levelBg1)) {
            levelNameText.setBackground(getResources().getDrawable(R.drawable.shape_anchor_level_1));
            levelImage.setBackground(getResources().getDrawable(R.drawable.base_anchor_level_1));
        } else if (levelBg.equals(GradeConstant.levelBg2)) {
            levelNameText.setBackground(getResources().getDrawable(R.drawable.shape_anchor_level_2));
            levelImage.setBackground(getResources().getDrawable(R.drawable.base_anchor_level_2));
        } else if (levelBg.equals(GradeConstant.levelBg3)) {
            levelNameText.setBackground(getResources().getDrawable(R.drawable.shape_anchor_level_3));
            levelImage.setBackground(getResources().getDrawable(R.drawable.base_anchor_level_3));
        } else if (levelBg.equals(GradeConstant.levelBg4)) {
            levelNameText.setBackground(getResources().getDrawable(R.drawable.shape_anchor_level_4));
            levelImage.setBackground(getResources().getDrawable(R.drawable.base_anchor_level_4));
        } else if (levelBg.equals(GradeConstant.levelBg5)) {
            levelNameText.setBackground(getResources().getDrawable(R.drawable.shape_anchor_level_5));
            levelImage.setBackground(getResources().getDrawable(R.drawable.base_anchor_level_5));
        } else if (levelBg.equals(GradeConstant.levelBg6)) {
            levelNameText.setBackground(getResources().getDrawable(R.drawable.shape_anchor_level_6));
            levelImage.setBackground(getResources().getDrawable(R.drawable.base_anchor_level_6));
        } else {
            // Any other text, such as "Rookie", hides the label and the icon. This overrides the
            // VISIBLE state that setLevelBg has just set.
            levelNameText.setVisibility(GONE);
            levelImage.setVisibility(GONE);
        }
    }

    /**
     * Hides every medal and clears its listener first, then turns on the medals in the list. Unknown
     * medal names are skipped. If a name repeats, the last entry's click listener replaces the earlier one.
     */
    public final void bindMedals() {
        // Resetting all three slots first makes medals that are missing from the new list
        // disappear, and drops listeners left from an earlier bind.
        setMedal_1_visibility(false);
        setMedal_2_visibility(false);
        setMedal_3_visibility(false);
        medal1Image.setOnClickListener(null);
        medal2Image.setOnClickListener(null);
        medal3Image.setOnClickListener(null);

        // Each entry's getMedal() must be non-null, because equals is called on it. For example, a
        // list holding only a "medal2" entry leaves just slot 2 visible and clickable.
        for (Medal medal : medals) {
            if (medal.getMedal().equals(GradeConstant.medalLevel1)) {
                setMedal_1_visibility(true);
                medal1Image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this particular Medal, so the dialog shows that
                        // entry's level.
                        showMedalDialog(medal);
                    }
                });
            } else if (medal.getMedal().equals(GradeConstant.medalLevel2)) {
                setMedal_2_visibility(true);
                medal2Image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMedalDialog(medal);
                    }
                });
            } else if (medal.getMedal().equals(GradeConstant.medalLevel3)) {
                setMedal_3_visibility(true);
                medal3Image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMedalDialog(medal);
                    }
                });
            }
        }
    }

    /**
     * Builds the dialog from dialog_medal_detail. Inside convertView, the title comes from sex,
     * the large image from the medal name, and the description from the medal's level. The close
     * button dismisses the dialog.
     */
    public final void showMedalDialog(Medal medal) {

        NiceDialog.init()
                .setLayoutId(R.layout.dialog_medal_detail)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // Stays "" when the medal name matches none of the three keys, so the
                        // description is formatted with an empty level.
                        String medal_des = "";
                        // A sex other than "F", "M" or "S" leaves tv_name with whatever text the
                        // layout defines.
                        if (sex.equals("F")) {
                            holder.setText(R.id.tv_name, getResources().getString(R.string.her_medal));
                        } else if (sex.equals("M")) {
                            holder.setText(R.id.tv_name, getResources().getString(R.string.his_medal));
                        } else if (sex.equals("S")) {
                            holder.setText(R.id.tv_name, getResources().getString(R.string.my_medal));
                        }

                        if (medal.getMedal().equals(GradeConstant.medalLevel1)) {
                            holder.setBackgroundResource(R.id.iv_medal_big, R.drawable.dialog_medal_big);
                            medal_des = medal.getLevel();
                        } else if (medal.getMedal().equals(GradeConstant.medalLevel2)) {
                            holder.setBackgroundResource(R.id.iv_medal_big, R.drawable.dialog_medal_big2);
                            medal_des = medal.getLevel();
                        } else if (medal.getMedal().equals(GradeConstant.medalLevel3)) {
                            holder.setBackgroundResource(R.id.iv_medal_big, R.drawable.dialog_medal_big3);
                            medal_des = medal.getLevel();
                        }

                        // The formatted string is parsed as HTML, so the dialog_medal_detail_des
                        // resource can carry markup around the level value.
                        String text = String.format(getResources().getString(R.string.dialog_medal_detail_des), medal_des);
                        TextView textView = (TextView) holder.getView(R.id.tv_des);
                        textView.setText(Html.fromHtml(text));
                        holder.setOnClickListener(R.id.iv_close, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setOutCancel(false)
                .show(managerRef.get());
    }

    /**
     * A null argument produces a reference whose get() returns null.
     */
    public GradeLinear setManagerWeakReference(FragmentManager fragment) {
        this.managerRef = new WeakReference<>(fragment);
        return this;
    }

    public GradeLinear setCallBack(AnchorMedalCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * A null or empty list is ignored, so the previous medals and icons stay. setAnchor behaves
     * differently and clears them in that case. A non-empty list is stored by reference and
     * rebound at once.
     */
    public GradeLinear setMedalVisibility(List<Medal> medals) {
        if (medals != null && medals.size() > 0) {
            this.medals = medals;
            bindMedals();
        }
        return this;
    }

    /**
     * Null or empty text is ignored, and the label keeps its previous text.
     */
    public GradeLinear setLevelName(String levelName) {
        if (levelName != null && !TextUtils.isEmpty(levelName)) {
            this.levelName = levelName;
            levelNameText.setText(levelName);
        }
        return this;
    }

    /**
     * Keeps the flag and the view in step. GONE also removes the icon's space from the layout.
     */
    public GradeLinear setMedal_1_visibility(boolean visibility) {
        this.medal1Visible = visibility;
        this.medal1Image.setVisibility(visibility ? VISIBLE : GONE);
        return this;
    }

    public GradeLinear setMedal_2_visibility(boolean visibility) {
        this.medal2Visible = visibility;
        this.medal2Image.setVisibility(visibility ? VISIBLE : GONE);
        return this;
    }

    public GradeLinear setMedal_3_visibility(boolean visibility) {
        this.medal3Visible = visibility;
        this.medal3Image.setVisibility(visibility ? VISIBLE : GONE);
        return this;
    }

    /**
     * The value is stored even when it is null or empty, so getLevelBg returns it. Empty hides
     * both badge views. Non-empty shows them, and applyLevelBackground may then hide them again
     * for an unknown type.
     */
    public GradeLinear setLevelBg(String levelBg) {
        this.levelBg = levelBg;
        if (levelBg != null && !TextUtils.isEmpty(levelBg)) {
            levelNameText.setVisibility(VISIBLE);
            levelImage.setVisibility(VISIBLE);
            applyLevelBackground();
        } else {
            levelNameText.setVisibility(GONE);
            levelImage.setVisibility(GONE);
        }
        return this;
    }

    /**
     * Null or empty input is ignored, and the current value ("M" by default) is kept.
     */
    public GradeLinear setSex(String sex) {
        if (sex != null && !TextUtils.isEmpty(sex)) {
            this.sex = sex;
        }
        return this;
    }

    public boolean isMedal_1_visibility() {
        return medal1Visible;
    }

    public boolean isMedal_2_visibility() {
        return medal2Visible;
    }

    public boolean isMedal_3_visibility() {
        return medal3Visible;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelBg() {
        return levelBg;
    }

    public List<Medal> getMedalVisibility() {
        return medals;
    }

    public AnchorMedalCallBack getCallBack() {
        return callBack;
    }

    /**
     * Only the value 1 inflates, and only the first time. Any other value is just stored and does
     * not remove views that were already inflated. Exceptions are printed and swallowed, so the
     * view fields can stay null after this method returns.
     */
    public GradeLinear setUserType(int userType) {
        try {
            this.userType = userType;
            if (userType == 1 && rootView == null ) {
                // Inflates layotu_grade directly into this layout, then looks up the badge and
                // medal views by id.
                rootView = View.inflate(getContext(), R.layout.layotu_grade, this);
                levelNameText = (AppCompatTextView) rootView.findViewById(R.id.tv_anchor_level_name);
                levelImage = (AppCompatImageView) rootView.findViewById(R.id.iv_anchor_level);
                medal1Image = (AppCompatImageView) rootView.findViewById(R.id.iv_anchor_medal_1);
                medal2Image = (AppCompatImageView) rootView.findViewById(R.id.iv_anchor_medal_2);
                medal3Image = (AppCompatImageView) rootView.findViewById(R.id.iv_anchor_medal_3);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public int getUserType() {
        return userType;
    }

    public LiveAnchorsInfoResponse getAnchor() {
        return anchor;
    }

    /**
     * A null anchor is stored and nothing else changes, including visibility. A non-null anchor
     * with a null level only triggers inflation. Otherwise the level name, the type if it is
     * non-null, the sex and manager if they are non-null, and the medals are all applied before
     * the widget is shown.
     */
    public GradeLinear setAnchor(LiveAnchorsInfoResponse anchor, String sex, FragmentManager managerRef) {
        this.anchor = anchor;
        if (anchor != null){
            setUserType(1);
            if (anchor.getAnchorLevel() != null) {
                if (anchor.getAnchorLevel() != null) {
                    setLevelName(anchor.getAnchorLevel().getLevel());
                }
                if (anchor.getAnchorLevel().getType() != null) {
                    setLevelBg(anchor.getAnchorLevel().getType());
                }
                if (sex != null) {
                    setSex(sex);
                }
                // Unlike setMedalVisibility, a null or empty medal list here is applied, so
                // bindMedals hides all three icons.
                this.medals = anchor.getMedals() != null ? anchor.getMedals() : new ArrayList<>();
                bindMedals();
                if (managerRef != null)
                    setManagerWeakReference(managerRef);
                // The widget is made visible only on this path, after the level data has been
                // applied.
                setVisibility(VISIBLE);
            }

        }
        return this;
    }
}
