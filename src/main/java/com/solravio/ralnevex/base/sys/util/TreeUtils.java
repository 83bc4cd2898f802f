/*
 * Lays out the decorations of a tree made of image views. initTree sizes the tree container and
 * centres it in its parent, then runs updateTreeItem once for each child, in child order.
 * updateTreeItem swaps positions 0 and 7 and finds the gift whose 1-based index matches the
 * position. It stores the gift id as the view's tag, then sets the view's size, top/left margins
 * and drawable from the static tables in Common. The gift's statusX picks the tables: 1 selects
 * the per-position size and arrSelect offsets with a coloured icon, any other value selects the
 * square normal size and arr offsets with a gray icon. Every dp value is divided by multiple
 * before DisplayUtils.dp2px converts it.
 */
package com.solravio.ralnevex.base.sys.util;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.view.bean.ChristmasTree;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.List;

/**
 * 圣诞树工具
 */
public class TreeUtils {

    /**
     * 按位置查找圣诞树礼物
     *
     * @param treeGiftBeanList 礼物列表
     * @param i                位置（从0开始）
     */
    public final ChristmasTree.TreeGiftBean findGiftBean(List<ChristmasTree.TreeGiftBean> treeGiftBeanList, int i) {
        // Linear scan in list order, so if two beans share an index the first one wins. An empty
        // list gives null, and a null list throws NullPointerException from the for-each.
        for (ChristmasTree.TreeGiftBean bean : treeGiftBeanList) {
            // Bean indexes are 1-based and positions are 0-based, so position 3 matches the bean
            // whose getIndex() is 4.
            if (bean.getIndex() == i + 1) {
                return bean;
            }
        }
        // No bean has that index; updateTreeItem treats this as "leave the view untouched".
        return null;
    }

