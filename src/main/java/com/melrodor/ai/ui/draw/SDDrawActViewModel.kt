package com.melrodor.ai.ui.draw

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinBean

class SDDrawActViewModel:BaseViewModel() {
    val coinResult=MutableLiveData<CoinBean>()

    fun getUserCoin(){
        // Fetches the user's coin balance into coinResult; the empty error lambda means a failure
        // leaves coinResult unchanged.
        request({
            baseRequest.getUserCoin()
        },{
            coinResult.value=it
        },{})
    }
}
