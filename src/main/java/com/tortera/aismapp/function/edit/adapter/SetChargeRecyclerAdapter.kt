/*
 * Shows strings as rows stretched to the full screen width and reports the tapped string to a
 * click listener. The list and listener are public fields read at bind time, so changing them
 * reaches only rows bound afterwards. Display metrics are shared through DensityUtils and looked
 * up only by a holder that finds none there.
 */
package com.tortera.aismapp.function.edit.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.tortera.aismapp.R
import com.tortera.aismapp.utils.DensityUtils
import com.tortera.aismapp.view.listener.ItemClickListener

class SetChargeRecyclerAdapter(val context: Context) : RecyclerView.Adapter<ViewHolder>() {
    @JvmField
    var items: MutableList<String>? = mutableListOf()
    @JvmField
    var itemClickListener: ItemClickListener? = null

    // 创建 ViewHolder 的方法
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_set_charge_recycler_layout, parent, false)
        // Only MyViewHolder is ever created, which keeps the cast in onBindViewHolder valid.
        return MyViewHolder(view)
    }

    // 绑定 ViewHolder 的方法
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]
        (holder as MyViewHolder).contentText.text = item

        // 设置点击事件
        itemClickListener?.let {
            // The handler is attached only if a listener exists when the row is bound; a listener
            // assigned later reaches a row only once it is bound again.
            holder.itemView.setOnClickListener {
                itemClickListener!!.onItemClick(item)
            }
        }
    }

    // 获取数据项数量的方法
    override fun getItemCount(): Int {
        // A null list counts as empty, so nothing is bound.
        return items?.size ?: 0
    }

    // 自定义 ViewHolder
    inner class MyViewHolder(itemView: View) : ViewHolder(itemView) {
        val contentLayout: LinearLayout
        val contentText: TextView

        init {
            contentLayout = itemView.findViewById<LinearLayout>(R.id.content_ll)!!
            // Screen metrics are cached in DensityUtils after the first lookup
            var displayMetrics = DensityUtils.displayMetrics
            if (displayMetrics == null) {
                displayMetrics = DisplayMetrics()
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // If reading the default display throws, the stack trace is printed and the
                // unfilled metrics object is still cached and used.
                val defaultDisplay: Display? = try {
                    windowManager.defaultDisplay
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                defaultDisplay?.getRealMetrics(displayMetrics)
                DensityUtils.displayMetrics = displayMetrics
            }
            // On a screen 1080 pixels wide each row becomes 1080 pixels wide, while height follows
            // the content.
            val params = LinearLayout.LayoutParams(
                displayMetrics.widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            contentLayout.layoutParams = params
            contentText = itemView.findViewById<TextView>(R.id.content_tv)!!
        }
    }
}