    /**
     * 更新圣诞树item
     */
    public final void updateTreeItem(Activity activity, ViewGroup relItemTree, List<ChristmasTree.TreeGiftBean> treeGiftBeanList, float multiple, int i) {
        // The view is taken by the original child index before the swap below, so child 0 is
        // styled with the data and coordinates of position 7, and child 7 with those of position
        // 0.
        ImageView viewItem = (ImageView) relItemTree.getChildAt(i);
        // 第0个与第7个位置互换
        if (i == 0) {
            // From here on i is the swapped position, and it drives the bean lookup, the switch
            // and every Common table index. Example: child 0 looks up the bean with index 8 and
            // uses christmasTreeItem[7], arrSelect[7] or arr[7].
            i = 7;
        } else if (i == 7) {
            i = 0;
        }
        // Fresh params each call, so nothing from an earlier layout carries over. If no switch
        // case matches, the view ends up WRAP_CONTENT with zero margins.
        RelativeLayout.LayoutParams layoutParm = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Looked up with the swapped position; a missing gift returns before the tag or params are
        // touched, so the view keeps its previous state.
        ChristmasTree.TreeGiftBean bean = findGiftBean(treeGiftBeanList, i);
        if (null == bean)
            return;
        // The tag is set before the switch, so views at positions outside 0–9 still carry their
        // gift id even though their image is not changed.
        viewItem.setTag(bean.getGiftId());
        // Each case follows one pattern and differs only in the drawable pair. Adding a position
        // needs a new case plus matching rows in christmasTreeItem, arrSelect and arr.
        switch (i) {
            case 0:
                bean = findGiftBean(treeGiftBeanList, i);
                // Only statusX == 1 counts as the selected state; 0, negative or any other value
                // falls to the gray branch.
                if (bean.getStatusX() == 1) {
                    // christmasTreeItem holds a {width, height} pair per position, so selected
                    // icons may be non-square. Example: a stored width of 60 with multiple 2
                    // passes 30 dp to dp2px.
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItem[i][0] / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItem[i][1] / multiple, activity);
                    // Margins are left and top only, measured from the container's top-left
                    // because no alignment rule is added. arrSelect[i] holds {left, top} for the
                    // selected size.
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arrSelect[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arrSelect[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_stsr);
                } else {
                    // Unselected icons share one square size, christmasTreeItemNormal, for every
                    // position.
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    // Unselected icons use arr offsets rather than arrSelect, because a different
                    // icon size needs a different top-left to stay in place.
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arr[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arr[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_star_gray);
                }
                break;
            case 1:
                if (bean.getStatusX() == 1) {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItem[i][0] / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItem[i][1] / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arrSelect[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arrSelect[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_bow);
                } else {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arr[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arr[i][1] / multiple, activity), 0, 0);

                    viewItem.setImageResource(R.drawable.icon_hdj_gray);
                }
                break;
            case 2:
                if (bean.getStatusX() == 1) {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItem[i][0] / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItem[i][1] / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arrSelect[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arrSelect[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_sdlr);
                } else {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arr[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arr[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_sdlr_gray);
                }
                break;
            case 3:
                if (bean.getStatusX() == 1) {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItem[i][0] / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItem[i][1] / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arrSelect[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arrSelect[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_hh);
                } else {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arr[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arr[i][1] / multiple, activity), 0, 0);

                    viewItem.setImageResource(R.drawable.icon_hh_gray);
                }
                break;

            case 4:
                if (bean.getStatusX() == 1) {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItem[i][0] / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItem[i][1] / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arrSelect[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arrSelect[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_cq);
                } else {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arr[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arr[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_cq_gray);
                }
                break;
            case 5:
                if (bean.getStatusX() == 1) {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItem[i][0] / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItem[i][1] / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arrSelect[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arrSelect[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_ml);
                } else {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arr[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arr[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_ml_gray);
                }
                break;
            case 6:
                if (bean.getStatusX() == 1) {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItem[i][0] / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItem[i][1] / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arrSelect[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arrSelect[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_ld);
                } else {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arr[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arr[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_ld_gray);
                }
                break;
            case 7:
                if (bean.getStatusX() == 1) {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItem[i][0] / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItem[i][1] / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arrSelect[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arrSelect[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_cd);
                } else {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arr[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arr[i][1] / multiple, activity), 0, 0);

                    viewItem.setImageResource(R.drawable.icon_cd_gray);
                }
                break;
            // Cases 8 and 9 need gifts with indexes 9 and 10 and the Common tables to have at
            // least ten rows; a row shorter than two entries would throw
            // ArrayIndexOutOfBoundsException.
            case 8:
                if (bean.getStatusX() == 1) {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItem[i][0] / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItem[i][1] / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arrSelect[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arrSelect[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_lb);
                } else {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arr[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arr[i][1] / multiple, activity), 0, 0);

                    viewItem.setImageResource(R.drawable.icon_lb_gray);
                }
                break;
            case 9:
                if (bean.getStatusX() == 1) {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItem[i][0] / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItem[i][1] / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arrSelect[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arrSelect[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_xh);
                } else {
                    layoutParm.width = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.height = DisplayUtils.dp2px(Common.christmasTreeItemNormal / multiple, activity);
                    layoutParm.setMargins(DisplayUtils.dp2px(Common.arr[i][0] / multiple, activity), DisplayUtils.dp2px(Common.arr[i][1] / multiple, activity), 0, 0);
                    viewItem.setImageResource(R.drawable.icon_xh_gray);
                }
                break;
        }

        // Applied after the switch whatever branch ran, which replaces any params the view had
        // from its layout file.
        viewItem.setLayoutParams(layoutParm);

    }

    /**
     * 初始圣诞树
     *
     * @param multiple 手机的适配参数
     */
    public void initTree(Activity activity, ViewGroup relItemTree, List<ChristmasTree.TreeGiftBean> treeGiftBeanList, float multiple) {
        // The container's size comes from christmasTreeWidth and christmasTreeHiight scaled by
        // multiple, the same divisor the items use, so the item offsets stay proportional to the
        // tree.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtils.dp2px(Common.christmasTreeWidth / multiple, activity), DisplayUtils.dp2px(Common.christmasTreeHiight / multiple, activity));
        // CENTER_IN_PARENT only has effect when the container's parent is a RelativeLayout.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        relItemTree.setLayoutParams(params);
        // Runs once per child view, not once per gift, so extra gifts are ignored and children
        // without a matching gift keep their previous appearance.
        for (int i = 0; i < relItemTree.getChildCount(); i++) {
            updateTreeItem(activity, relItemTree, treeGiftBeanList, multiple, i);
        }
    }
}
