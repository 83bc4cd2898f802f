/*
 * Holds a configurable dialog as parsed: a type string plus a DataBean tree, with one bean per
 * visual part and a list for the buttons. Every class has only private fields and getters, with no
 * constructors or setters. Values therefore come in only when the JSON is read into it, and absent
 * keys leave null, 0 or false. Text comes as zh/en pairs, and a few parts keep separate English
 * sizes or biases. Choosing between them is left to whoever builds the dialog from these beans.
 */
package com.solravio.ralnevex.base.widget.dialog.configurable;

import java.util.List;

/**
 * A server-configured dialog (festival gift asks): its type and the layout of background, title,
 * body, buttons, tip and close button, read from JSON. Sizes and biases mostly come as strings.
 */
public class DialogBean {
    /**
     * Kept as a plain string; no value is checked or mapped to a constant here.
     */
    private String type;
    /**
     * Null when the JSON has no data object, so callers must check it before going down the tree.
     */
    private DataBean data;

    public String getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each part below stays null when its key is missing; a dialog built from this must cope
         * with any of them being absent.
         */
        private BackgroundBean background;
        private ParentBean parentBean;
        private BodyBean body;
        private TitleBean title;
        /**
         * May be null or empty; its order is the order of the JSON array.
         */
        private List<ButtonsBean> buttons;
        private TipBean tip;
        private CloseButtonBean closeButton;

        public BackgroundBean getBackground() {
            return background;
        }

        public ParentBean getParentBean() {
            return parentBean;
        }

        public BodyBean getBody() {
            return body;
        }

        public TitleBean getTitle() {
            return title;
        }

        public List<ButtonsBean> getButtons() {
            return buttons;
        }

        public TipBean getTip() {
            return tip;
        }

        public CloseButtonBean getCloseButton() {
            return closeButton;
        }

        /**
         * Width and height are ints, so a missing key reads as 0 rather than null.
         */
        public static class BackgroundBean {
            private int width;
            private int height;
            private String url;

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public String getUrl() {
                return url;
            }

            /**
             * A second size and image next to width, height and url. Nothing in this class says
             * which set wins; the builder picks.
             */
            private int newHeight;
            private int newWidth;
            /**
             * The builder must turn these into numbers and deal with text that does not parse,
             * because nothing here checks them.
             */
            private String verticalBias;
            private String horizontalBias;
            private String newUrl;

            public int getNewHeight() {
                return newHeight;
            }

            public int getNewWidth() {
                return newWidth;
            }

            public String getVerticalBias() {
                return verticalBias;
            }

            public String getHorizontalBias() {
                return horizontalBias;
            }

            public String getNewUrl() {
                return newUrl;
            }
        }

        /**
         * Four sizes as ints, each 0 when absent; no unit is fixed by this class.
         */
        public static class ParentBean {
            private int linearLayoutParentHeight;
            private int linearLayoutParentWidth;
            private int constraintLayoutWidth;
            private int constraintLayoutHeight;

            public int getLinearLayoutParentHeight() {
                return linearLayoutParentHeight;
            }

            public int getLinearLayoutParentWidth() {
                return linearLayoutParentWidth;
            }

            public int getConstraintLayoutWidth() {
                return constraintLayoutWidth;
            }

            public int getConstraintLayoutHeight() {
                return constraintLayoutHeight;
            }
        }

        public static class BodyBean {
            /**
             * ContentBeanXX, ContentBean and ContentBeanX have the same zh and en fields but are
             * separate classes, so one cannot be passed where another is expected.
             */
            private ContentBeanXX content;
            /**
             * fontSize and spaceLine have separate fontSizeEn and spaceLineEn values. The bean
             * keeps both and leaves the choice to the caller.
             */
            private String fontSize;
            private String spaceLine;
            private String fontSizeEn;
            private String spaceLineEn;
            /**
             * Nothing here parses the color, so any format problem shows up only where it is
             * applied.
             */
            private String fontColor;
            private String horizontalBias;
            private String verticalBias;

            public ContentBeanXX getContent() {
                return content;
            }

            public String getFontSize() {
                return fontSize;
            }

            public String getSpaceLine() {
                return spaceLine;
            }

            public String getFontSizeEn() {
                return fontSizeEn;
            }

            public String getSpaceLineEn() {
                return spaceLineEn;
            }

            public String getFontColor() {
                return fontColor;
            }

            public String getHorizontalBias() {
                return horizontalBias;
            }

            public String getVerticalBias() {
                return verticalBias;
            }

            public static class ContentBeanXX {
                private String zh;
                private String en;

                /**
                 * Either language may be null if the JSON leaves it out; any fallback is up to the
                 * caller.
                 */
                public String getZh() {
                    return zh;
                }

                public String getEn() {
                    return en;
                }
            }
        }

        public static class TitleBean {
            private ContentBean content;
            private String fontColor;
            private String fontSize;
            private String horizontalBias;
            private String verticalBias;

            public ContentBean getContent() {
                return content;
            }

            public String getFontColor() {
                return fontColor;
            }

            public String getFontSize() {
                return fontSize;
            }

            public String getHorizontalBias() {
                return horizontalBias;
            }

            public String getVerticalBias() {
                return verticalBias;
            }

