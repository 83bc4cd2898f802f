/*
 * Shows a list of items in a PopupWindow placed just below an anchor view, using a vertical
 * RecyclerView. displayText supplies each row's label. Tapping a row calls onItemSelected with
 * that item and its index, then closes the popup. The adapter reads the data list held by the
 * constructor directly.
 */
package com.solravio.ralnevex.chat.ai.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solravio.ralnevex.chat.R

class DropDownPopup< T>(context: Context, private val anchorView: View, private val data: List<T>, private val displayText: (T) -> String?, private val onItemSelected: (T, Int) -> Unit) {
    private val recyclerView:RecyclerView
    private val popupWindow : PopupWindow

    init {
        // The view is inflated with a null parent, so the root's layout params are not applied,
        // and the popup size comes from the WRAP_CONTENT arguments below.
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_recycler_view,null)
        recyclerView = contentView.findViewById(R.id.recycler_view)
        recyclerView.setBackgroundResource(R.drawable.bg_ai_item)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = DropDownAdapter()

        //利用悬浮窗口显示下拉列表
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true)
        // With a background drawable set, an outside-touchable popup closes when the user touches
        // outside it.
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    fun show(){
        popupWindow.showAsDropDown(anchorView)
    }

    fun dismiss(){
        popupWindow.dismiss()
    }

    //RecyclerView的适配器
    inner class DropDownAdapter: RecyclerView.Adapter<DropDownAdapter.VH>(){
        inner class VH(view: View): RecyclerView.ViewHolder(view){
            val textView:TextView = view.findViewById(R.id.tvText)
        }


        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            // The click lambda captures the item and position bound to this row, so the callback
            // receives exactly what the row shows.
            val item = data[position]
            holder.textView.text = displayText(item)
            holder.itemView.setOnClickListener {
                onItemSelected(item,position)
                // This calls the outer DropDownPopup.dismiss, reached through the inner class.
                dismiss()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_textview,parent,false)
            return VH(view)
        }
    }

}
