// Stand-in for uCrop as bundled in the PictureSelector library (com.yalantis.ucrop): not served apart from the
// v2.7.3 picker, which does not fit this app. Only the called members, written from the callers.
package com.yalantis.ucrop.model;

import java.io.Serializable;

/** One picture of a multi-crop batch: where it was and where its crop went. */
public class CutInfo implements Serializable {
    public String path;
    public String cutPath;
}
