/*
 * Callback receiving a tapped face's key, or "Delete" for the delete cell.
 */
package com.solravio.ralnevex.base.widget.face;

public abstract interface FaceViewOnItemClickListener {

    public abstract void OnItemClicked(String filename);

}
