/*
 * Builds a config form with one row per ConfigBean, each row holding an input field and a nested
 * tag list. While binding, each row's EditText and CreationTagAdapter are stored under their
 * position. Callers then read the answers through getEditTextValue and getTagValue, which only see
 * rows that have been bound. setUseDemo clears those stores and rebinds every row with demo values
 * filled in.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemCreationConfigBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ConfigBean

class CreationConfigAdapter(private val ctx:Context): SimpleDataBindingAdapter<ConfigBean,ItemCreationConfigBinding>(ctx,R.layout.item_creation_config,AdapterDIffer.configDiff){

    /**
     * Each row's input and tag adapter, by position; a rebind replaces the row's entry.
     */
    private val etList= mutableMapOf<Int, EditText>()
    private val adapterList=mutableMapOf<Int, CreationTagAdapter>()

    /**
     * This is read at bind time, so it only affects rows bound after setUseDemo.
     */
    private var useDemo=false

    /**
     * This drops the stored views without a rebind, so both getters return "" until rows are bound
     * again.
     */
    fun clearCache(){
        etList.clear()
        adapterList.clear()
    }

    /**
     * A position without a bound row returns an empty string instead of throwing.
     */
    fun getEditTextValue(position:Int):String{
        return etList[position]?.text?.toString() ?: ""
    }

    /**
     * This gives "" when no row is stored at the position, otherwise the selected tag of that
     * row's adapter.
     */
    fun getTagValue(position: Int):String{
      return  adapterList[position]?.getSelTag() ?: ""
    }
    /**
     * The caches are cleared before the full rebind.
     */
    fun setUseDemo(b:Boolean){
        etList.clear()
        adapterList.clear()
        useDemo=b
        notifyDataSetChanged()

    }

    override fun onBindItem(
        binding: ItemCreationConfigBinding?,
        bean: ConfigBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        binding?.apply {
            this.config = bean
            // cType 1 hides the input when the row is bound; every other cType, including a null
            // bean, shows it.
            if (bean?.cType == 1) {
                etItem.visibility = View.GONE
            } else {
                etItem.visibility = View.VISIBLE
            }
            // A new tag adapter is made on every bind, so a rebind resets the row's tag selection
            // to its default unless demo mode picks one.
            val tagAdapter=CreationTagAdapter(ctx)
            tagAdapter.setOnItemClickListener{
                _,tag,position->
                tagAdapter.setSelIndex(position)
                // the "custom" tag lets the user type a value
                if ("自定义" == tag){
                    etItem.visibility = View.VISIBLE
                } else {
                    etItem.visibility = View.GONE
                }
            }
            if(useDemo){
                // This picks the first tag equal to tagDemo. If there is no match, index is -1 and
                // the default selection is kept.
                val index=bean!!.tags.indexOfFirst { it==bean.tagDemo }
                if (index >= 0) {
                    tagAdapter.setSelIndex(index)
                }
                // cType 0 fills the input with contentDemo, and any other type fills it with
                // tagDemo.
                etItem.setText(if(bean.cType==0)  bean.contentDemo else bean.tagDemo)
            }
            tagList.adapter=tagAdapter
            tagAdapter.submitList(bean!!.tags)
            etItem.tag="et${i}"
            // A later bind of the same position overwrites both entries, so the getters always
            // read the most recent bind.
            etList[i] = etItem
            adapterList[i] = tagAdapter

        }
    }


}