            /**
             * The title's zh/en text uses this class.
             */
            public static class ContentBean {
                private String zh;
                private String en;

                public String getZh() {
                    return zh;
                }

                public String getEn() {
                    return en;
                }
            }
        }

        public static class ButtonsBean {
            private String buttonBgColor;
            /**
             * No fixed length is enforced, so a caller indexing the list should check its size
             * first.
             */
            private List<Integer> padding;
            /**
             * Two jump descriptions sit side by side: buttonJumpClassName with
             * buttonJumpClassParam, and buttonJumpClassPath with buttonNewJumClassParm. Both lists
             * hold the same ButtonJumpClassParamBean.
             */
            private String buttonJumpClassName;
            private List<ButtonJumpClassParamBean> buttonJumpClassParam;

            public String getButtonBgColor() {
                return buttonBgColor;
            }

            public List<Integer> getPadding() {
                return padding;
            }

            public String getButtonJumpClassName() {
                return buttonJumpClassName;
            }

            public List<ButtonJumpClassParamBean> getButtonJumpClassParam() {
                return buttonJumpClassParam;
            }

            private String buttonJumpClassPath;
            private List<ButtonJumpClassParamBean> buttonNewJumClassParm;
            private String buttonWidth;
            private String buttonHeight;
            private String verticalBias;
            private String horizontalBias;
            /**
             * This flag and showButtonShaDowColor read as false unless the JSON sets them, since a
             * Java boolean field defaults to false.
             */
            private boolean showShDowview;
            /**
             * Radius, shadow margin and the button sizes each need converting from text before
             * they can set a dimension.
             */
            private String buttonCornerRadius;
            private String shaDowViewColor;
            private String shaDowViewMarginTop;
            /**
             * Start and end colors for the background, kept apart from buttonBgColor; which one is
             * used is not decided here.
             */
            private String buttonBgStartColor;
            private String buttonBgEndColor;
            private ContentBeanX content;
            private String buttonShadowEffect;
            private boolean showButtonShaDowColor;
            private String fontSize;
            private String fontColor;

            public String getButtonJumpClassPath() {
                return buttonJumpClassPath;
            }

            public List<ButtonJumpClassParamBean> getButtonNewJumClassParm() {
                return buttonNewJumClassParm;
            }

            public String getButtonWidth() {
                return buttonWidth;
            }

            public String getButtonHeight() {
                return buttonHeight;
            }

            public String getVerticalBias() {
                return verticalBias;
            }

            public String getHorizontalBias() {
                return horizontalBias;
            }

            public boolean isShowShDowview() {
                return showShDowview;
            }

            public String getButtonCornerRadius() {
                return buttonCornerRadius;
            }

            public String getShaDowViewColor() {
                return shaDowViewColor;
            }

            public String getShaDowViewMarginTop() {
                return shaDowViewMarginTop;
            }

            public String getButtonBgStartColor() {
                return buttonBgStartColor;
            }

            public String getButtonBgEndColor() {
                return buttonBgEndColor;
            }

            public ContentBeanX getContent() {
                return content;
            }

            public String getButtonShadowEffect() {
                return buttonShadowEffect;
            }

            public boolean getShowButtonShaDowColor() {
                return showButtonShaDowColor;
            }

            public String getFontSize() {
                return fontSize;
            }

            public String getFontColor() {
                return fontColor;
            }

            public static class ContentBeanX {
                private String zh;
                private String en;

                public String getZh() {
                    return zh;
                }

                public String getEn() {
                    return en;
                }
            }

            /**
             * One key/value pair handed to a jump target. value is always a string with a separate
             * valueType string beside it, and nothing here converts one by the other.
             */
            public static class ButtonJumpClassParamBean {
                private String key;
                private String value;
                private String valueType;

                public String getKey() {
                    return key;
                }

                public String getValue() {
                    return value;
                }

                public String getValueType() {
                    return valueType;
                }
            }
        }

        public static class TipBean {
            /**
             * Reuses ButtonsBean.ContentBeanX for its zh and en text instead of a class of its
             * own.
             */
            private ButtonsBean.ContentBeanX content;
            private String fontColor;
            private String fontSize;
            private String horizontalBias;
            private String verticalBias;
            /**
             * English versions of the two biases, kept next to the default ones; the bean does not
             * choose between them.
             */
            private String horizontalBiasEn;
            private String verticalBiasEn;

            public ButtonsBean.ContentBeanX getContent() {
                return content;
            }

            public String getFontColor() {
                return fontColor;
            }

            public String getFontSize() {
                return fontSize;
            }

            public String getHorizontalBias() {
                return horizontalBias;
            }

            public String getVerticalBias() {
                return verticalBias;
            }

            public String getHorizontalBiasEn() {
                return horizontalBiasEn;
            }

            public String getVerticalBiasEn() {
                return verticalBiasEn;
            }
        }

        /**
         * Unlike most of the dialog, the close button's size and top margin are ints, so a missing
         * key reads as 0.
         */
        public static class CloseButtonBean {
            private int width;
            private int height;
            private int marginTop;
            /**
             * May be null; nothing here checks it.
             */
            private String url;

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public int getMarginTop() {
                return marginTop;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
